package br.com.quaroro.netapp.presentation.internal.di

import app.text.link.ClickableMessageView
import app.text.link.LinkTextRenderer
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.fenberex.dialmyapp.app.InjectingRef
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppApplicationTest {

    @Test
    fun onCreateStartsKoinWithTheApplicationContext() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        val koin = KoinContextHandler.get()
        assertSame(app, koin.get<android.content.Context>())
        assertSame(Schedulers.io(), koin.get<Scheduler>(named("io")))
        assertNotNull(koin.get<Scheduler>(named("main")))
        assertTrue(koin.get<ClickableMessageView>() is LinkTextRenderer)
    }

    @Test
    fun onCreateStartsTheCallerProfileSdk() {
        // the SDK's state is process-wide: forget any earlier start and run the Application's start again
        val app = RuntimeEnvironment.getApplication()
        stopKoin()
        InjectingRef.reset()
        app.onCreate()
        // started off the main thread, so onCreate does not wait for it
        val end = System.currentTimeMillis() + 10_000
        while (InjectingRef.manager == null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertNotNull(InjectingRef.manager)
        assertSame(app, InjectingRef.applicationInstance.baseContext)
    }
}
