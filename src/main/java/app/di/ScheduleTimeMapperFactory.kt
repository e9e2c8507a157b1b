package app.di

import app.mapper.ScheduleTimeMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. This same instance is injected into ScheduleDateMapper.
 */
object ScheduleTimeMapperFactory : Function2<Scope, DefinitionParameters, ScheduleTimeMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ScheduleTimeMapper {
        return ScheduleTimeMapper()
    }
}
