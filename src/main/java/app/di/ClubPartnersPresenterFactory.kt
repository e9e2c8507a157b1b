/*
 * Supplies Koin with a ClubPartnersPresenter. The view comes from the caller's parameters, and
 * five collaborators come from the scope, looked up by class alone. The object has no fields, so
 * one instance serves every call.
 */
package app.di

import app.presenter2.ClubPartnersView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.api.ConfigFlags
import app.manager.SystemServices
import app.presenter.ClubPartnersPresenter
import app.usecase.ClubPartnersViewModel
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import kotlin.jvm.internal.Lambda

object ClubPartnersPresenterFactory : Function2<Scope, DefinitionParameters, ClubPartnersPresenter>,
    Lambda<ClubPartnersPresenter>(2) {
    /**
     * Each get passes a null qualifier and null parameters, so the scope returns the unqualified
     * definition registered for that class.
     */
    override fun invoke(factory: Scope, parameters: DefinitionParameters): ClubPartnersPresenter {
        // Five dependencies follow the view in constructor order. The cast throws unless
        // parameters.component1() is a ClubPartnersView.
        return ClubPartnersPresenter(
            (parameters.component1() as ClubPartnersView),
            factory.get(CacheInMemoryImplService::class, null, null),
            factory.get(ConfigFlags::class, null, null),
            factory.get(SystemServices::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null),
            factory.get(ClubPartnersViewModel::class, null, null)
        )
    }
}
