package app.presenter2

import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

/**
 * View of SelfDiagnosisPresenter (the self-diagnosis result screen with its CSAT card).
 */
interface SelfDiagnosisResultView : BaseView {
    fun showLoading(): Unit
    fun hideLoading(): Unit
    fun loadReasons(): Unit
    fun setupListeners(): Unit
    fun showReasons(question: CsatQuestion?, sessionManager: SessionManager): Unit
    fun setScreenName(screenName: String): Unit
    fun tagEvent(category: String, action: String, label: String): Unit
}
