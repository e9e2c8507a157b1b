package br.com.quaroro.netapp.presentation.internal.di

import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * Robolectric uses this in place of the manifest's AppApplication in tests (the "Test" prefix rule): the program's
 * own onCreate runs unchanged, and Koin's global context is stopped after each test so the next test's Application
 * can start it again.
 */
class TestAppApplication : AppApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) = Unit
    override fun prepareTest(test: Any) = Unit
    override fun afterTest(method: Method) {
        stopKoin()
    }
}
