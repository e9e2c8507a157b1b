/*
 * Carries the Koin container, the scope and an optional parameter supplier for a single
 * resolution.
 */
package koin.definition

import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope

class ResolutionContext(
    val koin: Koin,
    val scope: Scope,
    val parametersProvider: (() -> ParametersHolder)? = null
) {
    /**
     * The provider runs once, when the context is constructed; without a provider, parameters is
     * an empty holder.
     */
    val parameters: ParametersHolder = parametersProvider?.invoke() ?: emptyParametersHolder()
}
