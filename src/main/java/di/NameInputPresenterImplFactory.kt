/*
 * Creates a NameInputPresenterImpl, passing the RechargeStatusView parameter first and one
 * dependency resolved from the container second.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.NameInputPresenterImpl
import app.presenter2.RechargeStatusView

val nameInputPresenterImplFactory: Definition<NameInputPresenterImpl> =
    { (view: RechargeStatusView) ->
        NameInputPresenterImpl(
            view,
            get()
        )
    }
