/*
 * Full-screen error dialog whose title, body and button callbacks travel in its arguments bundle.
 * newInstance packs them, onViewCreated unpacks them and wires the two buttons, and onDismiss
 * tells an optional callback whether the primary button closed the dialog. Views are fetched
 * through findCachedView, whose id-to-view map only lasts as long as the view hierarchy and is
 * emptied in onDestroyView.
 */
package app.dialog2

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import app.resources.ViewIds
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import java.io.Serializable

class ErrorDialogFragment : BaseViewFragment() {

    /**
     * Set only by the primary button, then passed to the dismiss callback.
     */
    private var laterClicked = false
    private var onDismissCallback: ((Boolean) -> Unit)? = null

    // Views already looked up in the fragment's root view, by id
    private val cachedViews: MutableMap<Int, View> = LinkedHashMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(TITLE_ERROR)
        val body = arguments?.getString(BODY_ERROR)
        // A missing or differently typed argument becomes null through the safe casts, and the
        // matching button then only dismisses.
        val onPressLater = arguments?.getSerializable(TAG_EVENT_CALLBACK) as? ()->Unit
        val onPressTryAgain = arguments?.getSerializable(TRY_AGAIN_CALLBACK) as? ()->Unit
        onDismissCallback = arguments?.getSerializable(ON_DISMISS_CALLBACK) as? (Boolean)->Unit

        bindActions(onPressLater = onPressLater, onPressTryAgain = onPressTryAgain)

        findCachedView<Button>(ViewIds.dialog_error_secondary_button)?.makeVisible()

        // A null title or body leaves the layout's own text in place.
        title?.let { findCachedView<AppCompatTextView>(ViewIds.dialog_error_title)?.text = title }
        body?.let { findCachedView<TextView>(ViewIds.dialog_error_body)?.text = body }
    }

    private fun bindActions(onPressLater: (() -> Unit)?, onPressTryAgain: (() -> Unit)?) {
        // laterClicked is set before dismiss(), so onDismiss already sees true when it reports.
        findCachedView<Button>(ViewIds.dialog_error_primary_button)?.setOnClickListener {
            laterClicked = true
            onPressTryAgain?.invoke()
            dismiss()
        }
        findCachedView<Button>(ViewIds.dialog_error_secondary_button)?.setOnClickListener {
            onPressLater?.invoke()
            dismiss()
        }

    }

    override fun onCreateView(
                    inflater: LayoutInflater,
                    container: ViewGroup?,
                    savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_redeem_error, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss callback runs only when isReady() is false. It gets true only if the primary
        // button closed the dialog; any other way of closing gives false.
        if (!isReady()) {
            onDismissCallback?.invoke(laterClicked)
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full screen and clears its background, so only the
        // inflated layout's own drawing is visible.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun clearViewCache() {
        cachedViews.clear()
    }

    /**
     * Returns the cached view for this id, or looks it up in the current root view and caches it.
     * It returns null when there is no view yet or the id is absent, and such misses are not
     * cached. The cast is unchecked, so asking for the wrong type fails where the result is used,
     * not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        var cached = cachedViews[id]
        if (cached == null) {
            cached = view?.findViewById(id) ?: return null
            cachedViews[id] = cached
        }
        return cached as T
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a recreated view hierarchy is not handed views from the destroyed one.
        clearViewCache()
    }

    companion object {
        private const val TITLE_ERROR = "TITLE_ERROR"
        private const val BODY_ERROR = "BODY_ERROR"
        private const val TAG_EVENT_CALLBACK = "TAG_EVENT_CALLBACK"
        private const val TRY_AGAIN_CALLBACK = "TRY_AGAIN_CALLBACK"
        private const val ON_DISMISS_CALLBACK = "ON_DISMISS_CALLBACK"

        fun show(
             title : String? = null,
             body : String? = null,
            manager: FragmentManager,
            tag: String,
            onPressLater: () -> Unit,
            onDismiss: ((Boolean) -> Unit)? = null,
            onPressTryAgain: () -> Unit
        ) {
            newInstance(
                title = title,
                body = body,
                onPressLater = onPressLater,
                onPressTryAgain = onPressTryAgain,
                onDismiss = onDismiss
            ).show(manager, tag)
        }

        /**
         * Both button callbacks are required and stored as Serializable. onDismiss is stored only
         * when given, so otherwise onViewCreated reads null for it.
         */
        fun newInstance(
            title: String? = null,
            body : String? = null,
            onPressLater: () -> Unit,
            onDismiss: ((Boolean) -> Unit)? = null,
            onPressTryAgain: () -> Unit
        ): BaseViewFragment {
            val args = Bundle().apply {
                putString(TITLE_ERROR, title)
                putString(BODY_ERROR, body)
                putSerializable(TAG_EVENT_CALLBACK, onPressLater as Serializable)
                putSerializable(TRY_AGAIN_CALLBACK, onPressTryAgain as Serializable)
                if (onDismiss != null) {
                    putSerializable(ON_DISMISS_CALLBACK, onDismiss as Serializable)
                }
            }
            return ErrorDialogFragment().apply {
                arguments = args
            }
        }
    }
}
