/*
 * Builds a ProductDetailsPresenterImpl from the ProductDetailsView in the first definition
 * parameter plus the analytics service and RemoteConfigReader resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ProductDetailsPresenterImpl
import app.presenter2.ProductDetailsView
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class WrapperWithAnalyticsDefinition : Function2<Scope, DefinitionParameters, ProductDetailsPresenterImpl> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ProductDetailsPresenterImpl {
        // Analytics precedes the config reader here; keep these positions in step with the
        // ProductDetailsPresenterImpl constructor.
        return ProductDetailsPresenterImpl(
            params.component1<ProductDetailsView>(),
            factory.get(FirebaseAnalyticsService::class, null, null),
            factory.get(RemoteConfigReader::class, null, null)
        )
    }
}
