/*
 * RadioButton helpers that set or clear the checked state, or stop the button from taking clicks.
 */
package app.util2

import android.widget.RadioButton

fun RadioButton.check() {
    this.isChecked = true
}

fun RadioButton.uncheck() {
    this.isChecked = false
}

fun RadioButton.disableClick() {
    this.isClickable = false
}
