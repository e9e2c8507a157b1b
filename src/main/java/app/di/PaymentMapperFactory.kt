/*
 * Koin definition that builds a PaymentWithCycleDateMapper around the PaymentMapper resolved from
 * the same scope, ignoring any definition parameters passed in.
 */
package app.di

import app.mapper.PaymentMapper
import br.com.quaroro.netapp.data.model.PaymentWithCycleDateMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentMapperFactory : Function2<Scope, DefinitionParameters, PaymentWithCycleDateMapper> {
   override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PaymentWithCycleDateMapper {
      return PaymentWithCycleDateMapper(
          scope.get(PaymentMapper::class, null, null)
      )
    }
}
