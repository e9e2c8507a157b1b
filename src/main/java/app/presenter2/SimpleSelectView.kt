package app.presenter2

import app.domain.HelpProductType

interface SimpleSelectView : ActivityView {

    fun clearSimpleSelect()

    /**
     * Selection is keyed by a HelpProductType; the reset-instructions screen passes its product,
     * which may be null.
     */
    fun selectSimpleItem(type: HelpProductType?)
    fun hideSimpleSelect()
}
