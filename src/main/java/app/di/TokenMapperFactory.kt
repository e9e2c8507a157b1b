package app.di

import app.mapper.TokenMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. The first TokenMapper created is shared by all later requests.
 */
object TokenMapperFactory : Function2<Scope, DefinitionParameters, TokenMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): TokenMapper {
        return TokenMapper()
    }
}
