package app.di

import app.mapper.OptionParametersMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. This instance is also the one injected into ReasonMapper.
 */
object OptionParametersMapperFactory : Function2<Scope, DefinitionParameters, OptionParametersMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): OptionParametersMapper {
        return OptionParametersMapper()
    }
}
