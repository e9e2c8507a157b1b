/*
 * Shows a full-screen error dialog fragment whose texts and buttons depend on a DecoderFailType
 * and a try-again flag passed as fragment arguments. newInstance packs the error type, the flag
 * and the callback lambdas into a Bundle. onViewCreated reads them back, then updateViews fills
 * the title, body and button texts and setButtonListeners wires the two buttons, both branching on
 * isTryAgainMode. The confirmed flag and resultAction set along the way are handed to the dismiss
 * callback when the dialog closes, and views are found through a cache that is emptied in
 * onDestroyView.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.resources.ViewIds
import br.com.quaroro.netapp.data.model.DecoderFailType
import android.content.DialogInterface
import java.io.Serializable

class DecoderErrorDialog : BaseViewFragment() {


    /**
     * Set to true only by the try-again path of the primary button or by the secondary button; a
     * primary click outside try-again mode leaves it false.
     */
    private var confirmed: Boolean = false
    private var onDismissCallback: ((Boolean, ErrorAction) -> Unit)? = null

    /**
     * Falls back to DEFAULT_SCENARIO when the argument is absent or is not a DecoderFailType.
     */
    private val errorType: DecoderFailType by lazy {
        arguments?.getSerializable("ERROR_TYPE") as? DecoderFailType
            ?: DecoderFailType.DEFAULT_SCENARIO
    }

    private val showTryAgain: Boolean by lazy {
        arguments?.getBoolean("SHOW_TRY_AGAIN") ?: false
    }

    /**
     * Reported to the dismiss callback; updateViews sets it to LATER in try-again mode and to
     * OK_UNDERSTOOD otherwise.
     */
    private var resultAction = ErrorAction.OK_UNDERSTOOD




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val later = (arguments?.getSerializable("TAG_EVENT_CALLBACK") as? (() -> Unit))
        val ok = (arguments?.getSerializable("TAG_EVENT_CALLBACK") as? (() -> Unit))
        val tryAgain = (arguments?.getSerializable("TRY_AGAIN_CALLBACK") as? (() -> Unit))

        // Stays null when newInstance got no dismiss callback, because that key is then never put
        // in the Bundle.
        onDismissCallback = (arguments?.getSerializable("ON_DISMISS_CALLBACK") as? ((Boolean, ErrorAction) -> Unit))

        updateViews()
        setButtonListeners(later, tryAgain, ok)
    }

    private fun updateViews(){
        resultAction = if (isTryAgainMode())
            ErrorAction.LATER
        else
            ErrorAction.OK_UNDERSTOOD

        val btnLater: Button = findCachedView(ViewIds.dialog_error_secondary_button) as Button
        btnLater.visibility =
            if (isTryAgainMode())
                View.VISIBLE
            else
                View.GONE

        val titleView = findCachedView(ViewIds.dialog_error_title) as AppCompatTextView
        titleView.text = getString(
            if (isTryAgainMode()){
                this.errorType.title
            }
            else {
                // Outside try-again mode the second title is preferred, falling back to the first
                // when title2 is null; the body text below follows the same rule.
                this.errorType.title2 ?: this.errorType.title
            }
        )


        val bodyView = findCachedView(ViewIds.dialog_error_body) as TextView
        bodyView.text = getString(
            if(isTryAgainMode()){
                this.errorType.bodyText
            }
            else {
                this.errorType.bodyText2 ?: this.errorType.bodyText
            }
        )

        val btnOkUnderstood = findCachedView(ViewIds.dialog_error_primary_button) as Button
        btnOkUnderstood.text = getString(
            if(isTryAgainMode())
                br.com.quaroro.netapp.R.string.try_again
            else
                br.com.quaroro.netapp.R.string.ok_understood
        )
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View =
            inflater.inflate(br.com.quaroro.netapp.R.layout.dialog_redeem_error, container, false)
        return view
    }


    private fun setButtonListeners(
        callbackLater: (() -> Unit)?,
        callbackTryAgain: (() -> Unit)?,
        callbackOk: (() -> Unit)?
    ) {
        val btnOkUnderstood: Button = findCachedView(ViewIds.dialog_error_primary_button) as Button
        // In try-again mode the primary button marks the result confirmed and runs the try-again
        // callback; otherwise it only runs the OK callback. Both paths then dismiss.
        btnOkUnderstood.setOnClickListener {
            if (isTryAgainMode()) {
                    confirmed = true
                    callbackTryAgain?.invoke()
                }
            else { //OK
                callbackOk?.invoke()
            }
            dismiss()
        }

        val btnLater: Button = findCachedView(ViewIds.dialog_error_secondary_button) as Button
        btnLater.setOnClickListener {
            confirmed = true
            callbackLater?.invoke()
            dismiss()
        }

    }

    /**
     * && binds tighter than ||, so tryAgainAlways alone turns the mode on. Example:
     * defaultTryAgain true, showTryAgain false and tryAgainAlways false give true; the same with
     * showTryAgain true gives false.
     */
    fun isTryAgainMode(): Boolean =
        errorType.defaultTryAgain && !showTryAgain || errorType.tryAgainAlways



    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks a view up once in the fragment's root view and keeps it until the view is destroyed
    fun findCachedView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // When there is no view yet or the id is not found, null is returned and nothing is
            // cached, so a later call tries the lookup again.
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy; clearing the cache makes lookups
        // against the next view start fresh.
        clearViewCache()
    }

    private val viewCache: LinkedHashMap<Int, View?> = linkedMapOf<Int, View?>()



    enum class ErrorAction {
        OK_UNDERSTOOD,
        LATER,
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss callback runs only when isReady() returns false.
        if (!isReady()) {
            onDismissCallback?.invoke(confirmed, resultAction)
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, making the dialog window fill the screen with a transparent
        // background behind the layout.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {

        fun newInstance(
            errorFailType: DecoderFailType,
            showTryAgain: Boolean,
            callbackTapLater: () -> Unit,
            callbackDismiss: ((Boolean, ErrorAction) -> Unit)? = null,
            callbackTryAgain: () -> Unit
        ): BaseViewFragment {
            val args = Bundle()
            args.putBoolean("SHOW_TRY_AGAIN", showTryAgain)
            // Each lambda is cast to Serializable so it can be stored in the Bundle under the key
            // that onViewCreated reads.
            args.putSerializable("TAG_EVENT_CALLBACK", callbackTapLater as Serializable)
            args.putSerializable("TRY_AGAIN_CALLBACK", callbackTryAgain as Serializable)
            args.putSerializable("ERROR_TYPE", errorFailType)

            callbackDismiss?.let {
                args.putSerializable("ON_DISMISS_CALLBACK", it as Serializable)
            }

            val fragment = DecoderErrorDialog()
            fragment.arguments = args

            return fragment
        }
    }
}
