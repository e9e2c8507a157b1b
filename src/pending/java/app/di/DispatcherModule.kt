package app.di

import org.koin.dsl.module

/**
 * Only records the two qualified bindings; nothing is created until requested.
 */
val DispatcherModule = module(moduleDeclaration = DispatcherModuleConfig)
