package di

import org.koin.core.module.Module

/**
 * The data layer's mappers, from the mapper module in app.di (ServiceModulesKt), which the
 * repositories inject.
 */
object DataModule {
    val module: Module = app.di.module
}
