/*
 * Supplies a fresh CampaignListPresenter on each invocation; the Scope argument goes unused, so
 * this definition requires no other registered dependency.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.CampaignListPresenter
import app.presenter2.CampaignListView

class SimpleValueHolderDefinition : Function2<Scope, DefinitionParameters, CampaignListPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): CampaignListPresenter {
        // CampaignListPresenter needs only its CampaignListView, read from params.
        return CampaignListPresenter(params.component1<CampaignListView>())
    }
}
