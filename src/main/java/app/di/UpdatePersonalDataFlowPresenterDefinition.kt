package app.di

import org.koin.core.definition.Definition
import presenter.UpdatePersonalDataFlowPresenter
import presenter.UpdatePersonalDataView

/**
 * The personal-data screen passes itself as the UpdatePersonalDataView; the presenter needs nothing
 * else.
 */
val updatePersonalDataFlowPresenterDefinition: Definition<UpdatePersonalDataFlowPresenter> = { (view: UpdatePersonalDataView) ->
    UpdatePersonalDataFlowPresenter(view)
}
