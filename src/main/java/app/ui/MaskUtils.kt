/*
 * Builds a TextWatcher that reformats an EditText against a mask where '#' takes one input
 * character and any other character is a literal, and enables the button only when the shown text,
 * literals included, has exactly the given length. Formatting replaces the whole text inside
 * onTextChanged, which calls the watcher again.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import app.util2.disable
import app.util2.enable

class MaskUtils {

    companion object {

        fun createMaskWatcher(
            ediTxt: EditText,
            button: Button?,
            mask: String,
            length: Int
        ): TextWatcher = MaskTextWatcher(length, button, mask, ediTxt)

        private fun toggleButton(sequence: CharSequence, length: Int, button: Button?) {
            if (sequence.length == length)
                button?.enable()
            else
                button?.disable()
        }

        /**
         * Only hyphens are removed, so other mask literals stay in the stripped text.
         */
        fun stripMask(s: String): String =
            Regex("[-]").replace(s, "")

        private class MaskTextWatcher(
            private val length: Int,
            private val button: Button?,
            private val mask: String,
            private val ediTxt: EditText
        ) : TextWatcher {

            private var ignoreChange = false
            private var previousText = ""

            override fun onTextChanged(editTextContent: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                toggleButton(editTextContent, length, button)
                val origin = stripMask(editTextContent.toString())
                if (ignoreChange) {
                    previousText = origin
                    ignoreChange = false
                } else {
                    var count = 0
                    var value = ""

                    // With mask "#####-###", typing a sixth digit makes origin "123456", longer
                    // than previous "12345", so the hyphen is inserted: "12345-6". Deleting that 6
                    // gives origin "12345", not longer, so the hyphen slot reads origin[5], which
                    // is out of range, and the text becomes "12345".
                    for (m in mask.toCharArray()) {

                        if (m != '#' && origin.length > previousText.length) {
                            value += m
                            continue
                        }

                        try {
                            value += origin[count]
                        } catch (e: Exception) {
                            break
                        }

                        count++
                    }

                    // Set before setText because setText calls this watcher again at once; that
                    // nested call only stores the stripped text as previousText.
                    ignoreChange = true
                    ediTxt.setText(value)
                    ediTxt.setSelection(value.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(s: Editable) {}
        }
    }
}
