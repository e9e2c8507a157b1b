/*
 * Presenter for the accessibility screen; its one action on start is to have the view show its
 * accessibility fragment.
 */
package app.presenter

import app.presenter2.AccessibilityPresenter
import app.presenter2.AccessibilityView

class ViewDelegatePresenter(private val view: AccessibilityView) : BasePresenter(), AccessibilityPresenter {

    /**
     * Forwards straight to the view's showAccessibilityFragment.
     */
    override fun start() {
        view.showAccessibilityFragment()
    }

}
