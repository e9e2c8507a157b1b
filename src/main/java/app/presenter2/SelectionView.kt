/*
 * Adds showing, clearing and removing a selection by nullable HelpProductType to
 * SupportReasonView.
 */
package app.presenter2

import app.domain.HelpProductType

interface SelectionView : SupportReasonView {

    fun showSelection(title: HelpProductType?)

    fun clearSelection()
    fun removeSelection(type: HelpProductType?)
}
