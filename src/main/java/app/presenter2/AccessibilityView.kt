package app.presenter2

/**
 * View of ViewDelegatePresenter: the accessibility screen shows its fragment.
 */
interface AccessibilityView : BaseView {
    fun showAccessibilityFragment()
}
