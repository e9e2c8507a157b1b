package app.di

import org.koin.dsl.module

/**
 * Only records the definitions; nothing is created until the module is loaded.
 */
val CacheModule = module(moduleDeclaration = CacheModuleConfig)
