/*
 * Binds two Scheduler singletons told apart only by qualifier, so consumers must request
 * named("io") or named("main").
 */
package app.di

import io.reactivex.Scheduler
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val DispatcherModuleConfig: Module.() -> Unit = {

    single<Scheduler>(named("io"), definition = IoDispatcherDefinition)

    single<Scheduler>(named("main"), definition = MainDispatcherDefinition)
}
