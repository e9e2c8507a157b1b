/*
 * Wraps CacheModuleConfig in a Koin Module instance that can be loaded into a container.
 */
package app.di

import org.koin.dsl.module

object CacheModule {
    val module = module(moduleDeclaration = CacheModuleConfig)
}
