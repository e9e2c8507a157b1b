package app.di

import org.koin.core.scope.Scope
import app.presenter.ChangeToBilletConfirmationPresenterImpl
import app.parameters.a_2

/**
 * params.a() plus one scope dependency, typed by the confirmation presenter's second parameter.
 */
object ChannelFactory : Function2<Scope, a_2, ChangeToBilletConfirmationPresenterImpl> {
    override fun invoke(factory: Scope, params: a_2): ChangeToBilletConfirmationPresenterImpl {
        return ChangeToBilletConfirmationPresenterImpl(params.a(), factory.get())
    }
}
