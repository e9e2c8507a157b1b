package app.di

import app.mapper.ContractStatusMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. This instance is also the one ContractMapper receives.
 */
object ContractStatusMapperFactory : Function2<Scope, DefinitionParameters, ContractStatusMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ContractStatusMapper {
        return ContractStatusMapper()
    }
}
