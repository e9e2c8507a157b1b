/*
 * Recognizes support deep links and supplies the navigator and parser that act on them. The
 * SupportDeeplinkType entries form one table that both matchesUri and url walk, and
 * SupportDeeplinkNavigator reads two of their fragments, so changing a fragment changes what all
 * three accept. matchesUri looks for any fragment inside the link's query. The navigator and
 * parser getters build a new instance on every access.
 */
package support.deeplink

import android.net.Uri
import app.deeplink3.DeeplinkHandler
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.DeeplinkParser

class SupportDeeplinkHandler : DeeplinkHandler {

    /**
     * Walks every type but overwrites strHost on each pass, so the result is always the string for
     * the last enum entry, ADDITIONAL_POINT, which is "additional-point". The other branches only
     * yield values that get overwritten.
     */
    override val url: String get() {
        var strHost = ""
        for (type in SupportDeeplinkType.values()) {
            // The when is an exhaustive expression over the enum, so a new entry will not compile
            // until it gets a branch here.
            strHost = when (type) {
                SupportDeeplinkType.SUPPORT_DEEPLINK_CONFIG_WIFI -> "sampleapp://support?${SupportDeeplinkType.SUPPORT_DEEPLINK_CONFIG_WIFI.supportHost}"
                SupportDeeplinkType.SUPPORT_DEEPLINK_CREATED -> "created"
                SupportDeeplinkType.SUPPORT_DEEPLINK_TECHNICAL_FEEDBACK -> "technical-feedback"
                SupportDeeplinkType.SUPPORT_DEEPLINK_TECHNICAL_DIAL_URA -> "technical-dialura"
                SupportDeeplinkType.SUPPORT_DEEPLINK_VISIT_WAITING_SCHEDULING -> "visit-waiting-scheduling"
                SupportDeeplinkType.SUPPORT_DEEPLINK_HISTORIC -> "historic"
                SupportDeeplinkType.SUPPORT_DEEPLINK_VISIT_ATTENDING -> "visit-attending"
                SupportDeeplinkType.SUPPORT_DEEPLINK_TECHNICAL_CHAT -> "technical-chat"
                SupportDeeplinkType.SUPPORT_DEEPLINK_DISPLACEMENT -> "displacement"
                SupportDeeplinkType.SUPPORT_DEEPLINK_IMMEDIATE -> "immediate"
                SupportDeeplinkType.SUPPORT_DEEPLINK_TECHNICAL_CHANGE -> "technical-change"
                SupportDeeplinkType.SUPPORT_DEEPLINK_TECHNICAL_CANCEL -> "created"
                SupportDeeplinkType.SUPPORT_DEEPLINK_TECHNICAL_RESCHEDULING -> "technical-rescheduling"
                SupportDeeplinkType.SUPPORT_DEEPLINK_TECHNICAL_VISIT -> "technical-visit"
                SupportDeeplinkType.SUPPORT_DEEPLINK_LIST_TECHNICAL_VISIT -> "list-technical-visit"
                SupportDeeplinkType.SUPPORT_DEEPLINK_NEED_HELP -> "need-help"
                SupportDeeplinkType.SUPPORT_DEEPLINK_OUTAGE -> "outage"
                SupportDeeplinkType.SUPPORT_DEEPLINK_VISIT_CANCEL -> "visit-cancel"
                SupportDeeplinkType.SUPPORT_DEEPLINK_REMOTE_CONTROL -> "remote-control"
                SupportDeeplinkType.SUPPORT_DEEPLINK_ADDITIONAL_POINT -> "additional-point"
            }
        }
        return strHost
    }

    override val navigator: DeeplinkNavigator get() = SupportDeeplinkNavigator()

    override val parser: DeeplinkParser get() = DeeplinkParamsParser()

    override fun matchesUri(uri: Uri?): Boolean {
        var active = false
        for (type in SupportDeeplinkType.values()) {
            // This is a substring test on the raw query: "operation=outage&x=1" matches OUTAGE. A
            // null uri or query compares null with true and counts as no match.
            val supportFlow = uri?.query?.contains(type.supportHost) == true
            // Only ever turns false into true, so the result tells whether any type matched,
            // whatever the order.
            if (supportFlow) {
                active = supportFlow
            }
        }
        return active
    }

    /**
     * Each supportHost is a query fragment matched as a substring. A fragment that ends in
     * workorderId= matches only when that key directly follows the operation value, in that order.
     */
    enum class SupportDeeplinkType(val supportHost: String) {
        SUPPORT_DEEPLINK_CONFIG_WIFI("operation=config-wifi"),
        SUPPORT_DEEPLINK_CREATED("operation=created&workorderId="),
        SUPPORT_DEEPLINK_TECHNICAL_FEEDBACK("operation=technical-feedback&workorderId="),
        SUPPORT_DEEPLINK_TECHNICAL_DIAL_URA("operation=technical-dialura&workorderId="),
        SUPPORT_DEEPLINK_VISIT_WAITING_SCHEDULING("operation=visit-waiting-scheduling&workorderId="),
        SUPPORT_DEEPLINK_HISTORIC("operation=historic"),
        SUPPORT_DEEPLINK_VISIT_ATTENDING("operation=visit-attending&workorderId="),
        SUPPORT_DEEPLINK_TECHNICAL_CHAT("operation=technical-chat&workorderId="),
        SUPPORT_DEEPLINK_DISPLACEMENT("operation=displacement&workorderId="),
        SUPPORT_DEEPLINK_IMMEDIATE("operation=immediate&workorderId="),
        SUPPORT_DEEPLINK_TECHNICAL_CHANGE("operation=technical-change&workorderId="),
        SUPPORT_DEEPLINK_TECHNICAL_CANCEL("operation=technical-cancel&workorderId="),
        SUPPORT_DEEPLINK_TECHNICAL_RESCHEDULING("operation=technical-rescheduling&workorderId="),
        SUPPORT_DEEPLINK_TECHNICAL_VISIT("operation=technical-visit&workorderId="),
        SUPPORT_DEEPLINK_LIST_TECHNICAL_VISIT("operation=list-technical-visit"),
        SUPPORT_DEEPLINK_NEED_HELP("operation=need-help"),
        SUPPORT_DEEPLINK_OUTAGE("operation=outage"),
        SUPPORT_DEEPLINK_VISIT_CANCEL("operation=visit-cancel&workorderId="),
        SUPPORT_DEEPLINK_REMOTE_CONTROL("operation=remote-control"),
        SUPPORT_DEEPLINK_ADDITIONAL_POINT("operation=additional-point")
    }

}
