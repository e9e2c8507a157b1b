package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.api.UserCredentialStore
import app.presenter.LoginPresenter
import app.presenter2.PaymentOptionView
import app.usecase.LoginUseCase
import kotlin.jvm.internal.Lambda

object LoginPresenterFactory : Function2<Scope, DefinitionParameters, LoginPresenter>, Lambda<LoginPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): LoginPresenter {
        // The cast throws unless parameters.component1() is a PaymentOptionView. The use case comes before
        // the credential store, matching constructor order.
        return LoginPresenter(
            (parameters.component1() as PaymentOptionView),
            factory.get(LoginUseCase::class, null, null),
            factory.get(UserCredentialStore::class, null, null)
        )
    }
}
