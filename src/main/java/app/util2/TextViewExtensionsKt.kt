/*
 * Adds TextView helpers. One runs a callback 100 ms after typing stops, or at once on the
 * keyboard's done action. Two others render HTML from a string resource or a raw string. The last
 * applies StyleSpans to the first occurrence of given substrings in the current text.
 */
package app.util2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.annotation.StringRes

/**
 * Debounces text changes. Each edit removes the pending runnable in onTextChanged, and
 * afterTextChanged then posts it again. The runnable therefore runs once, 100 ms after the last
 * change. Calling this twice on one view adds a second watcher with its own handler.
 */
fun TextView.onTextSettled(runnable: Runnable) {
    val handler = Handler(Looper.getMainLooper())
    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                handler.postDelayed(runnable, 100)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handler.removeCallbacks(runnable)
            }
        }
    )
    setOnEditorActionListener { textView, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Handler.hasCallbacks exists only from API 29. Older devices therefore always run the
            // runnable on done. Newer ones run it only while a settle is still pending, so done
            // does not repeat a run that already fired.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || handler.hasCallbacks(runnable)) {
                handler.removeCallbacks(runnable)
                runnable.run()
            }
        }
        // Returning false leaves the done action unconsumed, so the editor's default handling
        // still happens.
        return@setOnEditorActionListener false
    }
}

/**
 * The flag-taking Html.fromHtml overload requires API 24 or higher.
 */
fun TextView.setHtmlFromResource(@StringRes stringResId: Int) {
    text = Html.fromHtml(
        context.getString(stringResId),
        Html.FROM_HTML_MODE_COMPACT or
                Html.FROM_HTML_MODE_LEGACY or
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
    )
}

/**
 * Same parsing as setHtmlFromResource, applied to a string supplied by the caller.
 */
fun TextView.setHtmlText(htmlText: String) {
    text = Html.fromHtml(
        htmlText,
        Html.FROM_HTML_MODE_COMPACT or
                Html.FROM_HTML_MODE_LEGACY or
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
    )
}

fun TextView.applyTextStyles(vararg textsToStyle: Pair<String, Int>) {
    val spannable = SpannableString(text)
    textsToStyle.forEach { (textToStyle, style) ->
        val start = this.text.toString().indexOf(textToStyle)
        val end = start + textToStyle.length
        if (start >= 0) {
            spannable.setSpan(StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // Sets the text as SPANNABLE so the view keeps the styled copy.
    setText(spannable, TextView.BufferType.SPANNABLE)
}
