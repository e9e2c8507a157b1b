/*
 * Builds a bottom sheet dialog with an HTML title and subtitle plus accept and deny buttons. The
 * content view and its children are inflated when the object is constructed, so the text and click
 * setters can be called before show(). show() attaches the content, rounds the sheet background
 * and fills in the texts. Button callbacks take no argument and do not dismiss the sheet.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.util2.makeVisible
import app.util2.setHtmlText
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class CustomAlternativeBottomSheet(
    context: Context,

    val title: String?,
    val dialogSubTitle: String,
) : BottomSheetDialog(context) {

    private val contentView: View = layoutInflater.inflate(R.layout.layout_custom_alternative_dialog,  null)
    private val denyButton: Button = contentView.findViewById(R.id.custom_dialog_deny_button)
    private val acceptButton: Button = contentView.findViewById(R.id.custom_dialog_accept_button)
    private val titleView: TextView = contentView.findViewById(R.id.custom_mondrian_dialog_title)
    private val subtitleView: TextView = contentView.findViewById(R.id.custom_mondrian_dialog_sub_title)

    override fun show() {
        setContentView(contentView)
        window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.shape_layout_corner)
        // A null title leaves the title view as the layout defines it; only a non-null title is
        // written and made visible.
        title?.let {
            titleView.setHtmlText(it)
            titleView.makeVisible()
        }
        subtitleView.setHtmlText(dialogSubTitle)
        super.show()
    }

    fun setAcceptClickListener(callback: () -> Unit) {
        acceptButton.setOnClickListener { callback() }
    }

    fun setDenyClickListener(callback: () -> Unit) {
        denyButton.setOnClickListener { callback() }
    }

    fun setAcceptText(text: String) {
        acceptButton.text =text
    }

    fun setDenyText(text: String) {
        denyButton.text = text
    }

}
