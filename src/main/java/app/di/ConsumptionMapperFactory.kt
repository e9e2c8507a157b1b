package app.di

import app.mapper.ConsumptionMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No scope lookups. This runs once, on the first ConsumptionMapper request.
 */
object ConsumptionMapperFactory : Function2<Scope, DefinitionParameters, ConsumptionMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ConsumptionMapper {
        return ConsumptionMapper()
    }
}
