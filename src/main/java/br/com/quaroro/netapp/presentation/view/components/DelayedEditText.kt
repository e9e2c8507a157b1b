/*
 * Debounces typing in an EditText. Each text change cancels the pending coroutine and starts a new
 * one, which hands the latest text to the callback set by setOnTextChangeListener once 1300 ms
 * pass with no further change. The watcher is built and attached in init, and the delayed work
 * runs on a main-thread scope owned by the view. setTextWithoutTriggering and runWithoutWatcher
 * detach the watcher so programmatic text schedules nothing, and suppressNextChange makes the
 * watcher skip one change.
 */
package br.com.quaroro.netapp.presentation.view.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private var onTextChangeCallback: ((String) -> Unit)? = null
    private var textWatcher: TextWatcher? = null
    /**
     * One-shot flag: every onTextChanged call clears it, whether or not it skipped scheduling.
     */
    private var suppressTextChange = false

    private var lastText = ""

    /**
     * The Main dispatcher lets the callback touch views. cancelChildren on this Job drops pending
     * callbacks while the scope stays usable.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    init {
        setUpTextWatcher()
    }

    override fun onDetachedFromWindow() {
        // A row scrolled out of its list detaches too and keeps its pending callback; a closed screen drops it.
        if (ViewTreeLifecycleOwner.get(this)?.lifecycle?.currentState == Lifecycle.State.DESTROYED) scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    fun runWithoutWatcher(block: () -> Unit) {
        removeTextChangedListener(textWatcher)
        block()
        addTextChangedListener(textWatcher)
    }

    fun suppressNextChange() {
        suppressTextChange = true
    }

    fun setUpTextWatcher() {
        textWatcher = object : TextWatcher {
            private var job: Job? = null

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!suppressTextChange) {
                    // Cancelling before relaunching keeps at most one callback pending. With "a"
                    // typed, then "ab" 500 ms later, it fires once, about 1800 ms after the first
                    // key, with "ab".
                    job?.cancel()
                    lastText = s?.toString() ?: ""
                    job = scope.launch {
                        delay(1300L)
                        // Reads the field when the delay ends, not a value captured at launch.
                        onTextChangeCallback?.invoke(lastText)
                    }
                }
                suppressTextChange = false
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        addTextChangedListener(textWatcher)
    }

    fun setOnTextChangeListener(callback: (String) -> Unit) {
        onTextChangeCallback = callback
    }

    fun setTextWithoutTriggering(text: String) {
        runWithoutWatcher {
            setText(text)
        }
        suppressNextChange()
    }
}
