/*
 * Builds a ViewDelegatePresenter whose only input is the AccessibilityView passed as the first
 * definition parameter; nothing is resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ViewDelegatePresenter
import app.presenter2.AccessibilityView

class SimpleBaseHandleDefinition : Function2<Scope, DefinitionParameters, ViewDelegatePresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ViewDelegatePresenter {
        return ViewDelegatePresenter(params.component1<AccessibilityView>())
    }
}
