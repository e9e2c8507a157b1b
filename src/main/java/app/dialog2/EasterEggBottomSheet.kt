/*
 * Shows a styled bottom sheet fragment with one button that runs the optional callback and then
 * closes the sheet. The layout is inflated in onCreateView and the button is wired in
 * onViewCreated.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EasterEggBottomSheet(
    private val callback: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_easter_egg_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout lacks this button, nothing is wired; when it is present, a tap runs the
        // callback first and only then dismisses the sheet.
        view.findViewById<Button>(R.id.easter_egg_dialog_button)?.setOnClickListener {
            callback?.invoke()
            this.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EasterEggBottomSheetDialog)
        // Rebuilt by the fragment manager (a rotation), the sheet has lost its callback: it closes.
        if (callback == null) dismiss()
    }
}
