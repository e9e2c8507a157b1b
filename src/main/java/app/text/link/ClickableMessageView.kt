/*
 * Declares two ways to show a message in a TextView with a keyword that can be clicked. One
 * variant is tracked and has styling defaults: underlined, link type 1 and a transparent selection
 * color. The other is a plain link.
 */
package app.text.link

import android.graphics.Color
import android.widget.TextView

interface ClickableMessageView {
    fun setMessageWithClickableAreaTrackable(
        view: TextView,
        action: String,
        message: String,
        keyword: String,
        url: String,
        eventMonitor: () -> Unit,
        isUnderlined: Boolean = true,
        linkType: Int = 1,
        selectColor: Int = Color.TRANSPARENT
    )

    fun setMessageWithLink(view: TextView, message: String, url: String, keyword: String)
}
