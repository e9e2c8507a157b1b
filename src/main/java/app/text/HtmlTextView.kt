/*
 * Sets a TextView's text from HTML, using compact-mode parsing on API 24+ and the legacy parser
 * below.
 */
package app.text

import android.os.Build
import android.text.Html
import android.widget.TextView

@Suppress("DEPRECATION")
fun setHtmlText(view: TextView, text: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        view.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        view.text = Html.fromHtml(text)
    }
}
