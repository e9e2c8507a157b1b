/*
 * Formats a phone number as it is typed. beforeTextChanged records the text and cursor start;
 * afterTextChanged strips non-digits, caps them at maxLength, regroups them as an area code in
 * parentheses plus two space-separated blocks, rewrites the Editable and moves the cursor past
 * inserted or removed formatting. Rewriting the Editable fires the callbacks again, so
 * isFormatting blocks nested passes.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

class PhoneTextWatcher(weakEditText: WeakReference<EditText>, private val formatType: PhoneFormat) : TextWatcher {

    private val editTextRef = weakEditText
    private var previousText: String? = null
    private var cursorStart = 0
    private var isFormatting = false
    private var parenRemoved = false

    private val maxLength =
        if (formatType === PhoneFormat.PT_BR)
            11 else 10

    /**
     * PT_BR "12345678901" becomes "(12) 34567 8901", ten digits "1234567890" give "(12) 3456
     * 7890", and EN_US "1234567890" gives "(123) 456 7890". Parentheses appear only once digits
     * exceed the area-code length: PT_BR "123" gives "(12) 3", "12" stays "12".
     */
    private fun formatPhone(editable: Editable): String {
        val stringBuilder = StringBuilder()
        var nextPosition = 0

        var i = 0
        // Advances i only past kept digits, since each deletion shifts the next character into
        // position i.
        while (i < editable.length) {
            if (!Character.isDigit(editable[i]))
                editable.delete(i, i + 1)
            else
                i++
        }

        var phone = editable.toString()
        var phoneLength = phone.length

        if (phoneLength > maxLength) {
            phoneLength = maxLength
            phone = phone.substring(0, phoneLength)
        }

        if (phoneLength != 0) {
            if (phoneLength <= 11) {
                if (phone == "(" && parenRemoved) {
                    editable.clear()
                    parenRemoved = false
                    return ""
                } else {
                    val maxParenLength = if (formatType === PhoneFormat.EN_US)
                        3 else 2

                    if (phoneLength + nextPosition > maxParenLength) {
                        val maxPosition = maxParenLength + nextPosition
                        nextPosition = maxPosition
                        stringBuilder.append("(" + phone.substring(0, maxPosition) + ") ")
                    }

                    val withRest = phoneLength == maxLength
                    val maxHyphenLength = if (formatType === PhoneFormat.EN_US) {
                        3
                    } else {
                        if (withRest)
                            5 else 4
                    }

                    if (phoneLength - nextPosition > maxHyphenLength) {
                        val maxPosition = maxHyphenLength + nextPosition
                        stringBuilder.append(phone.substring(nextPosition, maxPosition) + " ")
                        nextPosition = maxPosition
                    }

                    if (phoneLength > nextPosition) {
                        val maxPosition = phoneLength
                        stringBuilder.append(phone.substring(nextPosition, maxPosition))
                    }

                    editable.clear()
                    editable.append(stringBuilder.toString())

                    return stringBuilder.toString()
                }
            }

            editable.clear()
            editable.append(phone)

            return phone
        }

        editable.clear()

        return ""
    }

    override fun afterTextChanged(editable: Editable?) {
        if (!isFormatting) {
            isFormatting = true
            // Copied first because the edits formatPhone makes call beforeTextChanged, which
            // overwrites cursorStart and previousText.
            val start = cursorStart
            val prevText = previousText
            // Read before formatPhone mutates the Editable, so its length against prevText tells
            // insertion from deletion.
            val newString = editable.toString()
            val formatted = formatPhone(editable!!)
            var tempStart: Int

            if (prevText != null) {
                if (newString.length > prevText.length) {
                    val diff = newString.length - prevText.length
                    // PT_BR example: prevText "12" plus "3" typed at start 2 gives tempStart 3;
                    // formatted "(12) 3" has ')' at 3 and prevText has the area-code length, so
                    // the cursor jumps to 6. Otherwise it moves 2 after a ')', 1 after a space or
                    // '('.
                    tempStart = start + diff
                    if (formatted.length > tempStart) {
                        val parentLength =
                            if (formatType === PhoneFormat.EN_US)
                                3 else 2

                        if (formatted[tempStart] == ')' && prevText.length == parentLength)
                            tempStart += 3
                        else {
                            if (formatted[tempStart - 1] != ')')
                                if (formatted[tempStart - 1] != ' ') {
                                    if (formatted[tempStart - 1] == '(') {
                                        ++tempStart
                                    }
                                } else {
                                    ++tempStart
                                }
                            else
                                tempStart += 2
                        }
                    }
                } else {
                    // For one character deleted at start, tempStart equals start, then walks left
                    // over non-digits of the raw text, never below 1. Deleting the '3' at index 5
                    // of "(12) 3456 7890" steps from 5 past ' ' and ')' to 3.
                    val diff = prevText.length - newString.length
                    tempStart = start - diff + 1

                    if (tempStart < newString.length) {
                        while (tempStart > 1) {
                            if (Character.isDigit(newString[tempStart - 1]))
                                break
                            tempStart--
                        }
                    }
                }

                // Clamped into 0..formatted.length; with no prevText the selection is left as is.
                editTextRef.get()!!.setSelection(if (tempStart < 0) 0 else Math.min(tempStart, formatted.length))
            }
            isFormatting = false
        }
    }


    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        if (after == 0 && sequence.toString() == "(")
            parenRemoved = true

        cursorStart = start
        previousText = sequence.toString()
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

}
