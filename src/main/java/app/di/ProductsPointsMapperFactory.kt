package app.di

import app.mapper.ProductsPointsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs nothing from the scope. It is created on first request and cached.
 */
object ProductsPointsMapperFactory : Function2<Scope, DefinitionParameters, ProductsPointsMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProductsPointsMapper {
        return ProductsPointsMapper()
    }
}
