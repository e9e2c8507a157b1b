package app.di

import org.koin.core.scope.Scope
import app.presenter.CampaignsPresenter
import app.parameters.a_2

/**
 * CampaignsPresenter takes params.a() and two dependencies inferred from its constructor types.
 */
object NotifierFactory : Function2<Scope, a_2, CampaignsPresenter> {
    override fun invoke(factory: Scope, params: a_2): CampaignsPresenter {
        return CampaignsPresenter(
            params.a(),
            factory.get(),
            factory.get()
        )
    }
}
