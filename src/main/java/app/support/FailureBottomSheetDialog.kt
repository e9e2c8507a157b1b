/*
 * Shows a failure message in a bottom sheet and keeps that text in the fragment arguments, so
 * `message` still reads it after the fragment is rebuilt. onViewCreated fills the title from the
 * message and wires the button to closeDialog. closeDialog notifies the host, sets closeTracked
 * and then dismisses. onDismiss, which runs however the sheet goes away, sends the same notice
 * only when closeTracked is still false. The host is notified only when the message equals one
 * fixed text.
 */
package app.support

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

/**
 * `navigation` is held only by an instance built in code. An empty `msg`, the default, leaves the
 * title blank.
 */
class FailureBottomSheetDialog(private val navigation: NavigationCallbacks? = null, msg: String = "") :
    BottomSheetDialogFragment() {

    // In the arguments, so a sheet the fragment manager rebuilds (a rotation) gets its text back.
    init { arguments = Bundle().apply { putString(MESSAGE, msg) } }

    /**
     * A sheet rebuilt by the fragment manager has no navigation and reports to its activity, the
     * host it was shown with. With neither, the calls to the host are skipped.
     */
    private val host: NavigationCallbacks? get() = navigation ?: activity as? NavigationCallbacks

    /**
     * Reading the arguments does not throw here, because init sets them at construction. A missing
     * key reads as an empty string.
     */
    private val message: String get() = requireArguments().getString(MESSAGE).orEmpty()

    /**
     * closeDialog sets this before calling dismiss, so onDismiss can tell an explicit close from
     * any other dismissal and skip the host notice that was already sent.
     */
    private var closeTracked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.title_page).apply {
            text = message
        }
        // For this one fixed message, the extra line title_page_one is shown, and both texts come
        // from string resources instead of from the message itself.
        if (message == "Ops! \n\nParece que tivemos um problema e o seu\npedido n\u00e3o foi conclu\u00eddo.") {
            view.findViewById<TextView>(R.id.title_page_one).apply {
                visibility = View.VISIBLE
                text = getString(R.string.ops)
            }

            view.findViewById<TextView>(R.id.title_page).apply {
                text = getString(R.string.look_problem_account)
            }
        }

        view.findViewById<Button>(R.id.submit_button).apply {
            setOnClickListener(::okClickListener)
            setOnClickListener(::closeClickListener)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val MESSAGE = "MESSAGE"
    }

    /**
     * Sets the initial peek height on the behavior of the dialog this fragment builds, before the
     * sheet is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.peekHeight = 2200
        behavior.peekHeight = 2200
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.failure_dialog, container, false)
    }

    /**
     * Notifies the host with "fecha-volta" only when `msg` equals the fixed text. For any other
     * text, or with no host, it does nothing.
     */
    fun trackDismiss(msg: String) {
        if ("Ocorreu um problema ao obter as informa\u00e7\u00f5es da ultima fatura." == msg) {
            host?.callbackMethod("fecha-volta")
        }
    }

    /**
     * The flag must be set before dismiss, because dismiss leads into onDismiss, which checks it.
     */
    fun closeDialog() {
        if ("Ocorreu um problema ao obter as informa\u00e7\u00f5es da ultima fatura." == message) {
            host?.callbackMethod("fecha-volta")
        }

        trackDismiss("fecha-volta")
        closeTracked = true

        dismiss()
    }

    /**
     * Covers dismissals that do not go through closeDialog. It repeats the same host check and
     * trackDismiss call that closeDialog makes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!closeTracked) {
            if ("Ocorreu um problema ao obter as informa\u00e7\u00f5es da ultima fatura." == message) {
                host?.callbackMethod("fecha-volta")
            }
            trackDismiss("fecha-volta")
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheet
    }

    /**
     * Both listeners route to closeDialog and ignore the clicked view.
     */
    private fun okClickListener(view: View) {  closeDialog() ;}
    private fun closeClickListener(view: View) {  closeDialog() ;}

}
