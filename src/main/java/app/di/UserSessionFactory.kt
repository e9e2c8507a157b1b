/*
 * Creates a SupportStatusPresenter for the ContractTermsView given by the caller, backed by the
 * scope's SupportUseCase.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportStatusPresenter
import app.presenter2.ContractTermsView
import app.usecase.SupportUseCase

internal object UserSessionFactory : Function2<Scope, DefinitionParameters, SupportStatusPresenter> {
    /**
     * SupportUseCase is resolved with no qualifier and no parameters of its own.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = SupportStatusPresenter(
        params.component1<ContractTermsView>(), factory.get(
            SupportUseCase::class, null, null
        )
    )
}
