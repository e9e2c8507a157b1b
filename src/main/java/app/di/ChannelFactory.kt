package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ChangeToBilletConfirmationPresenterImpl

/**
 * params.component1() plus one scope dependency, typed by the confirmation presenter's second parameter.
 */
object ChannelFactory : Function2<Scope, DefinitionParameters, ChangeToBilletConfirmationPresenterImpl> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ChangeToBilletConfirmationPresenterImpl {
        return ChangeToBilletConfirmationPresenterImpl(params.component1(), factory.get())
    }
}
