package di

import org.koin.core.definition.Definition
import app.presenter.SelfDiagnosisPresenter
import app.presenter2.CsatView5

/**
 * A view of the wrong type in parametersOf makes the typed destructuring fail.
 */
val selfDiagnosisPresenterFactory: Definition<SelfDiagnosisPresenter> =
    { (view: CsatView5) ->
        SelfDiagnosisPresenter(
            view,
            get(),
            get(),
            get()
        )
    }
