package app.di

import app.mapper.UserAuthMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Dependency-free. The UserAuthMapper built here is cached after first use.
 */
object UserAuthMapperFactory : Function2<Scope, DefinitionParameters, UserAuthMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): UserAuthMapper {
        return UserAuthMapper()
    }
}
