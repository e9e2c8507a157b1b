package app.di

import contracts.SelfServiceFlowPresenter
import contracts.SelfServiceView
import org.koin.core.definition.Definition

/**
 * The self-install kit screen passes itself as the SelfServiceView; the presenter needs nothing else.
 */
val selfServiceFlowPresenterDefinition: Definition<SelfServiceFlowPresenter> = { (view: SelfServiceView) ->
    SelfServiceFlowPresenter(view)
}
