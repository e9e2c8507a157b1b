package app.di

import app.mapper.NotificationCenterMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. Every request for NotificationCenterMapper returns the instance created here.
 */
object NotificationCenterMapperFactory : Function2<Scope, DefinitionParameters, NotificationCenterMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): NotificationCenterMapper {
        return NotificationCenterMapper()
    }
}
