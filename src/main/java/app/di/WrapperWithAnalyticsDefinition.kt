package app.di

import app.presenter.ProductDetailsPresenterImpl
import app.presenter2.ProductDetailsView
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import sl.p_2
import tl.m_2

class WrapperWithAnalyticsDefinition : m_2<ProductDetailsPresenterImpl>(2), p_2<bo.a_2, yn.a_2, ProductDetailsPresenterImpl> {
    override fun v(factory: bo.a_2, params: yn.a_2): ProductDetailsPresenterImpl {
        // Arguments are positional: the ProductDetailsView from params, then analytics before the
        // config reader, matching the ProductDetailsPresenterImpl constructor.
        return ProductDetailsPresenterImpl(
            params.a<ProductDetailsView>(),
            factory.e(FirebaseAnalyticsService::class, null, null),
            factory.e(RemoteConfigReader::class, null, null)
        )
    }
}
