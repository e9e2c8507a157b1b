/*
 * Formats a document-number field as the user types. Short text passes through unmasked under a
 * 256-character limit. Once the text is seven plain digits, or the previous text already fits a
 * CPF or CNPJ pattern prefix, digits go into the CPF mask while fewer than twelve characters
 * remain after stripping, and into the CNPJ mask otherwise, under an 18-character limit.
 * afterTextChanged picks the mode, treats growth of more than one character as a paste and
 * restores the previous text, then hands the result to the base class's updateText. lastText
 * carries the previous result between calls and feeds both the paste check and the pattern checks.
 */
package app.ui.mask

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import com.google.android.material.textfield.TextInputEditText
import permission.callback.PermissionCallback
import app.util2.Template
import validation.DocumentValidator

class CpfCnpjTextWatcher() : MaskTextWatcher() {

    /**
     * Reused across every edit; the validator fills it inside notifyValidation.
     */
    private val validationResult: DocumentValidator.ValidationResult = DocumentValidator.ValidationResult()
    /**
     * Text written on the previous pass. It stays empty until the first edit, and while it is
     * empty both format matchers return false.
     */
    private var lastText: String = ""

    private var validator: DocumentValidator? = null

    /**
     * Used by Builder.build. A null callback leaves no listener, so notifyValidation then only
     * calls isValid.
     */
    constructor(builder: Builder) : this() {
        if(builder.callback != null) setValidationListener(builder.callback!!)
        this.validator = builder.validator
        this.setEditText(builder.editText)
    }

    override fun afterTextChanged(s: Editable) {
        // updateText replaces the editable, which calls this method again; the flag turns that
        // nested call into a no-op.
        if(isUpdating()) {
            return
        }

        val text: StringBuilder =
            if(isLongFormat(s)) { // reached length to apply CPF or CNPJ mask
                // Caps the length at 18, the CNPJ mask size. updateText recognises this exact
                // array and switches to a numeric input type.
                s.filters = _cnpjFilters
                if(isPaste(s)) {
                    StringBuilder(lastText)
                }else{
                    // Example: typing the seventh digit of "1234567" is not a deletion, so
                    // applyMask gives "123.456.7" with the CPF mask.
                    formatForInput(s, if(isCpf(s.toString()))
                        cpfMask
                    else
                        cnpjMask)
                }
            } else {
                // Below the switch point the text stays raw and is limited only to 256 characters.
                s.filters = maxLengthFilters
                if(isPaste(s)) {
                    StringBuilder(lastText)
                }else{
                    StringBuilder(s)
                }
            }
        lastText = text.toString()
        updateText(validator, validationResult, s, text)
    }

    override fun formatWithMask(s: Editable, mask: CharArray): StringBuilder {
        val completeString = StringBuilder(s)
        // Looks at the mask slot of the character just removed, capped at the last slot; a literal
        // there means a separator was deleted.
        val delete = mask[if(mask.size > s.length) s.length else mask.size-1] != '#'

        // a mask literal was hit: also drop the digit before it
        if(delete) {
            // Removes characters until one that sat on a '#' slot is gone. Deleting the dot from
            // "123." leaves "123"; mask[3] is '.', so '3' is dropped too, giving "12".
            var condition = false
            while(completeString.isNotEmpty() && !condition) {
                condition = mask[completeString.length-1] == '#'
                completeString.deleteCharAt(completeString.length-1)
            }
        }

        // Strips trailing characters that sit on literal slots. For example, "123.4" losing its
        // '4' becomes "123", and applyMask then adds the dot back.
        while(completeString.isNotEmpty() && completeString.length-1<mask.size-1 && mask[completeString.length-1] != '#') {
            completeString.deleteCharAt(completeString.length-1)
        }

        // Re-chooses the mask from the trimmed length, so deleting below twelve stripped
        // characters returns to the CPF layout.
        return applyMask(completeString.toString(), if(isCpf(completeString.toString())) cpfMask else cnpjMask)
    }

