/*
 * Wraps DispatcherModuleConfig in a Koin Module so both scheduler bindings load together.
 */
package app.di

import org.koin.dsl.module

object DispatcherModule {
    val module = module(moduleDeclaration = DispatcherModuleConfig)
}
