package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.CampaignsPresenter

/**
 * CampaignsPresenter takes params.component1() and two dependencies inferred from its constructor types.
 */
object NotifierFactory : Function2<Scope, DefinitionParameters, CampaignsPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): CampaignsPresenter {
        return CampaignsPresenter(
            params.component1(),
            factory.get(),
            factory.get()
        )
    }
}
