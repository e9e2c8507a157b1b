package contracts

import app.presenter2.BaseView

/**
 * View of the self-install screen (SelfServiceActivity): shows its first fragment.
 */
interface SelfServiceView : BaseView {
    fun showInitialFragment()
}
