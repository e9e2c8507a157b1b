package app.di

import app.mapper.OutageStatusMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs nothing from the scope. It is created lazily, then reused.
 */
object OutageStatusMapperFactory : Function2<Scope, DefinitionParameters, OutageStatusMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): OutageStatusMapper {
        return OutageStatusMapper()
    }
}
