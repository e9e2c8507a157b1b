package app.di

import app.mapper.TechnicalVisitMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Plain constructor call. The single binding caches the TechnicalVisitMapper.
 */
object TechnicalVisitMapperFactory : Function2<Scope, DefinitionParameters, TechnicalVisitMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): TechnicalVisitMapper {
        return TechnicalVisitMapper()
    }
}
