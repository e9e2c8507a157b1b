package br.com.quaroro.netapp.presentation.view.activity

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.InvoiceCarouselAdapter
import app.dialog2.AndroidKeyStoreStandIn
import app.resources.ViewIds
import backend.StandInRule
import backend.tap
import backend.waitFor
import br.com.quaroro.netapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Signs the seed's second customer (João: contract 007654321, an overdue December invoice and an open January one)
 * in on the sign-in form, as the program does, and opens Home's invoice tab once its invoice has loaded.
 */
internal fun invoiceTabOfTheSecondCustomer(context: Context): HomeActivity {
    AndroidKeyStoreStandIn.install()
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
    val form = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(context, null, true)).setup().get()
    ShadowLooper.idleMainLooper()
    "98765432100".forEach { form.findViewById<EditText>(R.id.authentication_edit_text_document).append(it.toString()) }
    form.findViewById<EditText>(R.id.authentication_password_text).setText("Outra#456")
    tap(form.findViewById(R.id.authentication_enter_button))
    waitFor { shadowOf(context as android.app.Application).peekNextStartedActivity() != null }
    val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(context as android.app.Application).nextStartedActivity)
        .setup().get()
    tap(home.findViewById<View>(R.id.bottom_bar).findViewById(R.id.tab_invoice))
    waitFor { home.findViewById<TextView>(ViewIds.home_invoice_current_invoice_value)?.text?.isNotEmpty() == true }
    // The current invoice's value shows on the tab's first open.
    val value = home.findViewById<TextView>(ViewIds.home_invoice_current_invoice_value)
    assertTrue(value.isShown && value.height > 0)
    // He has not answered the data-sharing consent: Home asks for it once its answer comes.
    waitFor { shadowOf(home).peekNextStartedActivity()?.component?.className == DataConsentActivity::class.java.name }
    shadowOf(home).nextStartedActivity
    return home
}

/**
 * The invoice detail that the invoice tab's summary opens (the overdue December invoice) with the open January invoice,
 * the customer's current one, then picked in its carousel.
 */
internal fun detailOfTheCurrentInvoice(context: Context): InvoiceDetailActivity {
    val home = invoiceTabOfTheSecondCustomer(context)
    tap(home.findViewById(ViewIds.home_invoice_invoice_summary))
    val next = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == InvoiceDetailActivity::class.java.name }
    val detail = Robolectric.buildActivity(InvoiceDetailActivity::class.java, next).setup().get()
    val value = { detail.findViewById<TextView>(R.id.invoice_detail_value).text.toString() }
    waitFor { detail.findViewById<View>(R.id.invoice_detail_pix_option).visibility == View.VISIBLE }
    assertTrue(value(), value().contains("249,90"))
    val carousel = detail.findViewById<RecyclerView>(R.id.recyclerview_carousel)
    assertEquals(2, carousel.adapter!!.itemCount)
    tap((carousel.findViewHolderForAdapterPosition(0) as InvoiceCarouselAdapter.InvoiceViewHolder).getContainer())
    waitFor { value().contains("259,90") && detail.findViewById<View>(R.id.invoice_detail_pix_option).visibility == View.VISIBLE }
    return detail
}

/** The invoice detail opened from Home's invoice tab of the stand-in's second customer. */
@RunWith(RobolectricTestRunner::class)
class InvoiceDetailActivityTest {
    @get:Rule
    val standInRule = StandInRule()
    private val context = RuntimeEnvironment.getApplication()

    /** Does the system download service's part: fetches the request from the stand-in into its destination and says so. */
    private fun deliverDownload(screen: InvoiceDetailActivity) {
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        val request = shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) })
        val connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
        request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        assertEquals(request.requestHeaders.toString(), 200, connection.responseCode)
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(connection.inputStream.readBytes())
        screen.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun invoiceOpenedFromTheInvoiceTabListsBothInvoicesAndSharesItsPdf() {
        val detail = detailOfTheCurrentInvoice(context)
        assertEquals(context.getString(R.string.invoice_detail_current_invoice_title, "janeiro", 2027), detail.findViewById<TextView>(R.id.invoice_detail_title).text.toString())
        // Its two items, internet and TV, each row tapped where it reads its product and value.
        val items = detail.findViewById<RecyclerView>(R.id.invoice_detail_bar_code_expenses_list)
        waitFor { items.isShown && items.childCount == 2 }
        (0..1).forEach { tap(items.getChildAt(it).findViewById(ViewIds.invoice_item_layout)) }

        // Shared before storage was allowed: the screen asks for it and downloads nothing.
        tap(detail.findViewById(R.id.invoice_detail_button_share_invoice))
        assertTrue(shadowOf(detail).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        assertEquals(0, shadowOf(context.getSystemService(DownloadManager::class.java)).requestCount)

        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(detail.findViewById(R.id.invoice_detail_button_share_invoice))
        deliverDownload(detail)

        val share = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        @Suppress("DEPRECATION")
        val pdf = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The shared file is the PDF the stand-in served for the open January invoice.
        val text = File(context.getExternalFilesDir(null), pdf.path!!.substringAfter("external_files/")).readText()
        assertTrue(text, text.startsWith("%PDF") && text.contains("INV-007654321-2701"))
    }
}
