package di

import android.content.res.Resources
import app.auth.FeatureFlag
import app.dialog2.AndroidKeyStoreStandIn
import app.manager.SystemServices
import app.presenter.ClosePresenter
import app.presenter.CloseSupportPresenter
import app.presenter2.ListView
import app.presenter2.NeedHelpGenericErrorContract
import app.presenter2.ReloadView
import app.presenter2.NeedHelpApiErrorView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsImplService
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.presentation.view.activity.WalkthroughActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The graph as AppApplication.onCreate starts it under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationGraphTest {

    private inline fun <reified T> view(): T = view(T::class.java) as T

    private fun view(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null }

    @Test
    fun coreAndManagerDefinitionsResolve() {
        val koin = KoinContextHandler.get()
        assertSame(koin.get<Gson>(), koin.get<Gson>())
        assertSame(RuntimeEnvironment.getApplication().resources, koin.get<Resources>())
        assertTrue(koin.get<FirebaseAnalyticsService>() is FirebaseAnalyticsImplService)
        assertSame(koin.get<SystemServices>(), koin.get<SystemServices>())
        assertTrue(koin.get<FeatureFlag>().enabled)
    }

    @Test
    fun screensGetTheirPresenterForTheViewTheyPass() {
        val koin = KoinContextHandler.get()
        val first = koin.get<NeedHelpGenericErrorContract> { parametersOf(view<ListView>()) }
        assertTrue(first is ClosePresenter)
        assertNotSame(first, koin.get<NeedHelpGenericErrorContract> { parametersOf(view<ListView>()) })
        assertTrue(koin.get<ReloadView> { parametersOf(view<NeedHelpApiErrorView>()) } is CloseSupportPresenter)
    }

    @Test
    fun everyDefinitionTheApplicationStartsResolves() {
        // a screen is up (presenters read the current activity) and the device key store is there (the fingerprint helper)
        AndroidKeyStoreStandIn.install()
        Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
        val koin = KoinContextHandler.get()
        val failures = koin._scopeRegistry.rootScope._scopeDefinition.definitions.mapNotNull { definition ->
            // a presenter gets its screen: a view of the type its definition casts the parameter to
            var screen: Any = Unit
            for (attempt in 0..1) {
                try {
                    koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(screen) }
                    return@mapNotNull null
                } catch (e: Throwable) {
                    var cause: Throwable = e
                    while (cause.cause != null) cause = cause.cause!!
                    val wanted = Regex("cannot be cast to class (\\S+)").find(cause.message.orEmpty())?.groupValues?.get(1)
                    if (cause !is ClassCastException || wanted == null || attempt == 1) return@mapNotNull "$definition: $cause"
                    screen = view(Class.forName(wanted, false, javaClass.classLoader))
                }
            }
            null
        }
        assertEquals(emptyList<String>(), failures)
    }
}
