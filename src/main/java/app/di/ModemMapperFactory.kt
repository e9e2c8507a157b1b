package app.di

import app.mapper.ModemMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Plain constructor call. Koin caches the ModemMapper after the first request.
 */
object ModemMapperFactory : Function2<Scope, DefinitionParameters, ModemMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ModemMapper {
        return ModemMapper()
    }
}
