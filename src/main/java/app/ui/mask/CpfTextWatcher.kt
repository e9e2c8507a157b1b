/*
 * Applies only the CPF mask to a field. Every edit sets a 14-character length limit and rolls
 * pasted growth back to the previous result; otherwise the text is formatted through the base
 * class's formatForInput before updateText writes it back. lastText keeps the previous result for
 * the paste check. Passing true as isPhoneNumber makes updateText always set a numeric input type.
 */
package app.ui.mask

import android.text.Editable
import android.text.InputFilter
import com.google.android.material.textfield.TextInputEditText
import permission.callback.PermissionCallback
import validation.DocumentValidator

class CpfTextWatcher(): MaskTextWatcher() {

    private val validationResult: DocumentValidator.ValidationResult = DocumentValidator.ValidationResult()
    /**
     * The previously written result, compared with the new length to detect a paste.
     */
    private var lastText: String = ""

    private var validator: DocumentValidator? = null

    /**
     * Called from Builder.build; a null callback leaves notifyValidation calling only isValid.
     */
    constructor(builder: Builder) : this() {
        if(builder.callback != null) setValidationListener(builder.callback!!)
        this.validator = builder.validator
        this.setEditText(builder.editText)
    }

    override fun afterTextChanged(s: Editable) {
        // Writing the text back calls this method again; the base-class flag stops that nested
        // call.
        if(isUpdating()) {
            return
        }

        // Reapplied on each edit, so the field never holds more than the fourteen mask characters.
        s.filters = cpfFilters

        val text: StringBuilder =
            if(isPaste(s)) {
                StringBuilder(lastText)
            }else{
                formatForInput(s, cpfMask)
            }
        lastText = text.toString()
        // true is passed as isPhoneNumber, so the numeric input type is chosen whatever the
        // filters are.
        updateText(validator, validationResult, s, text, true)
    }

    override fun formatWithMask(s: Editable, mask: CharArray): StringBuilder {
        val completeString = StringBuilder(s)
        // A literal in the slot of the removed character means a separator was deleted. For
        // example, "123." losing its dot becomes "12".
        val delete = mask[if(mask.size > s.length) s.length else mask.size-1] != '#'

        // a mask literal was hit: also drop the digit before it
        if(delete) {
            var condition = false
            while(completeString.isNotEmpty() && !condition) {
                condition = mask[completeString.length-1] == '#'
                completeString.deleteCharAt(completeString.length-1)
            }
        }

        // Trims trailing characters on literal slots; applyMask adds back any separator that is
        // needed.
        while(completeString.isNotEmpty() && completeString.length-1<mask.size-1 && mask[completeString.length-1] != '#') {
            completeString.deleteCharAt(completeString.length-1)
        }

        // Always formats with cpfMask, whatever mask was passed in.
        return applyMask(completeString.toString(), cpfMask)
    }

    fun isPaste(editable: Editable): Boolean {
        return if (editable.length - lastText.length > 1) {
            true
        }else{
            false
        }
    }

    companion object
    {
        val cpfMask: CharArray = "###.###.###-##".toCharArray()
        val cpfFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(cpfMask.size))
    }

    /**
     * Because Builder is an inner class, creating it needs a watcher instance, while build
     * constructs a separate new one.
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
         * Throws IllegalArgumentException for the first of callback, editText and validator that
         * is null.
         */
        fun build(): CpfTextWatcher {
            if (this.callback == null) {
                throw IllegalArgumentException("callbackEvent is null")
            }

            if (this.editText == null) {
                throw IllegalArgumentException("editText is null")
            }

            if (this.validator == null) {
                throw IllegalArgumentException("validator is null")
            }
            return CpfTextWatcher(this)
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
