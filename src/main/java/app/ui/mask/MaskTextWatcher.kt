/*
 * Shared base for the masking watchers: subclasses compute the new text in afterTextChanged, and
 * this class supplies mask filling, deletion-aware formatting, write-back and validation
 * callbacks. updateText raises the updating flag, replaces the whole content, moves the cursor to
 * the end, picks an input type and then notifies the validation listener. lastLen records the
 * written length so that isDeleting can detect a shrink on the next edit. formatForInput uses that
 * result to choose the subclass's formatWithMask over plain applyMask.
 */
package app.ui.mask

import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import permission.callback.PermissionCallback
import app.util2.Template
import validation.DocumentValidator
import java.util.Arrays

abstract class MaskTextWatcher : TextWatcher {
    private var updating: Boolean = false
    /**
     * Length of the last text written by updateText; zero before any write.
     */
    private var lastLen = 0

    private var callbackEvent: PermissionCallback? = null
    private var txtEdited: TextInputEditText? = null

    open fun isDeleting(s: Editable): Boolean {
        // An editable shorter than the last write counts as a deletion.
        return lastLen > s.length
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Fills '#' slots in order with the remaining characters and copies the literals between them.
     * It returns as soon as a slot has no character left, so a literal right after the last digit
     * stays: "1234" gives "123.4" and "123" gives "123." with the CPF mask. Empty input yields an
     * empty result, and characters beyond the last slot are dropped.
     */
    open fun applyMask(text: String, mask: CharArray): StringBuilder {
        val maskedText = StringBuilder()
        // Removes whatever Template.ONLY_NUMBERS matches before filling the slots.
        val filtered = Template.ONLY_NUMBERS.matcher(text).replaceAll("")
        var index = 0

        if(filtered.isNotEmpty()) {
            mask.forEach { c ->
                if (c == '#') {
                    if(index >= filtered.length) {
                        return maskedText
                    }
                    maskedText.append(filtered[index])
                    index++
                } else {
                    maskedText.append(c)
                }
            }
        }
        return maskedText
    }

    open fun notifyValidation(validator: DocumentValidator?, validationResult: DocumentValidator.ValidationResult?, s: Editable) {
        if(validator == null) {
            return
        }

        // Without a listener, the result of isValid is discarded. With one, validationResult must
        // be non-null, because it is dereferenced after validate fills it.
        if(callbackEvent == null) {
            validator.isValid(s.toString())
        }else{
            validator.validate(s.toString(), validationResult)
            // An inactive result reports onRationale with its message, or an empty string when
            // that is null; otherwise onAllowed or onDenied follows isValid.
            if(!validationResult!!.isActive()){
                callbackEvent?.onRationale(s.toString(), validationResult.getMessage() ?: "")
            } else {
                if(validationResult.isValid()) {
                    callbackEvent?.onAllowed(s.toString())
                }else{
                    callbackEvent?.onDenied(s.toString())
                }
            }
        }
    }

    fun setEditText(txtEdited: TextInputEditText?) {
        this.txtEdited = txtEdited
    }

    open fun setValidationListener(validationEvent: PermissionCallback) {
        this.callbackEvent = validationEvent
    }

    open fun formatEditable(editText: Editable, mask: CharArray): StringBuilder {
        return applyMask(editText.toString(), mask)
    }

    abstract fun formatWithMask(s: Editable, mask: CharArray): StringBuilder

    open fun formatForInput(editText: Editable, mask: CharArray): StringBuilder {
        // Deletions go to the subclass trimming, so separators are not immediately re-added around
        // the cursor.
        return if (isDeleting(editText))
            formatWithMask(editText, mask)
        else
            formatEditable(editText, mask)
    }

    fun setInputTypeIfChanged(inputType: Int) {
        // Assigns only when the field exists and its current type differs.
        if (!(txtEdited != null && txtEdited!!.inputType == inputType)) txtEdited?.inputType =
            inputType
    }

    open fun isUpdating(): Boolean {
        return updating
    }

    open fun updateText(
        validator: DocumentValidator?, validationResult: DocumentValidator.ValidationResult?, editable: Editable, manipulated: StringBuilder, isPhoneNumber: Boolean = false) {
        // Recorded before the write, so the next isDeleting compares against this length.
        lastLen = manipulated.length
        // Set before replace, because replacing the editable calls the watcher again; subclasses
        // return early while it is set.
        updating = true
        editable.replace(0, editable.length, manipulated, 0, manipulated.length)

        // Input filters on the editable can shorten the replacement; the cursor moves to the end
        // only when the full text landed.
        if (manipulated.toString() == editable.toString()) {
            Selection.setSelection(editable, manipulated.length)
        }

        // Array equality with the shared CNPJ filters identifies the long-format mode of
        // CpfCnpjTextWatcher; a null filters array counts as no match.
        val isIntegerInput = editable.filters?.let { Arrays.equals(it, CpfCnpjTextWatcher.getCnpjFilters()) } ?: false

        when {
            isPhoneNumber -> setInputTypeIfChanged(InputType.TYPE_CLASS_NUMBER)
            isIntegerInput -> setInputTypeIfChanged(InputType.TYPE_CLASS_NUMBER)
            else -> setInputTypeIfChanged(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        }
        notifyValidation(validator, validationResult, editable)
        // Cleared only after validation, so edits made by the callbacks are also ignored by the
        // watcher.
        updating = false
    }
}
