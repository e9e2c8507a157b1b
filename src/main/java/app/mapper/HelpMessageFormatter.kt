/*
 * Inserts a channel or a name into help-support message templates that use either a %s or a {0}
 * placeholder.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.NeedHelpSupportMessage

class HelpMessageFormatter : MapperBase() {
    /**
     * A {0} template is rewritten to %s before formatting, e.g. "Chat via {0}" with "app" gives
     * "Chat via app"; text with neither placeholder comes back unchanged.
     */
    fun formatChannelMessage(channel: String, needHelpSupportMessage: String) = with(needHelpSupportMessage) {
        when {
            contains("%s") -> String.format(this, channel)
            contains("{0}") -> replace("{0}", "%s").run { String.format(this, channel) }
            else -> this
        }
    }

    /**
     * Same rules as formatChannelMessage, applied to the message title and the given name.
     */
    fun formatTitle(name: String, needHelpSupportMessage: NeedHelpSupportMessage) = with(needHelpSupportMessage.title) {
        when {
            contains("%s") -> String.format(this, name)
            contains("{0}") -> replace("{0}", "%s").run { String.format(this, name) }
            else -> this
        }
    }
}
