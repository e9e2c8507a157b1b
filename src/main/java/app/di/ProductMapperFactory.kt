package app.di

import app.mapper.ProductMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. This same ProductMapper instance is also injected into ContractMapper.
 */
object ProductMapperFactory : Function2<Scope, DefinitionParameters, ProductMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProductMapper {
        return ProductMapper()
    }
}