    fun isLongFormat(editable: Editable): Boolean {
        // Seven plain digits start masking. After that, if lastText is already a CPF or CNPJ
        // prefix, masking stays on for any length above six.
        return (editable.length == 7 && TextUtils.isDigitsOnly(editable)) || (editable.length > 6 && (matchesAnyFormat(lastText)))
    }

    fun isCpf(text: String): Boolean {
        // Counts what is left after removing Template.ONLY_NUMBERS matches; eleven or fewer picks
        // the CPF mask.
        return Template.ONLY_NUMBERS.matcher(text).replaceAll("").length < 12
    }

    fun matchesAnyFormat(text: String): Boolean {
        return matchesCpfFormat(text) || matchesCnpjFormat(text)
    }

    fun isPaste(editable: Editable): Boolean {
        // Compares against the previous result: lastText "123" followed by "12345678" is a paste
        // and is restored to "123". A single typed character, or any deletion, is not a paste.
        return if (editable.length - lastText.length > 1) {
            true
        }else{
            false
        }
    }

    fun matchesCnpjFormat(text: String): Boolean {
        // Checks the text as a prefix of ##.###.###/####-##: each position must hold a digit or
        // the exact separator, and any character past index 17 fails. "12.345" passes; "123.456"
        // fails at index 2.
        return if(lastText.isEmpty()) {
            false
        }else{
            var result = true
            for ((index, c) in text.toCharArray().withIndex()) {
                when(index) {
                    0, 1, 3, 4, 5, 7, 8, 9, 11, 12, 13, 14, 16, 17 -> result = c.isDigit()
                    2, 6 -> result = c == '.'
                    10 -> result = c == '/'
                    15 -> result = c == '-'
                    else -> result = false
                }

                if(!result)
                    break
            }
            result
        }
    }

    fun matchesCpfFormat(text: String): Boolean {
        // Same prefix check against ###.###.###-##, failing past index 13; "123.456" passes.
        return if(lastText.isEmpty()) {
            false
        }else{
            var result = true
            for ((index, c) in text.toCharArray().withIndex()) {
                when(index) {
                    0, 1, 2, 4, 5, 6, 8, 9, 10, 12, 13 -> result = c.isDigit()
                    3, 7 -> result = c == '.'
                    11 -> result = c == '-'
                    else -> result = false
                }

                if(!result)
                    break
            }
            result
        }
    }

    companion object {
        /**
         * '#' marks a digit slot; any other character is copied into the output as written.
         */
        val cpfMask: CharArray = "###.###.###-##".toCharArray()
        val cnpjMask: CharArray = "##.###.###/####-##".toCharArray()

        fun getCnpjFilters(): Array<InputFilter> {
            return _cnpjFilters
        }

        /**
         * A single shared instance, so array equality in updateText can identify the CNPJ mode.
         */
        private val _cnpjFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(cnpjMask.size))
        private val maxLengthFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(256))
    }

    /**
     * Because Builder is an inner class, creating one needs an existing watcher, yet build returns
     * a separate new watcher made from the builder.
     */
    inner class Builder {
        var callback: PermissionCallback? = null
            private set

        var validator: DocumentValidator? = null
            private set

        var editText: TextInputEditText? = null
            private set
            get() = field

        /**
         * Requires callback, editText and validator, checked in that order; the first missing one
         * throws IllegalArgumentException.
         */
        fun build(): CpfCnpjTextWatcher {
            if(this.callback == null) {
                throw IllegalArgumentException("callbackEvent is null")
            }

            if(this.editText == null) {
                throw IllegalArgumentException("editText is null")
            }

            if(this.validator == null) {
                throw IllegalArgumentException("validator is null")
            }
            return CpfCnpjTextWatcher(this)
        }

        fun setEditText(editText: TextInputEditText?): Builder {
            this.editText = editText
            return this
        }

        fun setCallback(callback: PermissionCallback?): Builder {
            this.callback = callback
            return this
        }

        fun setValidator(validator: DocumentValidator?): Builder {
            this.validator = validator
            return this
        }
    }
}
