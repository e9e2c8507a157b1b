/*
 * Creates a Koin Module from the two flags, runs the declaration block on that module and returns
 * it.
 */
package app.bind

import org.koin.core.module.Module

fun buildModule(
    firstModuleFlag: Boolean = false,
    secondModuleFlag: Boolean = false,
    moduleDeclaration: Module.() -> Unit
): Module {
    val module = Module(firstModuleFlag, secondModuleFlag)
    module.moduleDeclaration()
    return module
}
