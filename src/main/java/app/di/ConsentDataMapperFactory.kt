package app.di

import app.mapper.ConsentDataMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. The first ConsentDataMapper created is returned for every request.
 */
object ConsentDataMapperFactory : Function2<Scope, DefinitionParameters, ConsentDataMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ConsentDataMapper {
        return ConsentDataMapper()
    }
}
