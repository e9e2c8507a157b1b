package app.di

import app.mapper.BaseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. The first BaseMapper request builds it, and later ones reuse it.
 */
object BaseMapperFactory : Function2<Scope, DefinitionParameters, BaseMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): BaseMapper {
        return BaseMapper()
    }
}
