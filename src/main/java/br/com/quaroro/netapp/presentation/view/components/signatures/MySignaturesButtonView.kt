/*
 * Hosts three action buttons from layout_button_my_signatures and shows exactly one of them,
 * chosen by the activation and streaming flags. Callers set visibility with setButtonsVisibility
 * and attach a handler to each button; every call looks its button up by id, so the layout must
 * contain all three ids.
 */
package br.com.quaroro.netapp.presentation.view.components.signatures

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.resources.ViewIds
import app.util2.setOnClickDelayListener
import br.com.quaroro.netapp.R

class MySignaturesButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_button_my_signatures, this)
    }

    /**
     * Together the flags pick exactly one button: not streaming shows only know-more; streaming
     * and activated shows only access; streaming but not activated shows only enable.
     */
    fun setButtonsVisibility(isActivated: Boolean, isStreaming: Boolean) {
        findViewById<Button>(ViewIds.button_status_enable).isVisible = isStreaming && !isActivated
        findViewById<Button>(ViewIds.button_status_know_more).isGone = isStreaming
        findViewById<Button>(ViewIds.button_access).isVisible = isStreaming && isActivated
    }

    fun setOnAccessClickListener(onClick: () -> Unit) {
        findViewById<Button>(ViewIds.button_access).setOnClickDelayListener(onClick)
    }

    fun setOnEnabledClickListener(onClick: () -> Unit) {
        findViewById<Button>(ViewIds.button_status_enable).setOnClickDelayListener(onClick)
    }

    fun setOnKnowMoreClickListener(onClick: () -> Unit) {
        findViewById<Button>(ViewIds.button_status_know_more).setOnClickDelayListener(onClick)
    }
}
