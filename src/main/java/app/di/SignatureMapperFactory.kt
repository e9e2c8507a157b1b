package app.di

import app.mapper.SignatureMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Zero-argument construction. One SignatureMapper is kept for all consumers.
 */
object SignatureMapperFactory : Function2<Scope, DefinitionParameters, SignatureMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SignatureMapper {
        return SignatureMapper()
    }
}
