/*
 * Shows a message in a bottom sheet with rounded corners and one accept button. Callers set the
 * accept listener, then call showError, which fills in the text, attaches the inflated view and
 * shows the sheet.
 */
package app.dialog2

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomErrorSheet(private val activity: FragmentActivity) : BottomSheetDialog(activity) {

    private val contentView = layoutInflater.inflate(R.layout.layout_custom_bottom_error, null)
    private val btnAccept = contentView.findViewById<View>(R.id.custom_error_accept) as Button
    private val txtError = contentView.findViewById<View>(R.id.custom_message_error) as TextView

    fun setOnAcceptListener(onButtonClick: () -> Unit) {
        btnAccept.setOnClickListener {
            onButtonClick()
        }
    }

    fun showError(errorMessage: String) {
        // Nothing is shown while the owning activity is finishing.
        if (activity.isFinishing) return
        txtError.text = errorMessage
        setContentView(contentView)

        // Looked up after setContentView has attached the content. The rounded background goes on
        // the library's sheet container and is skipped if that container is not found.
        val parentLayout =
            window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        parentLayout?.setBackgroundResource(R.drawable.shape_layout_corner)
        show()
    }

}
