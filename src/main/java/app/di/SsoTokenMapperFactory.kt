package app.di

import app.mapper.SsoTokenMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No lookups. A single SsoTokenMapper is created lazily and shared.
 */
object SsoTokenMapperFactory : Function2<Scope, DefinitionParameters, SsoTokenMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SsoTokenMapper {
        return SsoTokenMapper()
    }
}
