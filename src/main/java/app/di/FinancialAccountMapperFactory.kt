package app.di

import app.mapper.FinancialAccountMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No scope lookups. One FinancialAccountMapper is built lazily and shared.
 */
object FinancialAccountMapperFactory : Function2<Scope, DefinitionParameters, FinancialAccountMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FinancialAccountMapper {
        return FinancialAccountMapper()
    }
}
