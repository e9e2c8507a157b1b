/*
 * Shows one RSVP invitation, loaded by id, and lets the user confirm presence, acting as the
 * passive view of RsvpPresenter. onCreate wires the toolbar and support link, then asks the
 * presenter to load the RSVP, and the presenter calls back into showRsvpDetails to fill the
 * screen. Checkbox changes, field taps and button clicks go to the presenter, which later drives
 * the loader, the field errors, the confirm button and the result dialogs through the RsvpView
 * overrides. The FieldsAdapter exists only after showRsvpDetails has run, so adapter-based
 * callbacks depend on that order.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.RSVP
import app.adapter.FieldsAdapter
import com.google.android.material.checkbox.MaterialCheckBox
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import app.util2.applyColorToPart
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.showErrorDialog
import app.dialog2.RedeemErrorDialog
import app.dialog2.TitleModalErrorDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.FormFieldMessage
import app.presenter2.RsvpPresenter
import app.presenter2.RsvpView
import app.consent.ConfirmarRSVPField

class RSVPConfirmPresenceActivity : AppCompatActivity(), RsvpView {

    /**
     * Read lazily from the launch intent; if the extra is missing it is 0, and that 0 is still
     * sent to the presenter.
     */
    private val rsvpId: Int by lazy { intent.getIntExtra(RSVP_ID_KEY, 0) }

    /**
     * Koin builds the presenter with this activity as its parameter, which is how the presenter
     * reaches the view methods below.
     */
    private val presenter: RsvpPresenter by inject { parametersOf(this) }

    /**
     * Set only in showRsvpDetails; notifyFieldChanged or showFailure before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FieldsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rsvp_confirm_presence)

        findViewById<Toolbar>(R.id.rsvp_confirm_toolbar).setNavigationOnClickListener { presenter.onBackClicked() }

        findViewById<TextView>(R.id.rsvp_confirm_whatsapp_redirect).setOnClickListener { presenter.onWhatsappClicked() }

        // Loading starts only after both click listeners exist, so a quick result cannot find the
        // screen unwired.
        presenter.loadRsvp(rsvpId)
    }

    override fun isSpecialTermChecked(): Boolean {
        return findViewById<MaterialCheckBox>(R.id.rsvp_confirm_special_term_check_box).isChecked
    }

    override fun isRegulationChecked(): Boolean {
        return findViewById<MaterialCheckBox>(R.id.rsvp_confirm_regulation_check_box).isChecked
    }

    /**
     * Visibility follows configureTerms, so this is true only when agreementFile is not blank.
     */
    override fun isRulesVisible(): Boolean {
        return findViewById<MaterialCheckBox>(R.id.rsvp_confirm_regulation_check_box).isVisible
    }

    /**
     * True only when agreementImageFile is not blank, as set in configureTerms.
     */
    override fun isTermsVisible(): Boolean {
        return findViewById<MaterialCheckBox>(R.id.rsvp_confirm_special_term_check_box).isVisible
    }

    /**
     * Shows or hides the same loader container as setLoaderVisibility, so either call overrides
     * the other.
     */
    override fun setProgressVisibility(isVisible: Boolean) {
        findViewById<FrameLayout>(R.id.rsvp_confirm_loader_parent).setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    override fun setLoaderVisibility(isVisible: Boolean) {
        findViewById<FrameLayout>(R.id.rsvp_confirm_loader_parent).setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    override fun setConfirmEnabled(isEnabled: Boolean) {
        findViewById<Button>(R.id.rsvp_confirm_confirm_button).isEnabled = isEnabled
    }

    /**
     * Called by the presenter once the RSVP has loaded; it reveals the parent layout and then
     * binds text, terms and the field list.
     */
    override fun showRsvpDetails(data: RSVP) {
        val rsvpParentView = findViewById<ConstraintLayout>(R.id.rsvp_confirm_parent)
        rsvpParentView.makeVisible()
        bindRsvpDetails(data)
        configureTerms(data)
        hideEmptyFields(data)
        // A new adapter is built on each call, replacing any field errors the previous one held.
        adapter = FieldsAdapter(data.fields, ::onSelectField)
        findViewById<RecyclerView>(R.id.rsvp_confirm_fields_list).adapter = adapter
        val btnConfirm = findViewById<Button>(R.id.rsvp_confirm_confirm_button)
        btnConfirm.text = data.textButton
        btnConfirm.setOnClickListener { presenter.onConfirmClicked() }
    }

    private fun bindRsvpDetails(data: RSVP) {
        findViewById<TextView>(R.id.rsvp_confirm_title).text = data.title
        findViewById<TextView>(R.id.rsvp_confirm_detail).text = Html.fromHtml(data.description, Html.FROM_HTML_MODE_COMPACT)
        // The event info heading is hidden only when all four event values are empty; any one of
        // them keeps it.
        if (data.eventAddress.isEmpty() && data.seat.isEmpty() && data.sector.isEmpty() && data.eventDateTime.isEmpty()) {
            findViewById<TextView>(R.id.rsvp_confirm_event_info_label).makeGone()
        }
        if (data.eventDateTime.isNotEmpty()) {
            val date = getString(R.string.hour_and_date, data.eventDateTime)
            findViewById<TextView>(R.id.rsvp_confirm_date).text = date.applyColorToPart(
                data.eventDateTime,
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_neutral_dark))
            )
        } else {
            findViewById<TextView>(R.id.rsvp_confirm_date).makeGone()
        }
        if (data.eventAddress.isNotEmpty()) {
            val local = getString(R.string.local, data.eventAddress)
            findViewById<TextView>(R.id.rsvp_confirm_local).text = local.applyColorToPart(
                data.eventAddress,
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_neutral_dark))
            )
        } else {
            findViewById<TextView>(R.id.rsvp_confirm_local).makeGone()
        }
        // Both values must be non-blank, so a seat of "A12" with an empty sector hides the whole
        // line.
        if (data.seat.isBlank() || data.sector.isBlank()) {
            findViewById<TextView>(R.id.rsvp_confirm_set_and_sector).makeGone()
        } else {
            // For seat "A12" and sector "B", both go into two_words first, and that combined
            // string is what gets the neutral-dark span.
            val seatAndSector = getString(R.string.two_words, data.seat, data.sector)
            val local = getString(R.string.seat_and_sector, seatAndSector)
            findViewById<TextView>(R.id.rsvp_confirm_set_and_sector).text = local.applyColorToPart(
                seatAndSector,
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_neutral_dark))
            )
        }

        if (data.additionalInformation.isNotEmpty()) {
            val additionalInfoTitle = buildAdditionalInfo(data)
            // buildAdditionalInfo is reached only inside this non-empty branch, so its
            // empty-string result is not used here.
            findViewById<TextView>(R.id.rsvp_confirm_additional_information).text = additionalInfoTitle.applyColorToPart(
                data.additionalInformation,
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_neutral_dark))
            )
        } else {
            findViewById<TextView>(R.id.rsvp_confirm_additional_information).makeGone()
        }

        // The default image shows while the page logo loads.
        Picasso.get()
            .load(data.pageLogo)
            .placeholder(R.drawable.image_rsvp_default)
            .into(findViewById<ImageView>(R.id.rsvp_confirm_image))
    }

    /**
     * Returns the formatted additional_information string, or an empty string when there is no
     * additional information.
     */
    private fun buildAdditionalInfo(data: RSVP): String {
        var additionalInfoText = ""
        if (data.additionalInformation.isNotEmpty()) {
            additionalInfoText = getString(R.string.additional_information, data.additionalInformation)
        }
        return additionalInfoText
    }

    /**
     * Each term's link text and checkbox are shown only when its file value is not blank, so an
     * RSVP without terms shows no checkbox for them.
     */
    private fun configureTerms(data: RSVP) {
        val textViewReadSpecialTerm = findViewById<TextView>(R.id.rsvp_read_special_term_text)
        textViewReadSpecialTerm.isVisible = !data.agreementImageFile.isBlank()
        // Tapping the special term both notifies the presenter and opens agreementImageFile
        // directly here.
        textViewReadSpecialTerm.setOnClickListener {
            presenter.onAgreementImageClick(data.agreementImageFile)
            openUrl(data.agreementImageFile)
        }

        val checkBoxSpecialTerm = findViewById<MaterialCheckBox>(R.id.rsvp_confirm_special_term_check_box)
        checkBoxSpecialTerm.isVisible = !data.agreementImageFile.isBlank()
        // Each change is forwarded, so the presenter keeps its own copy of the checked state.
        checkBoxSpecialTerm.setOnCheckedChangeListener { _, isChecked -> presenter.setSpecialTermChecked(isChecked) }

        val textViewRegulation = findViewById<TextView>(R.id.rsvp_read_regulation_text)
        textViewRegulation.isVisible = !data.agreementFile.isBlank()
        // Unlike the special term, the regulation link only notifies the presenter and opens
        // nothing itself.
        textViewRegulation.setOnClickListener {
            presenter.onAgreementFileClick(data.agreementFile)
        }

        val checkBoxRegulation = findViewById<MaterialCheckBox>(R.id.rsvp_confirm_regulation_check_box)
        checkBoxRegulation.isVisible = !data.agreementFile.isBlank()
        checkBoxRegulation.setOnCheckedChangeListener { _, isChecked -> presenter.setRegulationChecked(isChecked) }
    }

    /**
     * With no form fields, the information icon, text, fields title and container are all hidden;
     * otherwise they stay as the layout defines them.
     */
    private fun hideEmptyFields(data: RSVP) {
        if (data.fields.isEmpty()) {
            findViewById<AppCompatImageView>(R.id.rsvp_confirm_information_icon).makeGone()
            findViewById<TextView>(R.id.rsvp_confirm_information).makeGone()
            findViewById<TextView>(R.id.rsvp_confirm_fields_title).makeGone()
            findViewById<ConstraintLayout>(R.id.rsvp_confirm_information_container).makeGone()
        }
    }

    private fun onSelectField(field: ConfirmarRSVPField) {
        presenter.onFieldSelected(field)
    }

    /**
     * Clears the error at the position the presenter gives, once that field has changed.
     */
    override fun notifyFieldChanged(index: Int) {
        adapter.removeError(index)
    }

    /**
     * The confirm button is disabled on the calling thread, while adding the error to the adapter
     * is posted to the UI thread.
     */
    override fun showFailure(message: FormFieldMessage) {
        setConfirmEnabled(false)
        runOnUiThread { adapter.addError(message) }
    }

    /**
     * Only ActivityNotFoundException is caught, so a URL with no handling app is logged and
     * nothing opens.
     */
    override fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a fixed wa.me link with a preset message; there is no catch here, unlike openUrl.
     */
    override fun openWhatsappSupport() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://wa.me/5500000000000?text=Estou%20com%20d%C3%BAvidas%20sobre%20o%20evento%20que%20fui%20convidado")
            )
        )
    }

    override fun showSuccessDialog() {
        RedeemErrorDialog.showDialog(
            supportFragmentManager,
            RSVPConfirmPresenceActivity::class.simpleName ?: "",
            getString(R.string.success),
            getString(R.string.successful_presence_marked),
            getString(R.string.ok_understood),
            { presenter.onSuccessDismiss() }
        )
    }

    /**
     * Offers a retry with the same rsvpId, which also dismisses the dialog; the other callbacks
     * finish the screen or report a later choice to the presenter.
     */
    override fun showErrorDialog() {
        RedeemErrorDialog.showDialog(
            supportFragmentManager,
            RSVPConfirmPresenceActivity::class.simpleName ?: "",
            getString(R.string.ops_we_had_a_problem),
            getString(R.string.rsvp_generic_error),
            getString(R.string.try_again),
            {
                presenter.onRetry(rsvpId)
                it.dismiss()
            },
            { finish() },
            { presenter.onLaterClick() },
            getString(R.string.later)
        )
    }

    override fun showSoldOutDialog() {
        val msgTitle = getString(R.string.available_tickets_sold_out)
        // Uses the imported showErrorDialog helper with a title and a callback, not the
        // no-argument override above; the screen stays open after dismissal.
        showErrorDialog(msgTitle) {
            presenter.onSoldOutDismiss()
            it.dismiss()
        }
    }

    override fun showExclusiveEventDialog() {
        val msgTitle = getString(R.string.exclusive_event)
        // Unlike the sold-out case, dismissing this dialog also finishes the activity.
        showErrorDialog(msgTitle) {
            presenter.onExclusiveEventDismiss()
            it.dismiss()
            finish()
        }
    }

    override fun showConfirmAgainDialog() {
        TitleModalErrorDialog(
            this,
            R.string.ops_we_had_a_problem,
            R.string.please_confirm_presence_again,
            R.string.ok_understood
        ).apply {
            // The confirm button reports onConfirmAgainCancelled and the exit action reports
            // onConfirmAgainRetry, each then dismissing the dialog.
            setConfirmListener {
                presenter.onConfirmAgainCancelled()
                dismiss()
            }
            setExitListener {
                presenter.onConfirmAgainRetry()
                dismiss()
            }
            show()
        }
    }

    override fun closeScreen() {
        finish()
    }

    companion object {
        const val RSVP_ID_KEY = "RSVP_ID_KEY"
        /**
         * Builds the launch intent whose rsvpId extra is read back by the lazy rsvpId field.
         */
        fun createIntent(context: Context, rsvpId: Int) =
            Intent(context, RSVPConfirmPresenceActivity::class.java).apply {
                putExtra(RSVP_ID_KEY, rsvpId)
            }
    }
}
