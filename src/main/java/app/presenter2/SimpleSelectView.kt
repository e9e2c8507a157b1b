package app.presenter2

import app.domain.HelpProductType

interface SimpleSelectView : ActivityView {

    fun clearSimpleSelect()

    /**
     * Selection is keyed by a non-null HelpProductType.
     */
    fun selectSimpleItem(type: HelpProductType)
    fun hideSimpleSelect()
}
