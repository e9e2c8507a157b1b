package app.config

import android.content.Context
import org.xmlpull.v1.XmlPullParser

/**
 * Reads in-app remote config defaults from an XML resource of <entry><key/><value/></entry>
 * pairs, the values RemoteConfig answers with until newer ones are fetched.
 */
object RemoteConfigDefaults {

    fun read(context: Context, xmlResId: Int): Map<String, String> {
        val values = mutableMapOf<String, String>()
        val parser = context.resources.getXml(xmlResId)
        var key: String? = null
        var tag: String? = null
        try {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> key?.let { values[it] = parser.text.trim() }
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") key = null
                        tag = null
                    }
                }
            }
        } finally {
            parser.close()
        }
        return values
    }
}
