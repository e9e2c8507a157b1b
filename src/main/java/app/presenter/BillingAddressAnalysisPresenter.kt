/*
 * Implements the HeaderView callbacks by forwarding them. The dialog call records an analytics
 * screen, and the loading call goes to the PlanLoadingView. The header-text call stores the title
 * and text in ProtocolInformationUseCase and then logs a continue-button click. So, unlike the
 * other callbacks, it both changes use-case state and emits an event.
 */
package app.presenter

import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.presenter2.HeaderView
import app.presenter2.PlanLoadingView
import app.usecase.ProtocolInformationUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

internal class BillingAddressAnalysisPresenter(
    val view: PlanLoadingView,
    val protocolUseCase: ProtocolInformationUseCase,
    val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), HeaderView {

    override fun showHeaderDialog(activity: FragmentActivity) {
        firebaseAnalyticsService.setCurrentScreen(activity,
            "/minha-fatura/configurar/endereco-de-cobranca/analise")
    }

    override fun showHeaderLoading() {
        view.showPlanLoading()
    }

    override fun showHeaderText(protocolTitle: String, protocolText: SpannableStringBuilder) {
        protocolUseCase.setProtocolTitle(protocolTitle)
        protocolUseCase.setProtocolText(protocolText)
        // The protocol number is a fixed literal. It is set the same way whatever title and text
        // were passed in.
        protocolUseCase.setProtocolNumber("42432-52342-33")
        logContinueClick()
    }

    private fun logContinueClick() {
        firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura:endereco-de-cobranca",
            "clique:botao", "continuar")
    }

    companion object
}
