package app.di

import app.mapper.InvoiceAddressMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No lookups. The first InvoiceAddressMapper created is kept for later requests.
 */
internal object InvoiceAddressMapperFactory : Function2<Scope, DefinitionParameters, InvoiceAddressMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): InvoiceAddressMapper {
        return InvoiceAddressMapper()
    }
}
