/*
 * Koin definition that builds a PaymentMapper from the Android Resources resolved in the calling
 * scope; definition parameters are ignored.
 */
package app.di

import android.content.res.Resources
import app.mapper.PaymentMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ServiceFactory17 : Function2<Scope, DefinitionParameters, PaymentMapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PaymentMapper {
        return PaymentMapper(
            scope.get(Resources::class, null, null)
        )
    }
}
