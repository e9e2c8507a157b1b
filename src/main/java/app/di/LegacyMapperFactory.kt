package app.di

import app.legacy.LegacyMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. The LegacyMapper built here is kept as a singleton.
 */
object LegacyMapperFactory : Function2<Scope, DefinitionParameters, LegacyMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LegacyMapper {
        return LegacyMapper()
    }
}
