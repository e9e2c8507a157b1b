package app.di

import app.mapper.InvoiceMapperCompanionHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Dependency-free. One InvoiceMapperCompanionHolder is built and shared across the container.
 */
object InvoiceMapperCompanionHolderFactory : Function2<Scope, DefinitionParameters, InvoiceMapperCompanionHolder> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): InvoiceMapperCompanionHolder {
        return InvoiceMapperCompanionHolder()
    }
}
