package app.deeplink

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtmParserTest {

    @Test
    fun readsOriginAndUtmParametersAndLeavesMissingOnesNull() {
        val params = UtmParser().parse(Uri.parse("exampleapp://rsvp?origin=push&utm_source=sms&utm_campaign=natal"))
        assertEquals("push", params.origin)
        assertEquals("sms", params.utmSource)
        assertEquals("natal", params.utmCampaign)
        assertNull(params.utmMedium)
    }
}
