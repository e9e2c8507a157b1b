package app.di

import app.mapper.ForceUpdateInfoMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs no other definitions, so it resolves even if nothing else is loaded.
 */
object ForceUpdateInfoMapperFactory : Function2<Scope, DefinitionParameters, ForceUpdateInfoMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ForceUpdateInfoMapper {
        return ForceUpdateInfoMapper()
    }
}
