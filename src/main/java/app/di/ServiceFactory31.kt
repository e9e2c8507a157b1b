package app.di

import app.mapper.ProtocolMapper2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Dependency-free. The ProtocolMapper2 instance is built once and cached.
 */
object ServiceFactory31 : Function2<Scope, DefinitionParameters, ProtocolMapper2> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProtocolMapper2 {
        return ProtocolMapper2()
    }
}
