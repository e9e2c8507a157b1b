/*
 * Creates an ExpirationDatePresenter from the ProfileView passed first in params and a
 * ProtocolUseCase from the scope; being internal, the definition is visible only inside its
 * module.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ExpirationDatePresenter
import app.presenter2.ProfileView
import app.usecase.ProtocolUseCase

internal class WrapperWithDependencyDefinition : Function2<Scope, DefinitionParameters, ExpirationDatePresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ExpirationDatePresenter {
        return ExpirationDatePresenter(params.component1<ProfileView>(),
            factory.get(ProtocolUseCase::class, null, null))
    }
}
