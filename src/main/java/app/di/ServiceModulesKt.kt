/*
 * Builds the application's Koin module from ServiceModuleDefinition's singleton mapper
 * registrations.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module(moduleDeclaration = ServiceModuleDefinition)
