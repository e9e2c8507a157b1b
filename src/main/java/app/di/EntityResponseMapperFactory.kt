package app.di

import app.mapper.EntityResponseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Dependency-free. The EntityResponseMapper instance is built once and cached.
 */
object EntityResponseMapperFactory : Function2<Scope, DefinitionParameters, EntityResponseMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EntityResponseMapper {
        return EntityResponseMapper()
    }
}
