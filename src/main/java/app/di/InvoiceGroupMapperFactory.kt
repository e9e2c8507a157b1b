package app.di

import app.mapper.InvoiceGroupMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Zero-argument construction. The resulting InvoiceGroupMapper is shared as a singleton.
 */
internal object InvoiceGroupMapperFactory : Function2<Scope, DefinitionParameters, InvoiceGroupMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): InvoiceGroupMapper {
        return InvoiceGroupMapper()
    }
}
