/*
 * Builds a bottom-sheet warning dialog with a title, a subtitle, accept, deny and close buttons,
 * and an optional external-link text. Callers configure it through chained setters, each returning
 * the same dialog, and then call show. show attaches the inflated layout, rounds the sheet
 * background and binds the title and subtitle before displaying. Views are looked up once at
 * construction, so setters work before show.
 */
package app.dialog3

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class SignatureWarningDialog(
    context: Context,
    private val titleText: String?,
    private val dialogSubTitle: String
) : BottomSheetDialog(
    context
) {

    /**
     * Inflated with no parent at construction, and attached as the content view only in show.
     */
    private val contentView: View = layoutInflater.inflate(R.layout.layout_signatures_warning_dialog, null)

    private val denyButton = contentView.findViewById(
        R.id.dialog_deny_button
    ) as Button
    private val acceptButton = contentView.findViewById(
        R.id.dialog_accept_button
    ) as Button
    private val closeButton = contentView.findViewById(
        R.id.dialog_close_button
    ) as ImageButton

    private val titleView = contentView.findViewById(
        R.id.dialog_title
    ) as TextView

    private val subtitleView = contentView.findViewById(
        R.id.dialog_subtitle
    ) as TextView

    private val externalLinkView = contentView.findViewById(
        R.id.dialog_external_link
    ) as TextView

    fun setAcceptListener(callback: () -> Unit): SignatureWarningDialog {
        // These handlers do not dismiss the dialog, so a callback must dismiss it itself. A button
        // given no listener does nothing when tapped.
        acceptButton.setOnClickListener { callback() }
        return this
    }

    fun setCloseListener(callback: () -> Unit): SignatureWarningDialog {
        closeButton.setOnClickListener { callback() }
        return this
    }

    fun setDenyListener(callback: () -> Unit): SignatureWarningDialog {
        denyButton.setOnClickListener { callback() }
        return this
    }

    fun setAcceptText(text: String): SignatureWarningDialog {
        acceptButton.text = text
        return this
    }

    fun hideCloseButton(): SignatureWarningDialog {
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        closeButton.visibility = View.INVISIBLE
        return this
    }

    fun hideDenyButton(): SignatureWarningDialog {
        denyButton.visibility = View.INVISIBLE
        return this
    }

    fun setDenyText(text: String): SignatureWarningDialog {
        denyButton.text = text
        return this
    }

    fun setExternalLinkText(externalLinkText: String): SignatureWarningDialog {
        // The link view is revealed only when text is set; otherwise it keeps the visibility from
        // the layout.
        externalLinkView.visibility = View.VISIBLE
        externalLinkView.text = externalLinkText
        return this
    }

    fun bindSubtitle() {
        subtitleView.text = dialogSubTitle
    }

    fun bindTitle() {
        // A null title leaves the title view as the layout defines it, and makeVisible runs only
        // when a title is given.
        titleText?.let {
            titleView.text = it
            titleView.makeVisible()
        }
    }

    override fun show() {
        setContentView(contentView)
        // Finds the Material bottom-sheet container in the window and gives it the rounded-corner
        // drawable. The null-checked calls skip this if the window or container is absent.
        window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(
            R.drawable.shape_layout_corner
        )
        // Binding runs on every show, so the constructor's title and subtitle replace any text set
        // on those views before.
        bindTitle()
        bindSubtitle()
        super.show()
    }
}
