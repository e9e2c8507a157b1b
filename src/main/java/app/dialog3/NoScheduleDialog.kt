package app.dialog3

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.presenter.NavigationCallbacks
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NoScheduleDialog(
    private var navigator: NavigationCallbacks? = null,
    msg: String = ""
) : BottomSheetDialogFragment() {

    // In the arguments, so a dialog the fragment manager rebuilds (a rotation) gets its text back.
    init { arguments = Bundle().apply { putString(MSG, msg) } }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast below holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState)

        (dialog as BottomSheetDialog).behavior.apply {
            // Set on the sheet behavior before the dialog is shown.
            peekHeight = 2200
        }

        dialog.setOnShowListener { onDialogShown(it) }

        return dialog
    }

    override fun getTheme(): Int {
        return R.style.BottomSheet
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_signatures_schedule_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.continue_order)
            .setOnClickListener { onContinueClick(it) }
        // msg fills the schedule subtitle.
        view.findViewById<TextView>(R.id.dialog_subtitle_schedule).text = requireArguments().getString(MSG)

        super.onViewCreated(view, savedInstanceState)
    }

    private fun onContinueClick(view: View) {
        onContinueWithoutSchedule()
    }

    /**
     * Tracks before dismissing. A dialog rebuilt by the fragment manager has no navigator and reports
     * to its activity, the navigator it was shown with; with neither, the dialog still closes.
     */
    private fun onContinueWithoutSchedule() {
        (navigator ?: activity as? NavigationCallbacks)?.callbackMethod("vai-sem-agenda")
        dismiss()
    }

    // Nothing to do once the dialog is shown
    private fun onDialogShown(di: DialogInterface) {}

    companion object {
        private const val MSG = "MSG"
    }
}
