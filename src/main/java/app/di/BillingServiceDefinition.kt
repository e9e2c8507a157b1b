package app.di

import org.koin.core.scope.Scope
import app.presenter.SwitchPresenter

object BillingServiceDefinition : Function2<Scope, yn.a_2, SwitchPresenter> {

    override fun invoke(

        scope: Scope,
        params: yn.a_2
    ): SwitchPresenter =

        // built only from the first definition parameter
        SwitchPresenter(params.a())
}
