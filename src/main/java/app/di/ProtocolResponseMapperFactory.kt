package app.di

import app.mapper.ProtocolResponseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Plain constructor call. Koin reuses the ProtocolResponseMapper after first creation.
 */
object ProtocolResponseMapperFactory : Function2<Scope, DefinitionParameters, ProtocolResponseMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProtocolResponseMapper {
        return ProtocolResponseMapper()
    }
}
