package app.main.core.common.presentation.view.extension

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

fun TextView.setTextRes(@StringRes textRes: Int) {
    setText(textRes)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
