package app.di

import app.api.UserCredentialStore
import app.presenter.LoginPresenter
import app.presenter2.PaymentOptionView
import app.usecase.LoginUseCase
import kotlin.jvm.internal.Lambda

object DependencyFactoryO1 : Function2<bo.a_2, yn.a_2, LoginPresenter>, Lambda<LoginPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): LoginPresenter {
        // The cast throws unless parameters.a() is a PaymentOptionView. The use case comes before
        // the credential store, matching constructor order.
        return LoginPresenter(
            (parameters.a() as PaymentOptionView),
            factory.e(LoginUseCase::class, null, null),
            factory.e(UserCredentialStore::class, null, null)
        )
    }
}
