package app.presenter2

import app.domain.HelpProductType
import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.Reason

/**
 * View of SupportPresenter (the verification step of a help request).
 */
interface NeedHelpVerificationView : BaseSupportView {
    fun showReasons(reasons: List<Reason>, sessionManager: SessionManager)
    override fun trackEvent(category: String, action: String, label: String)
    fun trackAutoDiagnostic(action: String, label: String)
    fun setupErrorButton()
    fun showErrorLayout(helpProduct: HelpProductType?)
    fun closeWithTvError()
}
