package app.di

import app.mapper.FallbackMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. Koin calls this once and reuses the returned FallbackMapper.
 */
object FallbackMapperFactory : Function2<Scope, DefinitionParameters, FallbackMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FallbackMapper {
        return FallbackMapper()
    }
}
