/*
 * Shows the confirmation screen after a registration, using a protocol string that the launching
 * intent carries under the PROTOCOL key. onCreate inflates the layout and calls setupViews. That
 * hides the loading views and wires the OK button to log an analytics event and open
 * NewClaroClubeActivity. It also sets up the copy button only when a protocol is present. Tapping
 * copy logs an event, puts the protocol on the clipboard and opens a dialog whose two buttons each
 * log their own label and dismiss it.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import br.com.quaroro.netapp.R
import app.dialog2.TwoFactorDialog2
import kotlinx.android.synthetic.main.activity_success_registration.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import presenter.RegistrationView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService as Tracker

class SuccessRegistrationActivity : AppCompatActivity(), RegistrationView {

    /**
     * Koin resolves the tracker on first use and passes this activity as its parameter.
     */
    private val tracker: Tracker by inject { parametersOf(this) }

    /**
     * Lazy, so the intent is read on first access in setupViews; a missing extra becomes an empty
     * string.
     */
    private val protocol: String by lazy {
        intent.getStringExtra(PROTOCOL) ?: ""
    }

    companion object {
        private const val PROTOCOL = "PROTOCOL"

        /**
         * Intent para fazer a transição para a Tela de [SuccessRegistrationActivity]
         * @param context Contexto da Classe.
         * @param protocol Protocolo do cadastro realizado.
         */
        fun createIntent(context: Context, protocol: String): Intent {
            val intent = Intent(context, SuccessRegistrationActivity::class.java)
            // Written under the same key that the lazy protocol property reads back.
            intent.putExtra(PROTOCOL, protocol)
            return intent
        }
    }

    private fun setupViews() {
        // Sets both loading views to GONE so the screen opens without the overlay.
        showLoading(false)
        claro_clube_click_event_handler(btn_ok_understood_registration)
        copy_protocol_click(protocol)
    }

    private fun openClaroClube() {
        val intent = Intent(this, NewClaroClubeActivity::class.java)
        // CLEAR_TOP removes any activities above an existing target instance in the task, and
        // finish() keeps back from returning here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Logs the click, copies the protocol and then shows a dialog whose message is the
     * copy_protocol_success string formatted with the protocol.
     */
    private fun copy_protocol_click_event_handler(protocol: String) {
        tracker.logEvent("minha-net-app:claro-clube", "clique:botao",
            "agora-voce-faz-parte-do-claro-clube:copiar-protocolo")
        copyToClipboard(protocol)
        val message = getString(R.string.copy_protocol_success, protocol)
        val dialog = TwoFactorDialog2(this, R.string.label_protocol, message, R.string.invoice_download_request_error_accept)
        dialog.setExitListener {
            tracker.logEvent("minha-net-app:claro-clube", "clique:botao",
                "icone-fechar")
            dialog.dismiss()
        }
        dialog.setConfirmListener {
            tracker.logEvent("minha-net-app:claro-clube", "clique:botao",
                "ok-entendi")
            dialog.dismiss()
        }
        dialog.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_registration)
        setupViews()
    }

    private fun claro_clube_click_event_handler(btnOkUnderstoodRegistration: Button?) {
        // The safe call means no listener is set if the layout lacks this button.
        btnOkUnderstoodRegistration?.setOnClickListener {
            tracker.logEvent("minha-net-app:claro-clube", "clique:botao", "agora-voce-faz-parte-do-claro-clube:navegar-pelo-claro-clube")
            openClaroClube()
        }
    }

    private fun copyToClipboard(label: String?) {
        // A null label leaves the clipboard unchanged.
        if (label != null) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", label)
            clipboard.setPrimaryClip(clip)
        }
    }

    private fun copy_protocol_click(protocol: String?) {
        // For example, an empty protocol from a missing extra skips this block, so the copy button
        // is never made visible here.
        if (!protocol.isNullOrEmpty()) {
            // Mostra o Botão de Copiar Protocolo.
            btn_copy_protocol_registration?.visibility = View.VISIBLE
            btn_copy_protocol_registration?.setOnClickListener {
                copy_protocol_click_event_handler(protocol)
            }
        }
    }

    override fun showLoading(show: Boolean) {
        // Both views switch together, and GONE frees their layout space.
        sucess_loader_success_registration?.visibility = if (show) View.VISIBLE else View.GONE
        show_loading_dialog_root_registration?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
