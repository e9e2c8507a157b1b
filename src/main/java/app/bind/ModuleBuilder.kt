package app.bind

import app.session.a_2

/**
 * The declaration block runs on the new module before the module is returned.
 */
fun buildModule(
    firstModuleFlag: Boolean = false,
    secondModuleFlag: Boolean = false,
    moduleDeclaration: a_2.() -> Unit
): a_2 {
    val module = a_2(firstModuleFlag, secondModuleFlag)
    module.moduleDeclaration()
    return module
}
