package app.di

import app.mapper.MapperBase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Plain construction. The MapperBase returned here is shared as a singleton.
 */
object MapperBaseFactory : Function2<Scope, DefinitionParameters, MapperBase> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MapperBase {
        return MapperBase()
    }
}
