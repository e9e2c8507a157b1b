package app.koin.bootstrap

import org.koin.core.KoinApplication

/**
 * Starts a KoinApplication with a lambda, on [GlobalKoinContext] by default.
 *
 * Both the context and the KoinApplication instance are registered in KoinContextHolder.
 */
fun startKoin(
    koinContext: KoinContext = GlobalKoinContext(),
    appDeclaration: KoinApplication.() -> Unit,
): KoinApplication {
    // The context is registered before the application is created, and the application before the
    // declaration lambda configures it.
    KoinContextHolder.setContext(koinContext)
    val koinApplication = KoinApplication.init()
    KoinContextHolder.setApplication(koinApplication)
    koinApplication.appDeclaration()
    koinApplication.createEagerInstances()
    return koinApplication
}
