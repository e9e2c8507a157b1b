package app.di

import app.mapper.ExpirationDateMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Called on first request only. Later lookups reuse that ExpirationDateMapper.
 */
object ExpirationDateMapperFactory : Function2<Scope, DefinitionParameters, ExpirationDateMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ExpirationDateMapper {
        return ExpirationDateMapper()
    }
}
