/*
 * Builds a SelfDiagnosisPresenter: the SelfDiagnosisResultView comes from parametersOf, and three
 * get() calls supply the other arguments in declaration order.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.SelfDiagnosisPresenter
import app.presenter2.SelfDiagnosisResultView

val selfDiagnosisPresenterFactory: Definition<SelfDiagnosisPresenter> =
    { (view: SelfDiagnosisResultView) ->
        SelfDiagnosisPresenter(
            view,
            get(),
            get(),
            get()
        )
    }
