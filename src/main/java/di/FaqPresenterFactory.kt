/*
 * Builds a FaqPresenter from the FaqView parameter and two dependencies resolved by get().
 */
package di

import org.koin.core.definition.Definition
import app.presenter.FaqPresenter
import app.presenter2.FaqView

val faqPresenterFactory: Definition<FaqPresenter> =
    { (view: FaqView) ->
        FaqPresenter(
            view,
            get(),
            get()
        )
    }
