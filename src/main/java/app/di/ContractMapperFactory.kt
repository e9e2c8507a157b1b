package app.di

import android.content.res.Resources
import app.mapper.ContractMapper
import app.mapper.ContractStatusMapper
import app.mapper.ProductMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Shares the ProductMapper and ContractStatusMapper singletons. Resources must come from another
 * loaded module, or creation throws.
 */
object ContractMapperFactory : Function2<Scope, DefinitionParameters, ContractMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ContractMapper {
        return ContractMapper(
            scope.get(ProductMapper::class, null, null),
            scope.get(ContractStatusMapper::class, null, null),
            scope.get(Resources::class, null, null)
        )
    }
}
