package app.data

import app.api.ConfigFlags
import app.config.RemoteConfig
import app.mapper.FallbackMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteConfigProviderTest {

    private fun flags(vararg values: Pair<String, String>): ConfigFlags =
        RemoteConfigProvider(RemoteConfig(mapOf(*values)), FallbackMapper())

    @Test
    fun flagsReadTheirKeysWithRemoteConfigDefaults() {
        val unset = flags()
        assertEquals("", unset.getPrivacyUrl())
        assertFalse(unset.shouldShowHomeBanner())
        assertEquals(0, unset.getStorePopupCount())

        val set = flags(
            "url_politica_de_privacidade" to "https://privacy",
            "should_show_home_banner" to "TRUE",
            "should_show_detailed_invoice" to "no",
            "store_popup_count" to "4294967298"
        )
        assertEquals("https://privacy", set.getPrivacyUrl())
        assertTrue(set.shouldShowHomeBanner())
        assertFalse(set.shouldShowDetailedInvoice())
        // Long.toInt keeps the low 32 bits.
        assertEquals(2, set.getStorePopupCount())
    }

    @Test
    fun numbersThatDoNotParseReadAsZero() {
        assertEquals(0L, RemoteConfig(mapOf("n" to "abc")).getLong("n"))
        assertEquals(7L, RemoteConfig(mapOf("n" to " 7 ")).getLong("n"))
        assertTrue(RemoteConfig(mapOf("b" to "on")).getBoolean("b"))
    }
}
