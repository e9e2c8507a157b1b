/*
 * Forwards each simple-select call straight to the action list view (clear, select a possibly null
 * item, hide), keeping no state of its own.
 */
package app.presenter

import app.domain.HelpProductType
import app.presenter2.ActionListView
import app.presenter2.SimpleSelectView

class FeedbackPresenter(private val view: ActionListView) : BasePresenter(), SimpleSelectView {

    override fun clearSimpleSelect() = view.clearActions()

    override fun selectSimpleItem(item: HelpProductType?) = view.selectAction(item)

    override fun hideSimpleSelect() = view.hideActions()

}
