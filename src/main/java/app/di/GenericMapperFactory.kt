package app.di

import app.mapper.GenericMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No lookups. Koin creates one GenericMapper and reuses it.
 */
object GenericMapperFactory : Function2<Scope, DefinitionParameters, GenericMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GenericMapper {
        return GenericMapper()
    }
}
