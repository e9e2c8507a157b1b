package app.di

import app.mapper.PaymentMethodMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Dependency-free. The single binding reuses the PaymentMethodMapper built here.
 */
object PaymentMethodMapperFactory : Function2<Scope, DefinitionParameters, PaymentMethodMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PaymentMethodMapper {
        return PaymentMethodMapper()
    }
}
