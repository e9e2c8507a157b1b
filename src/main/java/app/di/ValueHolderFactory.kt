/*
 * Builds a DeliveryMethodSelectorPresenter for Koin from the requester's first parameter and one
 * dependency the scope resolves.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.DeliveryMethodSelectorPresenter

/**
 * DeliveryMethodSelectorPresenter gets params.component1() plus one dependency resolved by type.
 */
object ValueHolderFactory : Function2<Scope, DefinitionParameters, DeliveryMethodSelectorPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): DeliveryMethodSelectorPresenter {
        // If the scope lacks that definition, get() throws and creation fails.
        return DeliveryMethodSelectorPresenter(params.component1(), factory.get())
    }
}
