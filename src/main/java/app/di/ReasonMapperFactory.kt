package app.di

import app.mapper.OptionParametersMapper
import app.mapper.ReasonMapper
import app.usecase.RemoteConfigReader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Uses the shared OptionParametersMapper plus a RemoteConfigReader, which another loaded module
 * must provide or creation fails.
 */
object ReasonMapperFactory : Function2<Scope, DefinitionParameters, ReasonMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ReasonMapper {
        return ReasonMapper(
            scope.get(OptionParametersMapper::class, null, null),
            scope.get(RemoteConfigReader::class, null, null)
        )
    }
}
