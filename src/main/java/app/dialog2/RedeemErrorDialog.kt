package app.dialog2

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
import androidx.fragment.app.c_2
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import java.io.Serializable

/**
 * All content and callbacks travel in the argument bundle written by newInstance, under the string
 * keys read below.
 */
class RedeemErrorDialog : BaseViewFragment() {

    private var onDismissCallback: (() -> Unit)? = null

    override fun Bj( view: View, bundle: Bundle?) {
        super.Bj(view, bundle)

        // Callbacks come back as Serializable lambdas. `as?` gives null when a key is absent, and
        // `?.invoke` then makes that button a no-op.
        val firstButtonCallBack: ((c_2) -> Unit)? =
            this.Xh()?.getSerializable("FIRST_BUTTON") as? (c_2) -> Unit
        val secondButtonCallBack: ((c_2) -> Unit)? =
            this.Xh()?.getSerializable("SECOND_BUTTON_CALLBACK") as? (c_2) -> Unit
        onDismissCallback =
            this.Xh()?.getSerializable("ON_DISMISS_CALLBACK") as? (() -> Unit)

        setButtonListeners(firstButtonCallBack, secondButtonCallBack)
        bindDialogViews()
    }

    private fun bindDialogViews() {
        Fi()!!.findViewById<AppCompatTextView>(ViewIds.dialog_error_title).text = getTitle()
        Fi()!!.findViewById<TextView>(ViewIds.dialog_error_body).text = getBodyMessage()

        Fi()!!.findViewById<Button>(ViewIds.dialog_error_primary_button).text = getFirstButtonText()

        Fi()!!.findViewById<Button>(ViewIds.dialog_error_secondary_button).apply {
            text = getSecondButtonText()
            // The secondary button appears only when TEXT_SECOND_BUTTON was supplied. newInstance
            // leaves that key out when the text is null.
            visibility = if (getSecondButtonText() != null) View.VISIBLE else View.GONE
        }
    }

    override fun gj(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_redeem_error, container, false)
    }

    private fun setButtonListeners(
        firstButtonCallback: ((c_2) -> Unit)?,
        secondButtonCallback: ((c_2) -> Unit)?
    ) {
        Fi()!!.findViewById<Button>(ViewIds.dialog_error_primary_button).setOnClickListener {
            // On either button the callback runs first, then Lk is called.
            firstButtonCallback?.invoke(this)
            this.Lk()
        }

        Fi()!!.findViewById<Button>(ViewIds.dialog_error_secondary_button).setOnClickListener {
            secondButtonCallback?.invoke(this)
            this.Lk()
        }
    }

    private fun getTitle(): String? {
        return Xh()?.getString("TITLE")
    }

    private fun getBodyMessage(): String? {
        return Xh()?.getString("BODY_MESSAGE")
    }

    private fun getFirstButtonText(): String? {
        return Xh()?.getString("TEXT_FIRST_BUTTON")
    }

    private fun getSecondButtonText(): String? {
        return Xh()?.getString("TEXT_SECOND_BUTTON")
    }

    companion object {
        fun newInstance(
            title: String?,
            bodyMessage: String?,
            textFirstButton: String?,
            textSecondButton: String? = null,
            firstButtonCallBack: ((c_2) -> Unit)?,
            onDismissCallback: (() -> Unit)? = null,
            secondButtonCallBack: ((c_2) -> Unit)? = null,
        ): BaseViewFragment {
            val fragment = RedeemErrorDialog()
            val bundle = Bundle().apply {
                // Unlike the two optional callbacks below, this callback is always written. The
                // optional ones are stored only when non-null, so the reader sees null for them.
                putSerializable("FIRST_BUTTON", firstButtonCallBack as Serializable)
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
            return fragment.apply { pk(bundle) }
        }

        /**
         * Requires non-null title, body, first text and first callback, which newInstance accepts
         * as nullable.
         */
        fun showDialog(
            manager: FragmentManager,
            tag: String,
            title: String,
            bodyMessage: String,
            textFirstButton: String,
            firstButtonCallBack: (c_2) -> Unit,
            onDismissCallback: (() -> Unit)? = null,
            secondButtonCallBack: ((c_2) -> Unit)? = null,
            textSecondButton: String? = null
        ) {
            val dialog = newInstance(
                title,
                bodyMessage,
                textFirstButton,
                textSecondButton,
                firstButtonCallBack,
                onDismissCallback,
                secondButtonCallBack
            )
            dialog.Yk(manager, tag)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss callback fires before the superclass handles the dismissal.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun zj() {
        super.zj()
        // Stretches the window to full screen with a transparent background, so only the inflated
        // layout's own drawing shows.
        Ok()?.window?.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.MATCH_PARENT
        )
        Ok()?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

}
