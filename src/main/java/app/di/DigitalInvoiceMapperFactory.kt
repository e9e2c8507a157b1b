package app.di

import app.mapper.DigitalInvoiceMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No lookups. One DigitalInvoiceMapper serves every injection point in the container.
 */
object DigitalInvoiceMapperFactory : Function2<Scope, DefinitionParameters, DigitalInvoiceMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DigitalInvoiceMapper {
        return DigitalInvoiceMapper()
    }
}
