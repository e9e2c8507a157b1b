package app.koin.bootstrap

import org.koin.core.Koin
import org.koin.core.KoinApplication

/**
 * KoinContext interface - holds the instance of the started KoinApplication
 */
interface KoinContext {
    /**
     * Implementations may reject a second attach, as GlobalKoinContext does.
     */
    fun attach(koinApplication: KoinApplication)
    fun get(): Koin
}
