package app.di

import app.mapper.HelpMessageFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs no definitions. The HelpMessageFormatter built here is reused everywhere.
 */
internal object HelpMessageFormatterFactory : Function2<Scope, DefinitionParameters, HelpMessageFormatter> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): HelpMessageFormatter {
        return HelpMessageFormatter()
    }
}
