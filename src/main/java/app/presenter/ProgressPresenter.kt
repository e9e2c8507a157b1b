/*
 * Maps two inputs to view calls: enabled hides the search and disabled shows its empty state,
 * while a null tag type shows search results and any other tag clears the search.
 */
package app.presenter

import app.presenter2.ProtocolView
import app.presenter2.UpgradeView
import app.support.ProtocolFragment

class ProgressPresenter(val view: ProtocolView) : BasePresenter(), UpgradeView {

    override fun setUpgradeEnabled(enabled: Boolean) {
        when (enabled) {
            true -> view.hideSearch()
            else -> view.showSearchEmpty()
        }
    }

    override fun showUpgradeOption(type: ProtocolFragment.ProtocolTagType?) {
        when (type) {
            null -> view.showSearchResults()
            else -> view.clearSearch()
        }
    }

}
