package app.di

import app.mapper.BaseMapperFinal
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. One BaseMapperFinal is created and shared across consumers.
 */
object BaseMapperFinalFactory : Function2<Scope, DefinitionParameters, BaseMapperFinal> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): BaseMapperFinal {
        return BaseMapperFinal()
    }
}
