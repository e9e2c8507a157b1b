/*
 * Shows a club screen whose visible section depends on an integer type passed in the launching
 * intent, and sends every user action to a Koin-injected presenter for tracking. onCreate inflates
 * the layout, reveals one section, wires listeners and then starts the presenter. The register
 * button opens a registration dialog whose confirm step calls presenter.register. The presenter
 * then answers through the view callbacks showLoading, showSelection or showError. Two accordion
 * panels share a rule that at most one of them is left open by a header click.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar

import app.dialog2.GenericErrorDialog
import app.dialog2.RegistrationDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.StayInClaroClubeView
import app.presenter2.StayInClaroClubeContract
import app.resources.RegisterClaroClubeMutation
import app.resources.ViewIds
import app.ui.animateVisibility
import app.ui.rotateImage
import app.util2.openUrl
import app.util2.makeVisible
import app.util2.setOnClickDelayListener

class StayInClaroClubeActivity : AppCompatActivity(), StayInClaroClubeView {

    companion object Launcher {
        /**
         * Extra key "TYPE" must match the key read back by the type property.
         */
        fun createIntent(context: Context, type: Int?): Intent {
            return Intent(context, StayInClaroClubeActivity::class.java).apply {
                putExtra("TYPE", type)
            }
        }
    }

    /**
     * Read lazily on first access, which is inside onCreate, after the intent is available. A
     * missing extra reads as -1, which matches no branch in setupTypeViews.
     */
    private val type by lazy { intent.getIntExtra("TYPE", -1) }
    /**
     * The activity passes itself as the injection parameter. Resolution is deferred until the
     * first presenter call.
     */
    private val presenter: StayInClaroClubeContract by inject { parametersOf(this) }
    /**
     * Only types 1 and 2 assign this, and every tracking label reads it, so any other type
     * tracks its clicks without a prefix.
     */
    private var eventLabel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setupTypeViews and setupListeners, because both look up views in this
        // layout.
        setContentView(br.com.quaroro.netapp.R.layout.activity_stay_in_claro_clube)

        setupTypeViews()
        setupListeners()

        // Called last, so any view callback the presenter fires already finds listeners and the
        // chosen section in place.
        presenter.start()
    }

    private fun setupTypeViews() {
        // For a type other than 1 or 2, neither section is revealed and eventLabel keeps its empty
        // default.
        when (type) {
            2 -> {
                findViewById<View>(ViewIds.stay_in_claro_club).makeVisible()
                eventLabel = "conheca-o-claro-clube:"
            }
            1 -> {
                findViewById<View>(ViewIds.registration_in_claro_club).makeVisible()
                eventLabel = "entre-para-o-claro-clube:"
            }
        }
    }

    private fun setupListeners() {
        findViewById<Toolbar>(ViewIds.stay_toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // Tracking happens before the dialog opens. The presenter is told of the click after
        // showRegistrationDialog has already called show.
        findViewById<Button>(ViewIds.btn_registration_in_claro_clube).setOnClickDelayListener {
            presenter.trackEvent(
                "minha-net-app:claro-clube",
                "clique:botao",
                "${eventLabel}cadastrar-agora"
            )
            showRegistrationDialog()
            presenter.onRegisterNowClicked()
        }

        findViewById<RelativeLayout>(ViewIds.accordion_header_program).setOnClickListener {
            presenter.trackEvent(
                "minha-net-app:claro-clube",
                "clique:botao",
                "${eventLabel}o-programa"
            )

            // Opening this panel also collapses the benefits panel, whatever state it is in.
            // Closing it leaves the other panel untouched, so both can end up closed.
            if (findViewById<LinearLayoutCompat>(ViewIds.accordion_content_program).getVisibility() == View.GONE) {
                toggleAccordion(
                    findViewById(ViewIds.accordion_content_program),
                    true,
                    findViewById(ViewIds.accordion_indicator_program)
                )
                toggleAccordion(
                    findViewById(ViewIds.accordion_content_benefits),
                    false,
                    findViewById(ViewIds.accordion_indicator_benefits)
                )
            } else {
                toggleAccordion(
                    findViewById(ViewIds.accordion_content_program),
                    false,
                    findViewById(ViewIds.accordion_indicator_program)
                )
            }
        }

        findViewById<RelativeLayout>(ViewIds.accordion_header_benefits).setOnClickListener {
            presenter.trackEvent(
                "minha-net-app:claro-clube",
                "clique:botao",
                "${eventLabel}beneficios"
            )

            // Mirrors the program header: opening benefits forces the program panel closed.
            if (findViewById<LinearLayoutCompat>(ViewIds.accordion_content_benefits).getVisibility() == View.GONE) {
                toggleAccordion(
                    findViewById(ViewIds.accordion_content_benefits),
                    true,
                    findViewById(ViewIds.accordion_indicator_benefits)
                )

                toggleAccordion(
                    findViewById(ViewIds.accordion_content_program),
                    false,
                    findViewById(ViewIds.accordion_indicator_program)
                )
            } else {
                toggleAccordion(
                    findViewById(ViewIds.accordion_content_benefits),
                    false,
                    findViewById(ViewIds.accordion_indicator_benefits)
                )
            }
        }
    }

    private fun showRegistrationDialog() {
        // A new dialog is built on every click. Its labels below do not use eventLabel, so they
        // are the same for both screen types.
        RegistrationDialog(this).let { dialog ->
            dialog.setRegulationVisible(true) {
                // Opens the regulation document first, then records the click.
                this@StayInClaroClubeActivity.openUrl(
                    "https://club-promotions.example/promotions-images/customer/regulation/clubRegulation.pdf"
                )
                presenter.trackEvent(
                    "minha-net-app:claro-clube",
                    "clique:botao",
                    "ler-regulamento"
                )
            }
            // The two booleans go straight to presenter.register, and the dialog is dismissed only
            // after the call and the tracking event.
            dialog.setConfirmListener { getRegulation, getEmail ->
                presenter.register(getRegulation, getEmail)

                presenter.trackEvent(
                    "minha-net-app:claro-clube",
                    "clique:botao",
                    "cadastrar"
                )
                dialog.dismiss()
            }
            dialog.setCancelListener {
                presenter.trackEvent(
                    "minha-net-app:claro-clube",
                    "clique:botao",
                    "cancelar"
                )
                dialog.dismiss()
            }

            dialog.setCloseListener {
                presenter.trackEvent(
                    "minha-net-app:claro-clube",
                    "clique:botao",
                    "icone-fechar"
                )
                dialog.dismiss()
            }
            // The three checkbox listeners only record tracking events. The values the presenter
            // receives come solely from the confirm callback.
            dialog.setRegulationCheckListener {
                presenter.trackEvent(
                    "minha-net-app:claro-clube",
                    "interacao:checkbox",
                    "li-e-concordo-com-os-termos-e-condicoes-de-uso"
                )
            }
            dialog.setEmailCheckListener {
                presenter.trackEvent(
                    "minha-net-app:claro-clube",
                    "interacao:checkbox",
                    "promocoes-via-email"
                )
            }
            dialog.setSmsCheckListener {
                presenter.trackEvent(
                    "minha-net-app:claro-clube",
                    "interacao:checkbox",
                    "informacoes-do-claro-clube-via-sms"
                )
            }

            dialog.show()
        }
    }

    /**
     * Both branches run the same animateVisibility call and differ only in indicator angle: 180
     * degrees marks an open panel and 0 degrees a closed one.
     */
    private fun toggleAccordion(layout: LinearLayoutCompat, visible: Boolean, icon: ImageView) {
        if (visible) {
            layout.animateVisibility(visible)
            icon.rotateImage(180f)
        } else {
            layout.animateVisibility(visible)
            icon.rotateImage(0f)
        }
    }

    override fun showLoading(show: Boolean) {
        val onBoardingLoading = findViewById<FrameLayout>(ViewIds.show_loading_dialog_root_registration)
        // The safe call skips the update if the layout has no view with this id.
        onBoardingLoading?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSelection(dataMutation: RegisterClaroClubeMutation.ClubRegistration) {
        // The presenter is notified before navigation. finish then removes this screen, so Back
        // from the success screen does not return here.
        presenter.onRegistrationSuccess()
        // The protocolo field of the mutation result is handed to the success screen.
        startActivity(SuccessRegistrationActivity.createIntent(this, dataMutation.protocolo))
        finish()
    }

    override fun showError(regulation: Boolean, email: Boolean) {

        presenter.onRegistrationError()

        // Captures the regulation and email values from the failed attempt, so a retry resubmits
        // exactly the same choices.
        val callback: (com.google.android.material.bottomsheet.BottomSheetDialog) -> Unit = {
            presenter.register(regulation, email)

            presenter.trackEvent(
                "minha-net-app:claro-clube",
                "clique:botao",
                "tentar-novamente"
            )
        }

        // The retry callback is the last argument. The close listener set below is attached
        // separately after construction.
        val dialog =
            GenericErrorDialog(
                this,
                br.com.quaroro.netapp.R.string.we_had_a_problem,
                br.com.quaroro.netapp.R.string.register_fail_try_again_description,
                br.com.quaroro.netapp.R.string.invoice_error_retry,
                null, callback
            )

        // Closing only tracks and dismisses. It does not call register again.
        dialog.setCloseListener {
            presenter.trackEvent(
                "minha-net-app:claro-clube",
                "clique:botao",
                "icone-fechar"
            )
            dialog.dismiss()
        }

        dialog.show()
    }
}
