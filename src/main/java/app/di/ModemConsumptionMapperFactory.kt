package app.di

import app.mapper.ModemConsumptionMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Dependency-free. Koin invokes this once and caches the ModemConsumptionMapper.
 */
object ModemConsumptionMapperFactory : Function2<Scope, DefinitionParameters, ModemConsumptionMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ModemConsumptionMapper {
        return ModemConsumptionMapper()
    }
}
