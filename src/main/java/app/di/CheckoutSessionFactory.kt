/*
 * Produces a ConsentPresenter from a caller-supplied ConsentActionView, plus a RemoteConfigReader
 * and a ConsentUseCase looked up in the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ConsentPresenter
import app.presenter2.ConsentActionView
import app.usecase.ConsentUseCase
import app.usecase.RemoteConfigReader

internal object CheckoutSessionFactory : Function2<Scope, DefinitionParameters, ConsentPresenter> {
    /**
     * RemoteConfigReader is fetched before ConsentUseCase because that is the order of
     * ConsentPresenter's constructor parameters after the view.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = ConsentPresenter(
        params.component1<ConsentActionView>(), factory.get(
            RemoteConfigReader::class, null, null
        ), factory.get(
            ConsentUseCase::class, null, null
        )
    )
}
