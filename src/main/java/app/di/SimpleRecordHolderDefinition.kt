/*
 * Builds a ReadOnlyPresenter from the EmptyOfferView in the first definition parameter; the scope
 * argument is not used.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ReadOnlyPresenter
import app.presenter2.EmptyOfferView

class SimpleRecordHolderDefinition : Function2<Scope, DefinitionParameters, ReadOnlyPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ReadOnlyPresenter {
        return ReadOnlyPresenter(params.component1<EmptyOfferView>())
    }
}
