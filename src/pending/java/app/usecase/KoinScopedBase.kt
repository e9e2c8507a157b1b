package app.usecase

import ak.r_2

/**
 * Base class for the use cases here. It gives each subclass lazily resolved io and main
 * schedulers.
 */
abstract class KoinScopedBase : sn.c_2 {
    // Schedulers resolved from Koin by their "io" and "main" qualifiers.
    private val ioDispatcherLazy: Lazy<r_2> = lazy(LazyThreadSafetyMode.NONE) { a().f().i().e(r_2::class, zn.b_2.b("io"), null) }
    /**
     * Both lazies use NONE mode and take no lock, so concurrent first reads may each resolve the
     * scheduler.
     */
    private val mainDispatcherLazy: Lazy<r_2> = lazy(LazyThreadSafetyMode.NONE) { a().f().i().e(r_2::class, zn.b_2.b("main"), null) }
    val ioDispatcher: r_2 get() = ioDispatcherLazy.value
    val mainDispatcher: r_2 get() = mainDispatcherLazy.value

    override fun a(): sn.a_2 = sn.c_2.a_2.a(this)

    companion object {
        @JvmField
        val weightsFirst = intArrayOf(11, 10, 9, 8, 7, 6, 5, 4, 3, 2)
        @JvmField
        val weightsSecond = intArrayOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)
    }
}
