package app.di

import ak.r_2
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val DispatcherModuleConfig: Module.() -> Unit = {

    single<r_2>(named("io"), definition = IoDispatcherDefinition)

    single<r_2>(named("main"), definition = MainDispatcherDefinition)
}
