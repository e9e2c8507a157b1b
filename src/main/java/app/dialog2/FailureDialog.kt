package app.dialog2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import br.com.quaroro.netapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources.ViewIds

class FailureDialog(messageText: String = "") : BottomSheetDialogFragment() {

    // In the arguments, so a sheet the fragment manager rebuilds (a rotation) gets its text back.
    init { arguments = Bundle().apply { putString(MESSAGE_TEXT, messageText) } }

    private val autoDismissHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_custom_failure_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (findCachedView(ViewIds.custom_failure_dialog_text) as TextView?)?.text = requireArguments().getString(MESSAGE_TEXT)
        (findCachedView(ViewIds.custom_failure_dialog_close) as ImageView?)?.setOnClickListener { onCloseClicked() }

        // Closes the sheet on its own after AUTO_DISMISS_DELAY, whether or not close was tapped.
        autoDismissHandler.postDelayed({ onAutoDismiss() }, AUTO_DISMISS_DELAY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A sheet already closed or rebuilt has nothing left to close.
        autoDismissHandler.removeCallbacksAndMessages(null)
        // Cleared so a later view never receives views from the destroyed one.
        clearViewCache()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onAutoDismiss() {
        // The app may be in the background by now, its state saved.
        dismissAllowingStateLoss()
    }

    // Views looked up by id, kept until the view is destroyed
    private val viewCache = mutableMapOf<Int, View>()

    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only found views are stored. A missing view returns null without caching, so it is looked up
     * again next time.
     */
    private fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            view?.findViewById<View>(id) ?: return null
        }
    }

    companion object {
        /**
         * In milliseconds, so 4000L is four seconds.
         */
        private const val AUTO_DISMISS_DELAY = 4000L
        private const val MESSAGE_TEXT = "MESSAGE_TEXT"
    }
}
