package di

import org.koin.core.definition.Definition
import app.presenter.ProgressPresenter
import app.presenter2.ProtocolView

/**
 * The ProtocolView passed through parametersOf is the only constructor argument.
 */
val progressPresenterFactory: Definition<ProgressPresenter> =
    { (view: ProtocolView) ->
        ProgressPresenter(
            view
        )
    }
