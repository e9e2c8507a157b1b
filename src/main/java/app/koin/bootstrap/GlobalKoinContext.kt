/*
 * Holds the single Koin instance taken from a started application, so attach must run once before
 * get.
 */
package app.koin.bootstrap

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

/**
 * GlobalContext that holds the instance taken from the started KoinApplication
 */
internal class GlobalKoinContext : KoinContext {

    private var koinScope: Koin? = null

    override fun attach(koinApplication: KoinApplication) {
        // The lock makes the check and the assignment one step, so of two concurrent attach calls
        // only one succeeds.
        synchronized(this) {
            if (koinScope != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            koinScope = koinApplication.koin
        }
    }

    override fun get(): Koin {
        // Calling get before attach throws IllegalStateException.
        return checkNotNull(koinScope) { "KoinApplication has not been started" }
    }
}
