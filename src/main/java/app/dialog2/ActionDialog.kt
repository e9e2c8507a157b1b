/*
 * Shows a dialog whose view comes from an inflated binding and lets a caller attach up to three
 * click actions, one per button. Each set*Action call wires a button to a wrapper that brackets
 * the click with Callback.onClick_ENTER and onClick_EXIT, runs the caller's lambda and then
 * dismisses the dialog. The binding exists only after onCreate, so the setters must be called once
 * the dialog has been created or shown.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.DialogShowTokenOptionBinding
import com.dynatrace.android.callback.Callback

class ActionDialog(context: Context) : Dialog(context) {
    /**
     * Null until onCreate inflates the layout; nothing in this class sets it back to null.
     */
    private var binding: DialogShowTokenOptionBinding? = null

    /**
     * The !! throws a NullPointerException when this is called before onCreate has assigned the
     * binding.
     */
    fun getBinding(): DialogShowTokenOptionBinding {
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogShowTokenOptionBinding.inflate(layoutInflater)
        setContentView(getBinding().getRoot())
    }

    /**
     * Calling this again replaces the button's earlier listener, because a View keeps only one
     * click listener.
     */
    fun setFirstAction(executeCallBack: () -> Unit) {
        getBinding().dialogShowTokenOptionMakeToken.setOnClickListener { v: View? ->
            firstClickListener(
                executeCallBack,
                this,
                v
            )
        }
    }

    fun setSecondAction(executeCallBack: () -> Unit) {
        getBinding().dialogTokenOptionCloseFrame.setOnClickListener { v: View? ->
            secondClickListener(
                executeCallBack,
                this,
                v
            )
        }
    }

    fun setThirdAction(executeCallBack: () -> Unit) {
        getBinding().dialogShowTokenOptionMakeAfter.setOnClickListener { v: View? ->
            thirdClickListener(
                executeCallBack,
                this,
                v
            )
        }
    }

    /**
     * The finally block makes onClick_EXIT run even when the callback or dismiss throws, so each
     * ENTER is matched by one EXIT.
     */
    private fun firstClickListener(executeCallBack: () -> Unit, dialog: ActionDialog, v: View?) {
        Callback.onClick_ENTER(v)
        try {
            onFirstClick(executeCallBack, dialog, v)
        } finally {
            Callback.onClick_EXIT()
        }
    }

    private fun secondClickListener(executeCallBack: () -> Unit, dialog: ActionDialog, v: View?) {
        Callback.onClick_ENTER(v)
        try {
            onSecondClick(executeCallBack, dialog, v)
        } finally {
            Callback.onClick_EXIT()
        }
    }

    private fun thirdClickListener(executeCallBack: () -> Unit, dialog: ActionDialog, v: View?) {
        Callback.onClick_ENTER(v)
        try {
            onThirdClick(executeCallBack, dialog, v)
        } finally {
            Callback.onClick_EXIT()
        }
    }

    /**
     * The caller's lambda runs before dismiss, so the dialog is still showing while it runs; if
     * the lambda throws, dismiss is skipped.
     */
    private fun onFirstClick(executeCallBack: () -> Unit, dialog: ActionDialog, v: View?) {
        executeCallBack()
        dialog.dismiss()
    }

    private fun onSecondClick(executeCallBack: () -> Unit, dialog: ActionDialog, v: View?) {
        executeCallBack()
        dialog.dismiss()
    }

    private fun onThirdClick(executeCallBack: () -> Unit, dialog: ActionDialog, v: View?) {
        executeCallBack()
        dialog.dismiss()
    }

}
