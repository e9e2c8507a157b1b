package app.di

import app.mapper.BankMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No dependencies. The BankMapper is built lazily and then shared.
 */
object BankMapperFactory : Function2<Scope, DefinitionParameters, BankMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): BankMapper {
        return BankMapper()
    }
}
