package di

import android.content.res.Resources
import app.auth.FeatureFlag
import app.manager.SystemServices
import app.presenter.ClosePresenter
import app.presenter.CloseSupportPresenter
import app.presenter2.ListView
import app.presenter2.RefreshView2
import app.presenter2.ReloadView
import app.presenter2.RetryView3
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsImplService
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import com.google.gson.Gson
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The graph as AppApplication.onCreate starts it under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationGraphTest {

    private inline fun <reified T> view(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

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
        val first = koin.get<RefreshView2> { parametersOf(view<ListView>()) }
        assertTrue(first is ClosePresenter)
        assertNotSame(first, koin.get<RefreshView2> { parametersOf(view<ListView>()) })
        assertTrue(koin.get<ReloadView> { parametersOf(view<RetryView3>()) } is CloseSupportPresenter)
    }
}
