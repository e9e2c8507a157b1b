package app.di

import app.mapper.InvoiceMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No scope lookups. One InvoiceMapper is built on first request.
 */
object InvoiceMapperFactory : Function2<Scope, DefinitionParameters, InvoiceMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): InvoiceMapper {
        return InvoiceMapper()
    }
}
