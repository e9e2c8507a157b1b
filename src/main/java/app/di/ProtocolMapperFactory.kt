package app.di

import app.mapper.ProtocolMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Zero-argument construction. One ProtocolMapper instance serves all lookups.
 */
object ProtocolMapperFactory : Function2<Scope, DefinitionParameters, ProtocolMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProtocolMapper {
        return ProtocolMapper()
    }
}
