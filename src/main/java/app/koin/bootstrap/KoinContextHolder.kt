package app.koin.bootstrap

import org.koin.core.KoinApplication

/**
 * Holds the KoinContext that startKoin registers and hands it the application once created.
 */
object KoinContextHolder {

    private var context: KoinContext? = null

    fun setContext(koinContext: KoinContext) {
        context = koinContext
    }

    fun setApplication(koinApplication: KoinApplication) {
        checkNotNull(context) { "No KoinContext registered" }.attach(koinApplication)
    }

    fun get(): KoinContext = checkNotNull(context) { "No KoinContext registered" }
}
