package app.di

import app.mapper.ScheduleDateMapper
import app.mapper.ScheduleTimeMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Pulls the shared ScheduleTimeMapper, creating it first if nothing has requested it yet.
 */
object ScheduleDateMapperFactory : Function2<Scope, DefinitionParameters, ScheduleDateMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ScheduleDateMapper {
        return ScheduleDateMapper(
            scope.get(ScheduleTimeMapper::class, null, null)
        )
    }
}
