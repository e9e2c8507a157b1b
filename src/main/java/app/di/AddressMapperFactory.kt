package app.di

import app.mapper.AddressMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Dependency-free factory. The single definition keeps the first AddressMapper it returns.
 */
object AddressMapperFactory : Function2<Scope, DefinitionParameters, AddressMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AddressMapper {
        return AddressMapper()
    }
}
