/*
 * Renders a message into a TextView so that the first occurrence of a keyword is bold and
 * clickable and starts an activity for a URL in a new task. On the tracked path, createTrackedSpan
 * builds a span that runs the callback and fires an Intent with the given action. buildLinkText
 * places that span on the keyword, and applyTextStyle sets the text, link colors, movement method
 * and highlight color. setMessageWithLink does the same inline with ACTION_VIEW, the default
 * underline and a transparent highlight.
 */
package app.text.link

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import br.com.quaroro.netapp.R

class LinkTextRenderer(private val context: Context) : ClickableMessageView {

    override fun setMessageWithClickableAreaTrackable(
        view: TextView,
        action: String,
        message: String,
        keyword: String,
        url: String,
        eventMonitor: () -> Unit,
        isUnderlined: Boolean,
        linkType: Int,
        selectColor: Int
    ) {
        applyTextStyle(
            view,
            buildLinkText(message, keyword, createTrackedSpan(action, url, isUnderlined, eventMonitor), linkType),
            R.drawable.link_selector,
            selectColor
        )
    }

    override fun setMessageWithLink(view: TextView, message: String, url: String, keyword: String) {
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).also {
                        // NEW_TASK is needed because context may not be an Activity, and Android
                        // requires this flag to start an activity from such a context.
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        it.data = Uri.parse(url)
                    }
                )
            }
        }.let { clickableSpan ->
            val start: Int = message.indexOf(keyword)
            // The keyword must occur in the message. Otherwise indexOf returns -1 and setSpan
            // rejects the range. For example, "Read terms" with keyword "terms" gives start 5 and
            // end 10.
            val end: Int = start + keyword.length

            SpannableString(message).apply {
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }.run {
            view.also {
                it.text = this
                // The link_selector drawable resource is loaded as a color state list, so link
                // color follows pressed and other states.
                it.setLinkTextColor(context.resources.getColorStateList(R.drawable.link_selector, null))
                // LinkMovementMethod routes touches to the ClickableSpan; without it, taps on the
                // keyword do nothing.
                it.movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight hides the tap background on the link.
                it.highlightColor = Color.TRANSPARENT
            }
        }
    }

    private fun buildLinkText(
        message: String,
        keyword: String,
        clickableSpan: ClickableSpan,
        linkType: Int
    ): SpannableString {
        // Uses the same first-occurrence range and the same -1 precondition as setMessageWithLink.
        val start: Int = message.indexOf(keyword)
        val end: Int = start + keyword.length
        return SpannableString(message).apply {
            setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun createTrackedSpan(
        action: String,
        url: String,
        isUnderlined: Boolean,
        eventMonitor: () -> Unit
    ) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The callback runs before startActivity, so the event is recorded even if the launch
            // then throws.
            eventMonitor()
            context.startActivity(
                Intent(action).also {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.data = Uri.parse(url)
                }
            )
        }

        // super applies the standard link color and underline, and then the underline is
        // overridden by isUnderlined.
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.isUnderlineText = isUnderlined
        }
    }

    private fun applyTextStyle(view: TextView, spannableString: SpannableString, colorStateRes: Int, highlightColor: Int) {
        view.text = spannableString
        view.setLinkTextColor(context.resources.getColorStateList(colorStateRes, null))
        view.movementMethod = LinkMovementMethod.getInstance()
        // The highlight color comes from the caller, and the interface defaults it to transparent.
        view.highlightColor = highlightColor
    }
}
