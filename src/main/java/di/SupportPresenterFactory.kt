/*
 * Builds a SupportPresenter from the NeedHelpVerificationView parameter, with five get() calls
 * resolving the remaining arguments, so each of those types must be registered.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.SupportPresenter
import app.presenter2.NeedHelpVerificationView

val supportPresenterFactory: Definition<SupportPresenter> =
    { (view: NeedHelpVerificationView) ->
        SupportPresenter(
            view,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
