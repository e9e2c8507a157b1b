package app.main.core.common.presentation.feature

import app.presenter2.BaseView

/**
 * View of the acquittance-condition screen: it shows the condition text.
 */
interface AcquittanceConditionView : BaseView {
    fun showConditionInfo()
}
