package br.com.quaroro.netapp.presentation.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.persistence.SharedPreferencesStorage
import backend.BackendStandIn
import br.com.quaroro.netapp.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** My technician (also run from the support tab in SupportScreensTest): the technician page's phone link and its photo chooser through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class MyTechnicianWebViewTest {

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend.start(0)
            System.setProperty("netapp.backend.url", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** FileProvider keeps its roots per authority for the process; each Robolectric test has its own files dir. */
    @Before
    fun forgetFileProviderRoots() {
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private fun open(): Pair<MyTechnicianWebViewActivity, WebView> {
        // a signed-in customer of the stand-in, as the sign-in stores it
        val token = backend.store.openSession(backend.store.customers.first())
        SharedPreferencesStorage(app).putString(
            "SHARED_SESSION_V4",
            """{"accessToken":"$token","contract":{"contractNumber":"001234567","operatorCode":"003"}}"""
        )
        val intent = MyTechnicianWebViewActivity.createIntent(app, 4711L, null, null)
        val activity = Robolectric.buildActivity(MyTechnicianWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view_my_technician)
        // the page opens once the token refresh has answered
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastLoadedUrl == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("https://residential.operator.example/meu-tecnico/timeline", shadowOf(webView).lastLoadedUrl)
        return activity to webView
    }

    @Test
    fun callingTheTechnicianDialsOnceThePermissionIsGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val (activity, _) = open()
        activity.callPhone("tel:11999990000")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, started.action)
        assertEquals(Uri.parse("tel:11999990000"), started.data)
    }

    @Test
    fun aCancelLinkWithoutAWorkOrderAsksToConfirmTheCancel() {
        val (_, webView) = open()
        assertTrue(shadowOf(webView).webViewClient!!.shouldOverrideUrlLoading(webView, "https://residential.operator.example/meu-tecnico/visit-cancel"))
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test
    fun photoRequestOffersTheCameraWithAFileProviderUri() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } }
        )
        val (activity, webView) = open()
        val callback = android.webkit.ValueCallback<Array<Uri>> { }
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        assertTrue(shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, callback, params))

        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MyTechnicianWebViewActivity.REQUEST_SELECT_FILE, chooser.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        @Suppress("DEPRECATION")
        val camera = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        @Suppress("DEPRECATION")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        assertEquals("br.com.quaroro.netapp.br.com.quaroro.netapp.provider", output.authority)
    }
}
