/*
 * Builds a NeedHelpNetworkTipsPresenterImpl for Koin from the requester's first parameter and one
 * dependency the scope supplies.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.NeedHelpNetworkTipsPresenterImpl

/**
 * NeedHelpNetworkTipsPresenterImpl takes params.component1() and one scope dependency inferred by type.
 */
object ReportingFactory : Function2<Scope, DefinitionParameters, NeedHelpNetworkTipsPresenterImpl> {
    override fun invoke(factory: Scope, params: DefinitionParameters): NeedHelpNetworkTipsPresenterImpl {
        // If the scope has no definition for the second constructor type, get() throws and no
        // presenter is made.
        return NeedHelpNetworkTipsPresenterImpl(params.component1(), factory.get())
    }
}
