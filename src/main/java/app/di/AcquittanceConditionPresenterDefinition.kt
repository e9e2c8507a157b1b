package app.di

import app.main.core.common.presentation.feature.AcquittanceConditionPresenterImpl
import app.main.core.common.presentation.feature.AcquittanceConditionView
import org.koin.core.definition.Definition

/**
 * The acquittance-condition screen passes itself as the view; the presenter needs nothing else.
 */
val acquittanceConditionPresenterDefinition: Definition<AcquittanceConditionPresenterImpl> = { (view: AcquittanceConditionView) ->
    AcquittanceConditionPresenterImpl(view)
}
