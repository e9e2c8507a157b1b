package app.di

import app.mapper.TechnicalVisitRequestMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No lookups. The first TechnicalVisitRequestMapper created serves every later request.
 */
object TechnicalVisitRequestMapperFactory : Function2<Scope, DefinitionParameters, TechnicalVisitRequestMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): TechnicalVisitRequestMapper {
        return TechnicalVisitRequestMapper()
    }
}
