/*
 * Koin builds a SupportActionPresenter whose only argument is the FeedbackView passed as the
 * caller's first parameter.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.SupportActionPresenter
import app.presenter2.FeedbackView

val singleParamDefinition: Definition<SupportActionPresenter> = { (viewConfirmation: FeedbackView) ->
    SupportActionPresenter(
        viewConfirmation
    )
}
