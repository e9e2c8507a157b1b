/*
 * Sets up process-wide services when the app starts and keeps track of the activity in front.
 * onCreate runs a fixed sequence: the monitoring callback, cookie sync, a background InjectingRef
 * setup, security attestation, lifecycle callbacks, and finally Koin. The two injected properties
 * are lazy and are first touched from the lifecycle callbacks, which fire only after onCreate has
 * returned and Koin is running. Each created AppCompatActivity becomes currentActivity, held
 * weakly, and starts an analytics session. Destroying one stops the session and submits events,
 * and both steps are skipped when the service cannot be resolved.
 */
package br.com.quaroro.netapp.presentation.internal.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.webkit.CookieSyncManager
import androidx.appcompat.app.AppCompatActivity
import br.com.quaroro.netapp.data.analytics.PinpointService
import com.dynatrace.android.callback.Callback
import app.di.ApiModules
import di.ApplicationModule
import app.di.AppModule
import app.di.RepositoryModule
import app.di.AppModules
import app.di.CacheModule
import di.CoreModule
import di.DataModule
import app.di.DataModuleProvider
import app.di.DispatcherModule
import di.ManagerModule
import di.UseCaseModule
import di.ViewModelModule
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import app.manager.UriHolder
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.fenberex.dialmyapp.app.DialMyAppComponent
import org.fenberex.dialmyapp.app.InjectingRef
import security.SecurityAttestation
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity

open class AppApplication : Application() {

    /**
     * Resolved lazily by Koin on first access, which happens only from the lifecycle callbacks
     * after startKoin has run.
     */
    private val pinpointService: PinpointService by inject()

    private val analyticsService: UriHolder by inject()

    /**
     * Public and mutable; resetFeature sets it back to the empty string it starts with.
     */
    var feature = ""

    fun resetFeature() {
        feature = ""
    }

    /**
     * Any exception from resolving the lazy binding is logged and turned into null, so callers
     * skip analytics instead of crashing. The lazy delegate does not cache a failure, so the next
     * call tries to resolve again.
     */
    private fun getPinpointServiceSafely() = try {
        pinpointService
    } catch (ex: Exception) {
        Log.e(
            "MINHA_NET_ANDROID_TAG",
            "error: ${ex.localizedMessage} in class: ${this.javaClass.simpleName}"
        )
        null
    }

    /**
     * Assigned in onActivityCreated before that activity can be paused and clear it; reading it
     * before any AppCompatActivity is created throws, because it is lateinit.
     */
    lateinit var currentActivity: WeakReference<AppCompatActivity>

    override fun onCreate() {
        Callback.onCreate(this)
        super.onCreate()
        CookieSyncManager.createInstance(this)
        // Runs on a fresh background thread, so it may finish after onCreate returns, and nothing
        // here waits for it.
        initInjectingRefAsync()
        initSdk()
        registerActivityCallbacks()
        startDependencyInjection()
    }

    private fun registerActivityCallbacks() =
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                if (activity is AppCompatActivity) {
                    currentActivity = WeakReference(activity)
                    // Deep-link data from the launching intent, if there is any, goes to the
                    // holder; Home handles its own data.
                    activity.intent.data?.takeIf { activity !is HomeActivity }?.let { uri ->
                        analyticsService.uri = uri
                    }
                    // Called for every created AppCompatActivity, not only the first.
                    getPinpointServiceSafely()?.startSession()
                }
            }

            override fun onActivityStarted(activity: Activity) = Unit

            override fun onActivityResumed(activity: Activity) = Unit

            override fun onActivityPaused(activity: Activity) {
                // Clears only the referent and leaves currentActivity initialized, so get()
                // returns null until the next activity is created.
                if (activity is AppCompatActivity) currentActivity.clear()
            }

            override fun onActivityStopped(activity: Activity) = Unit

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is AppCompatActivity) {
                    // Each call resolves the service on its own; if resolution fails, both steps
                    // are skipped, with one log line each.
                    getPinpointServiceSafely()?.stopSession()
                    getPinpointServiceSafely()?.submitEvents()
                }
            }
        })

    private fun initInjectingRefAsync() {
        Executors.newSingleThreadExecutor().execute {
            InjectingRef.defineApplication(
                applicationContext,
                DialMyAppComponent::class.java
            )
        }
    }

    private fun initSdk() {
        SecurityAttestation.getInstance(applicationContext).initialize()
    }

    private fun startDependencyInjection() {
        // Runs last in onCreate; Koin's global context can be started only once, so a second
        // startKoin would throw.
        startKoin {
            androidContext(this@AppApplication)
            modules(
                CoreModule.module,
                DispatcherModule.module,
                AppModule.module,
                DataModuleProvider.module,
                RepositoryModule.appModule,
                AppModules.appModule,
                DataModule.module,
                ManagerModule.module,
                UseCaseModule.module,
                ViewModelModule.module,
                ApiModules.privateModule,
                ApiModules.publicModule,
                CacheModule.module,
                ApplicationModule.module
            )
        }
    }
}
