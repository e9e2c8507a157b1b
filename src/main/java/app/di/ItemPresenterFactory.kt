/*
 * Builds an ItemPresenter for Koin from the view alone; nothing is resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ItemPresenter
import app.presenter2.HelpCenterView
import kotlin.jvm.internal.Lambda

object ItemPresenterFactory : Function2<Scope, DefinitionParameters, ItemPresenter>, Lambda<ItemPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): ItemPresenter {
        // The cast throws unless parameters.component1() is a HelpCenterView.
        return ItemPresenter((parameters.component1() as HelpCenterView))
    }
}
