package app.di

import app.api.ConfigFlags
import app.manager.SystemServices
import app.presenter.ClubPartnersPresenter
import app.presenter2.ClubListView
import app.usecase.ClubViewModel
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import kotlin.jvm.internal.Lambda

/**
 * The arity 2 given to Lambda matches the factory and parameters arguments of invoke.
 */
object DependencyFactoryO4 : Function2<bo.a_2, yn.a_2, ClubPartnersPresenter>,
    Lambda<ClubPartnersPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): ClubPartnersPresenter {
        // Five dependencies follow the view in constructor order. The cast throws unless
        // parameters.a() is a ClubListView.
        return ClubPartnersPresenter(
            (parameters.a() as ClubListView),
            factory.e(CacheInMemoryImplService::class, null, null),
            factory.e(ConfigFlags::class, null, null),
            factory.e(SystemServices::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null),
            factory.e(ClubViewModel::class, null, null)
        )
    }
}
