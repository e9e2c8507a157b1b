/*
 * Base class for the use case classes. It binds Koin lookups to the global context and lazily
 * exposes the RxJava schedulers registered under the "io" and "main" qualifiers, plus two shared
 * integer arrays.
 */
package app.usecase

import io.reactivex.Scheduler
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.KoinContextHandler
import org.koin.core.qualifier.named

abstract class KoinScopedBase : KoinComponent {
    // Schedulers resolved from Koin by their "io" and "main" qualifiers.
    private val ioDispatcherLazy: Lazy<Scheduler> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<Scheduler>(named("io")) }
    /**
     * Nothing is looked up until the first read. NONE mode adds no locking, so first reads are
     * expected on one thread.
     */
    private val mainDispatcherLazy: Lazy<Scheduler> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<Scheduler>(named("main")) }
    val ioDispatcher: Scheduler get() = ioDispatcherLazy.value
    val mainDispatcher: Scheduler get() = mainDispatcherLazy.value

    override fun getKoin(): Koin = KoinContextHandler.get()

    companion object {
        @JvmField
        val weightsFirst = intArrayOf(11, 10, 9, 8, 7, 6, 5, 4, 3, 2)
        @JvmField
        val weightsSecond = intArrayOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)
    }
}
