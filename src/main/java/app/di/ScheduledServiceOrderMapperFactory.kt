package app.di

import app.mapper.ScheduledServiceOrderMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs nothing from the scope. The ScheduledServiceOrderMapper is created once, then reused.
 */
object ScheduledServiceOrderMapperFactory : Function2<Scope, DefinitionParameters, ScheduledServiceOrderMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ScheduledServiceOrderMapper {
        return ScheduledServiceOrderMapper()
    }
}
