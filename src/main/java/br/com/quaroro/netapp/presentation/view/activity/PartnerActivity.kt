/*
 * Shows a partner's title and description from intent extras and lets the user leave for the
 * partner's site through a confirmation bottom sheet. onCreate reads the extras, wires the toolbar
 * back button and the site button, fills the header and reports the screen to the injected
 * tracker. Each back press and each bottom-sheet button is reported through tracker.trackClick
 * before it acts. If opening the URL throws, an error sheet is shown instead.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog2.GenericErrorBottomSheet
import app.dialog2.RedirectBottomSheet
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.LoadingView3
import app.presenter2.ScreenTrackingView
import app.resources.ViewIds
import app.util2.openUrl
import app.util2.toSlug
import app.util2.toSpannable

class PartnerActivity : BaseActivity(), LoadingView3 {
    /**
     * Overwritten in onCreate by the TITLE_KEY extra, which may be null; click labels built from
     * it then contain the text "null".
     */
    private var title: String? = ""
    /**
     * Resolved lazily by Koin on first use, with this activity passed as its parameter.
     */
    private val tracker: ScreenTrackingView by inject { parametersOf(this) }

    private fun setupListeners(url: String?) {
        findViewById<Toolbar>(ViewIds.redeem_category_toolbar).setNavigationOnClickListener { handleBackClick() }
        // The url is captured once here; if it is null, the site sheet's primary button still
        // tracks and closes but opens nothing.
        findViewById<Button>(ViewIds.partner_go_to_site_layer).setOnClickListener { handleGoToSite(url) }
    }

    private fun setHeader(title: String?, description: String?) {
        findViewById<TextView>(ViewIds.partner_title).text = title
        findViewById<TextView>(ViewIds.partner_description).text = description
    }

    private fun showProblemDialog() {
        val title = getString(R.string.we_had_a_problem).toSpannable()
        val message = getString(R.string.was_not_possible_load_information).toSpannable()
        val buttonTextId = R.string.ok_understood
        // Passes null as the icon resource for the error sheet.
        val imageId = null
        showBottomSheet(title, message, buttonTextId, imageId) {
            tracker.trackClick(
                "minha-net-app:claro-clube",
                "clique:botao",
                "gaveta-houve-uma-falha:ok-entendi"
            )
        }
    }

    private fun handleGoToSite(url: String?) {
        val dialog = RedirectBottomSheet(this)
        dialog.setPrimaryClickListener {
            tracker.trackClick(
                "/claro-clube/parceiro/minha-net-app:claro-clube",
                "clique:botao",
                "${title?.toSlug()}:usar-desconto-direto-no-site"
            )
            // Any exception from openUrl is caught and turned into the problem sheet, so the
            // activity is not brought down.
            try {
                if (url != null) this.openUrl(url)
            } catch (e: Exception) {
                showProblemDialog()
            }
            // Runs after either outcome, so the redirect sheet closes even when the problem sheet
            // is shown.
            it.dismiss()
        }

        dialog.setSecondaryClickListener {
            tracker.trackClick(
                "minha-net-app:claro-clube",
                "clique:botao",
                "cancelar"
            )
            it.dismiss()
        }

        dialog.setExitClickListener {
            tracker.trackClick(
                "minha-net-app:claro-clube",
                "clique:botao",
                "icone-fechar"
            )
            it.dismiss()
        }

        dialog.show()
    }

    private fun handleBackClick() {
        tracker.trackClick(
            "/claro-clube/parceiro/minha-net-app:claro-clube",
            "clique:botao",
            "${title?.toSlug()}:icone-voltar"
        )
        onBackPressed()
    }

    private fun showBottomSheet(
        title: SpannableString,
        message: SpannableString,
        buttonTextRes: Int,
        iconRes: Int?,
        onPrimaryClick: (BottomSheetDialog) -> Unit
    ) {
        // The error sheet's second action is fixed here to track "não-continuar" and dismiss; only
        // the primary action differs per caller.
        GenericErrorBottomSheet(
            this,
            title,
            message,
            buttonTextRes,
            iconRes,
            onPrimaryClick,
            {
                tracker.trackClick(
                    "minha-net-app:claro-clube",
                    "clique:botao",
                    "não-continuar"
                )
                it.dismiss()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner)

        // Stored in the field before the listeners and the screen tracking run, so both see it.
        title = intent.getStringExtra("TITLE_KEY")
        val description = intent.getStringExtra("DESCRIPTION_KEY")
        val url = intent.getStringExtra("URL_KEY")
        val category = intent.getStringExtra("CATEGORY_KEY")

        setupListeners(url)
        setHeader(title, description)
        // For category "food" and title "Pizza" this reports "/claro-clube/parceiro/food/Pizza";
        // unlike the click labels it uses the raw title, not its slug.
        tracker.setCurrentScreen(this, "/claro-clube/parceiro/$category/$title")

        findViewById<TextView>(ViewIds.redeem_name_title).text = getString(R.string.claro_clube_partners)
        findViewById<TextView>(ViewIds.redeem_points_balance_value).visibility = View.GONE
    }

    companion object
}
