package app.main.core.common.presentation.feature

import app.presenter2.BaseView

/**
 * View of the terms-and-conditions screen.
 */
interface LicenseAgreementView : BaseView {
    fun setupToolbar()
}
