package app.listener

import app.presenter.SupportOption

/**
 * Told which support option of the product list was tapped.
 */
interface ProductHelpListener {
    fun onSupportOptionSelected(option: SupportOption)
}
