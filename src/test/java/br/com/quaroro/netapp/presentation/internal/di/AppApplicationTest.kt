package br.com.quaroro.netapp.presentation.internal.di

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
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
    }
}
