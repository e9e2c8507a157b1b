/*
 * Builds a ConfirmationPresenter from the TechnicianSupportView parameter alone, so nothing is
 * looked up in the container.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.ConfirmationPresenter
import app.presenter2.TechnicianSupportView

val confirmationPresenterFactory: Definition<ConfirmationPresenter> =
    { (view: TechnicianSupportView) ->
        ConfirmationPresenter(
            view
        )
    }
