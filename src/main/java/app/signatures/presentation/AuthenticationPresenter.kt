/*
 * Drives the two two-factor flows for a signature. Each entry point first checks the product, then
 * shows loading and hands the product to the use case with success and failure callbacks. Each
 * callback logs an analytics event under the plans category before it updates the view. Labels
 * join a normalized partner name and an outcome suffix through buildEventLabel. Every path, the
 * missing-product one included, ends by hiding loading.
 */
package app.signatures.presentation

import app.presenter.BasePresenter
import app.presenter2.ErrorReportView
import app.presenter2.SignatureStepView
import app.usecase.TwoFactorUseCase
import app.util2.keepAlphanumeric
import app.util2.removeDiacritics
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Signature
import retrofit2.HttpException
import java.util.Locale

class AuthenticationPresenter(
    private val view: ErrorReportView,
    private val authenticationUseCase: TwoFactorUseCase,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), SignatureStepView {

    companion object {
        private const val CATEGORY_PLANS = "minha-net-app:minhas-assinaturas"
        private const val ACTION_CREDENTIALS_VALIDATION = "callback:validacao-credencial"
        private const val ACTION_ACTIVATE_SIGNATURE = "callback:ativar-assinatura"
        /**
         * A 403 from the token call is logged with the update-data label rather than the
         * authentication-failure label.
         */
        private const val FORBIDDEN_HTTP_CODE = 403
        private const val LABEL_SUCCESS = "sucesso"
        private const val LABEL_AUTHENTICATION_FAILURE = "falha-de-autenticacao"
        private const val LABEL_UPDATE_DATA = "atualizar-dados"
    }

    override fun confirmTwoFactorAuthentication(signature: Signature, token: String) {
        // With a null product the use case is never called, so the error is shown and no event
        // is logged.
        if (signature.product == null) return showMissingProduct()
        view.showLoading()

        // Inside run, this is the product handed to the use case along with the two callbacks.
        signature.product?.run {
            authenticationUseCase.authenticateWithToken(this, token, { url ->
                logEvent(CATEGORY_PLANS, ACTION_CREDENTIALS_VALIDATION, buildEventLabel(signature.name, LABEL_SUCCESS))
                // On success, the token flow shows a warning for the returned URL, while the
                // redirect flow opens that URL.
                view.showExternalContentWarning(url)
                view.hideLoading()
            }, { error ->
                if (error is HttpException && error.code() == FORBIDDEN_HTTP_CODE) {
                    logEvent(
                        CATEGORY_PLANS, ACTION_CREDENTIALS_VALIDATION,
                        buildEventLabel(signature.name, LABEL_UPDATE_DATA))
                } else {
                    logEvent(
                        CATEGORY_PLANS, ACTION_CREDENTIALS_VALIDATION,
                        buildEventLabel(signature.name, LABEL_AUTHENTICATION_FAILURE))
                }
                // The failure is shown after the event is logged, whichever label was chosen.
                view.showThrowableError(error)
                view.hideLoading()
            })
        }
    }
    /**
     * The partner name loses its diacritics, keeps only alphanumerics and is lowercased with the
     * root locale, so the label does not vary with the device locale. The suffix follows after a
     * colon.
     */
    fun buildEventLabel(partnerName: String, suffixLabel: String): String {
        return "${partnerName.removeDiacritics().keepAlphanumeric().toLowerCase(Locale.ROOT)}:$suffixLabel"
    }

    override fun initTwoFactorAuthentication(signature: Signature) {
        // This is the same guard as the token flow: a null product means no use case call and no
        // event.
        if (signature.product == null) return showMissingProduct()
        view.showLoading()

        signature.product?.run {
            authenticationUseCase.authenticateWithRedirect(this, { url ->
                logEvent(CATEGORY_PLANS, ACTION_ACTIVATE_SIGNATURE, buildEventLabel(signature.name, LABEL_SUCCESS))
                view.openTwoFactorAuthentication(url)
                view.hideLoading()
            }, { erro ->
                logEvent(CATEGORY_PLANS, ACTION_ACTIVATE_SIGNATURE, buildEventLabel(signature.name, LABEL_AUTHENTICATION_FAILURE))
                view.showThrowableDetail(erro)
                view.hideLoading()
            })
        }
    }

    private fun showMissingProduct() {
        // Null is passed because no exception lies behind a missing product.
        view.showThrowableDetail(null)
        view.hideLoading()
    }

    /**
     * Forwards the three fields unchanged to the analytics service as named arguments.
     */
    fun logEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category = category, action = action, label = label)
    }
}
