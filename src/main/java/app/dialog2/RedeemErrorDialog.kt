/*
 * Shows a full-screen error dialog with a title, a body, a primary button and an optional
 * secondary button; each button runs its callback and then dismisses. newInstance and showDialog
 * pack the texts and callbacks into the arguments bundle. onViewCreated unpacks the callbacks,
 * wires the buttons and fills the texts, and keeps the dismiss callback in a field so onDismiss
 * can run it later. onStart stretches the dialog window to the full screen with a transparent
 * background.
 */
package app.dialog2

import androidx.fragment.app.DialogFragment
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import java.io.Serializable

class RedeemErrorDialog : BaseViewFragment() {

    /**
     * Set only in onViewCreated, so a dismiss before the view is created finds it still null and
     * runs nothing.
     */
    private var onDismissCallback: (() -> Unit)? = null

    override fun onViewCreated( view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // A missing key, or a value of another type, gives null; the matching button then only
        // dismisses.
        val firstButtonCallBack: ((DialogFragment) -> Unit)? =
            this.arguments?.getSerializable("FIRST_BUTTON") as? (DialogFragment) -> Unit
        val secondButtonCallBack: ((DialogFragment) -> Unit)? =
            this.arguments?.getSerializable("SECOND_BUTTON_CALLBACK") as? (DialogFragment) -> Unit
        onDismissCallback =
            this.arguments?.getSerializable("ON_DISMISS_CALLBACK") as? (() -> Unit)

        setButtonListeners(firstButtonCallBack, secondButtonCallBack)
        bindDialogViews()
    }

    /**
     * A missing title, body or primary text yields null, which the views show as empty text.
     */
    private fun bindDialogViews() {
        view!!.findViewById<AppCompatTextView>(ViewIds.dialog_error_title).text = getTitle()
        view!!.findViewById<TextView>(ViewIds.dialog_error_body).text = getBodyMessage()

        view!!.findViewById<Button>(ViewIds.dialog_error_primary_button).text = getFirstButtonText()

        // When there is no TEXT_SECOND_BUTTON key, which newInstance leaves out when
        // textSecondButton is null, the button is GONE.
        view!!.findViewById<Button>(ViewIds.dialog_error_secondary_button).apply {
            text = getSecondButtonText()
            visibility = if (getSecondButtonText() != null) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_redeem_error, container, false)
    }

    private fun setButtonListeners(
        firstButtonCallback: ((DialogFragment) -> Unit)?,
        secondButtonCallback: ((DialogFragment) -> Unit)?
    ) {
        view!!.findViewById<Button>(ViewIds.dialog_error_primary_button).setOnClickListener {
            // On either button the callback runs first, then dismiss is called.
            firstButtonCallback?.invoke(this)
            this.dismiss()
        }

        view!!.findViewById<Button>(ViewIds.dialog_error_secondary_button).setOnClickListener {
            secondButtonCallback?.invoke(this)
            this.dismiss()
        }
    }

    private fun getTitle(): String? {
        return arguments?.getString("TITLE")
    }

    private fun getBodyMessage(): String? {
        return arguments?.getString("BODY_MESSAGE")
    }

    private fun getFirstButtonText(): String? {
        return arguments?.getString("TEXT_FIRST_BUTTON")
    }

    private fun getSecondButtonText(): String? {
        return arguments?.getString("TEXT_SECOND_BUTTON")
    }

    companion object {
        /**
         * textSecondButton has a default but comes before firstButtonCallBack, which has none.
         * Callers passing arguments by position must therefore supply it too.
         */
        fun newInstance(
            title: String?,
            bodyMessage: String?,
            textFirstButton: String?,
            textSecondButton: String? = null,
            firstButtonCallBack: ((DialogFragment) -> Unit)?,
            onDismissCallback: (() -> Unit)? = null,
            secondButtonCallBack: ((DialogFragment) -> Unit)? = null,
        ): BaseViewFragment {
            val fragment = RedeemErrorDialog()
            val bundle = Bundle().apply {
                // The first callback is stored even when null. The second callback, the second
                // button text and the dismiss callback are put only when non-null, so their keys
                // are otherwise absent.
                putSerializable("FIRST_BUTTON", firstButtonCallBack as Serializable?)
                if (secondButtonCallBack != null) putSerializable(
                    "SECOND_BUTTON_CALLBACK",
                    secondButtonCallBack as Serializable
                )
                putString("TITLE", title)
                putString("BODY_MESSAGE", bodyMessage)
                putString("TEXT_FIRST_BUTTON", textFirstButton)
                textSecondButton?.let { putString("TEXT_SECOND_BUTTON", it) }
                onDismissCallback?.let {
                    putSerializable("ON_DISMISS_CALLBACK", it as Serializable)
                }
            }
            return fragment.apply { arguments = bundle }
        }

        fun showDialog(
            manager: FragmentManager,
            tag: String,
            title: String,
            bodyMessage: String,
            textFirstButton: String,
            firstButtonCallBack: (DialogFragment) -> Unit,
            onDismissCallback: (() -> Unit)? = null,
            secondButtonCallBack: ((DialogFragment) -> Unit)? = null,
            textSecondButton: String? = null
        ) {
            // Arguments are passed by position in newInstance's order, which differs from this
            // method's own: textSecondButton, last here, goes fourth.
            val dialog = newInstance(
                title,
                bodyMessage,
                textFirstButton,
                textSecondButton,
                firstButtonCallBack,
                onDismissCallback,
                secondButtonCallBack
            )
            dialog.show(manager, tag)
        }
    }

    /**
     * The stored callback runs before the base dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // MATCH_PARENT on both sides with a transparent window background leaves only the inflated
        // layout visible across the screen.
        dialog?.window?.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

}
