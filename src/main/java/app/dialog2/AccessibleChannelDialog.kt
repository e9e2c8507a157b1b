package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.resources.ViewIds
import br.com.quaroro.netapp.R

/**
 * A modal dialog to provide descriptive information for the user.
 * The [firstButtonText] and [secondButtonText] parameters are actions to continue after the user
 * is aware of the information.
 *
 * @param context The context of the app to be used for resources.
 * @param descriptiveText The information for the user.
 * @param firstButtonText The action text for the first option.
 * @param secondButtonText The action text for the second option.
 * @param urgencyExamplesText The examples text, shown only when [showUrgencyExamples] is true.
 * @param showUrgencyExamples Whether the examples text is shown.
 */
class AccessibleChannelDialog(
    context: Context,
    private val descriptiveText: String,
    private val firstButtonText: String,
    private val secondButtonText: String,
    private val urgencyExamplesText: String,
    private val showUrgencyExamples: Boolean
) : Dialog(context) {

    // Views
    val contentView: View = layoutInflater.inflate(R.layout.service_accessible_channel_dialog, null)

    /**
     * Views are bound at construction, so click listeners can be set before show().
     */
    val primaryButton: Button = contentView.findViewById(ViewIds.dialog_show_claro_token_option_make_claro_token)

    val secondaryButton: Button = contentView.findViewById(ViewIds.dialog_show_claro_token_option_make_after)

    val closeFrame: View = contentView.findViewById(ViewIds.dialog_claro_token_cod_verify_close_frame)

    val bodyText: TextView = contentView.findViewById(R.id.dialog_claro_token_cod_verify_body)
    val urgencyExamplesView: TextView = contentView.findViewById(R.id.service_accessible_dialog_description_urgency_examples_text)

    /**
     * Sets the click listener for the second button of the dialog.
     *
     * @param click The listener to be set for perform an action with the button.
     */
    fun setSecondaryClickListener(
        click: () -> Unit
    ) {
        // None of the listeners dismiss the dialog, so the given click must do that if needed.
        secondaryButton.setOnClickListener {
            onSecondaryClick(click)
        }
    }

    /**
     * Sets the click listener for the first button of the dialog.
     *
     * @param click The listener to be set for perform an action with the button.
     */
    fun setPrimaryClickListener(
        click: () -> Unit
    ) {
        primaryButton.setOnClickListener {
            onPrimaryClick(click)
        }
    }

    /**
     * Sets the click listener for the close frame of the dialog.
     *
     * @param click The listener to be set for perform an action with the button.
     */
    fun setCloseClickListener(
        click: () -> Unit
    ) {
        closeFrame.setOnClickListener {
            onCloseFrameClick(click)
        }
    }

    private fun onSecondaryClick(click: () -> Unit) {
        click()
    }

    private fun onPrimaryClick(click: () -> Unit) {
        click()
    }

    private fun onCloseFrameClick(click: () -> Unit) {
        click()
    }

    /**
     * The dialog showing implementation.
     */
    override fun show() {
        // Texts are applied here, not in the constructor. Every show() overwrites any text set on
        // these views beforehand with the constructor values.
        setContentView(contentView)

        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window?.setBackgroundDrawableResource(R.color.transparent)

        primaryButton.text = firstButtonText
        secondaryButton.text = secondButtonText

        bodyText.text = descriptiveText

        // GONE removes the examples view from the layout so it leaves no empty space.
        // urgencyExamplesText is ignored when this is false.
        if (showUrgencyExamples) {
            urgencyExamplesView.text = urgencyExamplesText
            urgencyExamplesView.visibility = View.VISIBLE
        } else {
            urgencyExamplesView.visibility = View.GONE
        }

        super.show()
    }
}
