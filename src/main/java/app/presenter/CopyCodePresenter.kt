/*
 * Reports the Pix and boleto copy-code screens and button clicks to Firebase, and chooses which
 * texts the view shows. Both start and onScreenResumed branch on the same CodeType, and
 * CREDIT_CARD gets neither texts nor a screen name. The presenter keeps no state, and every
 * analytics string is a constant in the companion.
 */
package app.presenter

import android.app.Activity
import app.presenter2.CopyCodeContract
import app.presenter2.CopyCodeView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity

class CopyCodePresenter(
    private val view: CopyCodeView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), CopyCodeContract {

    override fun onScreenResumed(activity: Activity, codeType: CopyInvoiceCodeActivity.CodeType) {
        when (codeType) {
            CopyInvoiceCodeActivity.CodeType.PIX -> {
                firebaseAnalyticsService.setCurrentScreen(activity, SCREEN_PIX_COPY)
            }

            CopyInvoiceCodeActivity.CodeType.BILLET -> {
                firebaseAnalyticsService.setCurrentScreen(activity, SCREEN_BILLET_CODE_COPY)
            }

            // No screen name is set for card payments.
            CopyInvoiceCodeActivity.CodeType.CREDIT_CARD -> {}
        }
    }

    override fun onPixProceedClick() {
        firebaseAnalyticsService.logEvent(PIX_GA_CODE, FIREBASE_CLICK_BUTTON, PIX_CODE_CONTINUE)
    }

    /**
     * The texts themselves are set in the view. This method only routes by code type.
     */
    override fun start(codeType: CopyInvoiceCodeActivity.CodeType) {
        when (codeType) {
            CopyInvoiceCodeActivity.CodeType.PIX -> view.showPixTexts()
            CopyInvoiceCodeActivity.CodeType.BILLET -> view.showBarCodeTexts()
            CopyInvoiceCodeActivity.CodeType.CREDIT_CARD -> {}
        }
    }

    /**
     * Both click events share the action "clique:botao" and differ only in category and label,
     * which keeps the Pix and billet flows apart in the logged events.
     */
    override fun onBarCodeProceedClick() {
        firebaseAnalyticsService.logEvent(FIREBASE_CODE_BILLET, FIREBASE_CLICK_BUTTON, FIREBASE_BILLET_CODE_CONTINUE)
    }

    companion object {
        /**
         * Screen names passed to setCurrentScreen in onScreenResumed.
         */
        private const val SCREEN_PIX_COPY = "/minha-fatura/pagamento-pix-evite-duplicidade"
        private const val SCREEN_BILLET_CODE_COPY = "/minha-fatura/pagamento-boleto-evite-duplicidade"
        /**
         * These are the category, action and label strings for the two logEvent calls.
         * FIREBASE_CLICK_BUTTON is shared by the Pix and billet clicks.
         */
        private const val FIREBASE_CODE_BILLET = "minha-net-app:minha-fatura:pagamento-boleto"
        private const val FIREBASE_CLICK_BUTTON = "clique:botao"
        private const val FIREBASE_BILLET_CODE_CONTINUE = "continuar-para-codigo-de-barras"
        /**
         * The Pix category and label are used only by onPixProceedClick.
         */
        private const val PIX_GA_CODE = "minha-net-app:minha-fatura:pagamento-pix"
        private const val PIX_CODE_CONTINUE = "continuar-para-codigo-pix"
    }

}
