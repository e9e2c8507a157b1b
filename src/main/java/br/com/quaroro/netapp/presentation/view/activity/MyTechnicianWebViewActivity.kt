/*
 * Shows a technician-visit web page in a WebView and lets the injected presenter decide what is
 * loaded and where the user goes next. onCreate hands the intent extras to the presenter, which
 * then calls back into the view methods here to load a URL, show dialogs, place a call or open
 * other screens. The page's links go through a WebViewClient: links with the URI_SCHEME scheme are
 * handled here (calendar events), and all other links go to presenter.handleUrl. File uploads
 * requested by the page follow a fixed order: a camera permission check, then a chooser started
 * for REQUEST_SELECT_FILE, then onActivityResult, which answers the stored filePathCallback.
 * phoneUrl, filePathCallback and currentPhotoUri hold state between one of these calls and the
 * callback that finishes it.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.CalendarContract
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import app.presenter2.MyTechnicianPresenter
import app.presenter2.MyTechnicianView
import app.dialog2.ConfirmDialog
import app.dialog2.InvoiceErrorDialog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import permissions.PermissionHelper
import app.support.ProtocolFragment
import app.clock.OperationType

/**
 * Passive view for MyTechnicianPresenter: the presenter holds the logic, and this activity only
 * renders results, runs Android intents and reports user choices back.
 */
class MyTechnicianWebViewActivity :
    BaseFragmentActivity(),
    MyTechnicianView {
    /**
     * Set by callPhone before any path that can reach dialPhone, including the later permission
     * callback; reading it before the first callPhone throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneUrl: String
    /**
     * Absolute path of the most recent temp image, written by createImageFile.
     */
    private var photoFilePath: String? = null
    /**
     * Content URI given to the camera as EXTRA_OUTPUT; onActivityResult falls back to it when the
     * returned intent carries no data string, and openFilePicker clears it so an old photo is
     * never returned for a plain file pick.
     */
    private var currentPhotoUri: Uri? = null
    /**
     * Pending WebView upload callback; it has to receive exactly one value (null means cancelled)
     * before the page can open another chooser, so it is answered and cleared in onActivityResult.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val permissionHelper: PermissionHelper = PermissionHelper()

    /**
     * The cast is to a nullable type, so a missing extra gives null rather than an exception; the
     * same holds for operation and outageMdu.
     */
    private val woId: Long? by lazy {
        intent?.getSerializableExtra(MY_TECHNICIAN_WO_ID) as Long?
    }

    private val operation: OperationType? by lazy {
        intent?.getSerializableExtra(MY_TECHNICIAN_OPERATION) as OperationType?
    }

    private val outageMdu: String? by lazy {
        intent?.getSerializableExtra(OUTAGE_MDU) as String?
    }

    /**
     * Koin passes this activity as the presenter's parameter, so the presenter can call the
     * MyTechnicianView methods back.
     */
    private val presenter: MyTechnicianPresenter by inject { parametersOf(this) }

    override fun getContainerId(): Int = R.id.web_view_my_technician

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        setContentView(R.layout.activity_my_technician_web_view)
        // Runs after setContentView because presenter callbacks such as loadUrl and showLoading
        // look up views in this layout.
        presenter.initialize(woId, operation, outageMdu)
    }

    override fun close() {
        finish()
    }

    override fun goHome() {
        startActivity(Intent(this, HomeActivity::class.java))
    }

    /**
     * The URL is stored first because the call may only happen later, after the permission dialog
     * or system prompt returns.
     */
    override fun callPhone(url: String) {
        phoneUrl = url
        when {
            permissionHelper.hasPermission(this, Manifest.permission.CALL_PHONE) -> dialPhone()
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CALL_PHONE
            ) -> showCallPermissionDialog()
            else -> permissionHelper.requestPermission(
                this,
                MY_TECHNICIAN_CALL_REQUEST_PERMISSES_CODE,
                Manifest.permission.CALL_PHONE
            )
        }
    }

    override fun loadUrl(url: String) {
        // The client is installed before loading so that the first navigation and onPageFinished
        // are already intercepted.
        findViewById<WebView>(R.id.web_view_my_technician).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Ends the loading indicator that presenter.startLoading turned on below.
                hideLoading()
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                val uri = Uri.parse(url)
                return if (URI_SCHEME == uri.scheme) {
                    when (uri.getQueryParameter("action")) {
                        ADD_TO_CALENDAR -> {
                            // BEGIN and END must both be present and parse as Long (epoch
                            // milliseconds for the calendar extras), otherwise !! or toLong
                            // throws; NOTES and TITLE may be missing and are passed as null.
                            val startMillis = uri.getQueryParameter(BEGIN)!!.toLong()
                            val endMillis = uri.getQueryParameter(END)!!.toLong()
                            val notes = uri.getQueryParameter(NOTES)
                            val title = uri.getQueryParameter(TITLE)
                            // ACTION_EDIT with the event MIME type opens the calendar app's event
                            // editor already filled in, so the user confirms the event there.
                            val intent = Intent(Intent.ACTION_EDIT)
                            intent.type = CALENDAR_TYPE
                            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                            intent.putExtra(CalendarContract.Events.TITLE, title)
                            intent.putExtra(CalendarContract.Events.DESCRIPTION, notes)
                            startActivity(intent)
                            true
                        }
                        else -> false
                    }
                } else {
                    // Every non-custom URL is decided by the presenter, and its Boolean becomes
                    // the override result: true stops the WebView from loading it.
                    return presenter.handleUrl(url)
                }
            }
        }

        // The presenter is expected to show the loading view here; it stays up until
        // onPageFinished.
        presenter.startLoading()

        findViewById<WebView>(R.id.web_view_my_technician)?.run {
            setBackgroundColor(Color.TRANSPARENT)
        }
        findViewById<WebView>(R.id.web_view_my_technician)?.run {
            // The page needs JavaScript and DOM storage; both are set before loadUrl below so they
            // apply to the first load.
            settings.javaScriptEnabled = true
        }
        findViewById<WebView>(R.id.web_view_my_technician)?.run {
            settings.domStorageEnabled = true
        }
        findViewById<WebView>(R.id.web_view_my_technician)?.run {
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // A previous chooser that never got an answer is cancelled with null first, so
                    // the WebView is not left waiting on it.
                    this@MyTechnicianWebViewActivity.filePathCallback?.onReceiveValue(null)
                    this@MyTechnicianWebViewActivity.filePathCallback = filePathCallback

                    when {
                        // With permission the chooser opens right away; if Android says a
                        // rationale should be shown, the custom dialog comes first; otherwise the
                        // system prompt is shown and onRequestPermissionsResult continues the
                        // flow.
                        permissionHelper.hasPermission(this@MyTechnicianWebViewActivity, Manifest.permission.CAMERA) ->
                            this@MyTechnicianWebViewActivity.openCamera()
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this@MyTechnicianWebViewActivity,
                            Manifest.permission.CAMERA
                        ) -> this@MyTechnicianWebViewActivity.showCameraPermissionDialog()
                        else -> permissionHelper.requestPermission(
                            this@MyTechnicianWebViewActivity,
                            MY_TECHNICIAN_CAMERA_REQUEST_PERMISSES_CODE,
                            Manifest.permission.CAMERA
                        )
                    }

                    // True tells the WebView that this activity owns the chooser and will invoke
                    // the callback later.
                    return true
                }
            }
        }
        findViewById<WebView>(R.id.web_view_my_technician)?.run {
            // Form data is not saved, and pages loaded from file URLs cannot read other files or
            // other origins.
            settings.saveFormData = false
        }
        findViewById<WebView>(R.id.web_view_my_technician)?.run {
            settings.setAllowFileAccessFromFileURLs(false)
        }
        findViewById<WebView>(R.id.web_view_my_technician)?.run {
            settings.domStorageEnabled = true
        }
        findViewById<WebView>(R.id.web_view_my_technician)?.run {
            settings.setAllowUniversalAccessFromFileURLs(false)
        }
        findViewById<WebView>(R.id.web_view_my_technician)?.run {
            // Loading comes last, after every setting and client above is in place.
            loadUrl(url)
        }
    }

    override fun showScheduleError() {
        // Both buttons only dismiss; the error has no follow-up action.
        val dialog = ConfirmDialog(this, getString(R.string.schedule_tv_error_on_date_service))
        dialog.show()
        dialog.setYesClickListener {
            dialog.dismiss()
        }

        dialog.setNoClickListener {
            dialog.dismiss()
        }
    }

    override fun shareUrl(url: String) {
        startActivity(buildShareIntent(url))
    }

    override fun goToProtocol(protocolNumber: String) {
        // Opens the protocol screen tagged as a visit cancellation, then ends this screen so Back
        // does not return to the web page.
        startActivity(
            ProtocolActivity.newIntentWithTagType(
                this,
                protocolNumber,
                getString(R.string.technical_visit_detail_cancel_protocol_message),
                null,
                ProtocolFragment.ProtocolTagType.CANCEL_VT,
                null
            )
        )
        finish()
    }

    override fun showLoading() {
        findViewById<MinhaNetLoading>(R.id.open_url_loading)?.setVisibility(true)
    }

    override fun hideLoading() {
        findViewById<MinhaNetLoading>(R.id.open_url_loading)?.setVisibility(false)
    }

    override fun openMyTechnicianWebView(
        operation: OperationType?,
        woId: Long?
    ) {
        // Opens a new instance of this same screen for another work order; the outage extra is
        // passed as null.
        startActivity(createIntent(this, woId, operation, null))
    }

    override fun openNeedHelp() {
        finish()
        // Result code MYNET_REQUEST_CODE is reused for the help screen.
        startActivityForResult(NeedHelpActivity.createIntent(this), MYNET_REQUEST_CODE)
    }

    override fun openVisitDetail(
        operation: OperationType?,
        woId: Long?
    ) {
        finish()
        startActivityForResult(
            TechnicalVisitActivity.newIntent(
                this,
                deepLinkOperation = operation,
                workOrderId = woId
            ),
            MYNET_REQUEST_CODE
        )
    }

    override fun scheduleVisit(
        techVisit: TechnicalVisit,
        scheduleData: ArrayList<ScheduleDate>?
    ) {
        // Opens the visit screen in schedule mode with the chosen visit and available dates.
        val intent = TechnicalVisitActivity.newIntent(
            this,
            techVisit,
            scheduleData,
            isFromSchedule = true
        )
        intent.putExtra(ACTION, SCHEDULE_VT)
        // FLAG_ACTIVITY_FORWARD_RESULT sends the new screen's result to whoever started this
        // activity, which is why this activity can finish right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        finish()
    }

    override fun showCancelDialog(woId: String?) {
        val dialog = ConfirmDialog(this, getString(R.string.technical_visit_detail_cancel_message))
        val simText = getString(R.string.technical_visit_detail_cancel_message_sim)
        dialog.setYesText(simText)
        val naoText = getString(R.string.technical_visit_detail_cancel_message_nao)
        dialog.setNoText(naoText)
        dialog.show()
        dialog.setYesClickListener {
            dialog.dismiss()
            // Cancellation is only requested after the user confirms; the presenter receives the
            // same woId that was passed to this dialog.
            presenter.cancelVisit(woId)
        }
        dialog.setNoClickListener {
            dialog.dismiss()
        }
    }

    override fun logAnalyticsEvent2(
        category: String,
        action: String,
        label: String
    ) {
        // The safe call makes this a no-op when no analytics service is available.
        getAnalyticsServiceSafe()?.logEvent(category, action, label)
    }

    override fun showDateNotAvailable() {
        val dialog = ConfirmDialog(
            this,
            getString(R.string.schedule_tv_error_date_not_available)
        )

        dialog.show()
        dialog.setYesClickListener {
            dialog.dismiss()
        }

        dialog.setNoClickListener {
            dialog.dismiss()
        }
    }

    /**
     * results stays null unless the result is RESULT_OK for REQUEST_SELECT_FILE, so a cancelled or
     * failed chooser sends null to the page. Example: the camera often returns no data, so
     * currentPhotoUri is used; a gallery pick returns a dataString, which wins over the photo URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var results: Array<Uri>? = null

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_FILE) {
                // Without a pending upload there is nothing to answer.
                if (filePathCallback == null) {
                    return
                }
                if (data == null) {
                    if (currentPhotoUri != null) {
                        results = arrayOf(Uri.parse(currentPhotoUri.toString()))
                    }
                } else {
                    val dataString = data.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    } else if (currentPhotoUri != null) {
                        results = arrayOf(Uri.parse(currentPhotoUri.toString()))
                    }
                }
            }
        }
        // Runs for every request code; with no pending chooser the safe call does nothing, and
        // clearing the field afterwards keeps the callback from being answered twice.
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The chooser opens whether or not the camera was granted; openCamera adds the capture
            // option only when permission is held, so a denial still leaves file picking.
            MY_TECHNICIAN_CAMERA_REQUEST_PERMISSES_CODE -> openCamera()
            MY_TECHNICIAN_CALL_REQUEST_PERMISSES_CODE ->
                // Placing the call needs CALL_PHONE, so only dial once it was granted
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    dialPhone()
                }
        }
    }

    override fun showGenericError3() {
        // Accepting or cancelling the error both close the screen.
        InvoiceErrorDialog(this).apply {
            showError(getString(R.string.generic_error_message))
            setAcceptListener { this@MyTechnicianWebViewActivity.close() }
            setOnCancelListener { this@MyTechnicianWebViewActivity.close() }
        }
    }

    /**
     * Shown when Android advises explaining the phone permission: accepting asks again, and
     * denying only dismisses, so no call is placed.
     */
    private fun showCallPermissionDialog() {
        AlertDialog.Builder(this).apply {
            setPositiveButton(R.string.device_permissions_dialog_accept) { _, _ ->
                permissionHelper.requestPermission(
                    this@MyTechnicianWebViewActivity,
                    MY_TECHNICIAN_CALL_REQUEST_PERMISSES_CODE,
                    Manifest.permission.CALL_PHONE
                )
            }
            setNegativeButton(R.string.device_permissions_dialog_deny) { dialog, _ ->
                dialog.dismiss()
            }
            setTitle(getString(R.string.device_permissions_phone_title))
            setMessage(getString(R.string.device_permissions_phone))
        }.create()?.show()
    }

    private fun dialPhone() {
        // ACTION_CALL starts the call directly without the dialer, which is why CALL_PHONE is
        // needed; it uses the phoneUrl stored by the latest callPhone.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse(phoneUrl)
        startActivity(intent)
    }

    /**
     * Unlike the phone dialog, denying here still opens the chooser, just without the camera
     * option.
     */
    private fun showCameraPermissionDialog() {
        AlertDialog.Builder(this).apply {
            setPositiveButton(R.string.device_permissions_dialog_accept) { _, _ ->
                permissionHelper.requestPermission(
                    this@MyTechnicianWebViewActivity,
                    MY_TECHNICIAN_CAMERA_REQUEST_PERMISSES_CODE,
                    Manifest.permission.CAMERA
                )
            }
            setNegativeButton(R.string.device_permissions_dialog_deny) { _, _ ->
                openCamera()
            }
            setTitle(getString(R.string.device_permissions_camera_title))
            setMessage(getString(R.string.device_permissions_camera))
        }.create()?.show()
    }

    private fun buildShareIntent(url: String): Intent {
        return Intent()
            .setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, buildShareText(url))
            .setType("text/plain")
    }

    private fun buildShareText(url: String): String {
        // trimMargin removes each line's leading whitespace up to and including the '|' margin
        // prefix in the resource text, which has the URL filled in.
        return getString(R.string.technical_visit_share_wo_text, url).trimMargin()
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile adds random characters after the prefix, so two photos taken in the same
        // second still get different names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // The app-specific pictures folder needs no storage permission; if it is null,
        // createTempFile uses the default temp directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File.createTempFile(imageFileName, ".jpg", storageDir)
        photoFilePath = file.absolutePath
        return file
    }

    private fun openCamera() {
        var photoFile: File?

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Without an app that handles image capture, the chooser offers file picking only.
        takePictureIntent.resolveActivity(packageManager)?.also {
            photoFile = try {
                // If the file cannot be created, photoFile is null and the outer Elvis falls back
                // to the file picker.
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }

            photoFile?.also {
                // getUriForFile only succeeds when this authority matches a FileProvider whose
                // paths cover the pictures folder; the content URI lets the camera app write the
                // file.
                val photoUri = FileProvider.getUriForFile(
                    this,
                    "${applicationContext.packageName}.br.com.quaroro.netapp.provider", it
                )
                currentPhotoUri = photoUri
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

                // The chooser is built around the file picker, and the camera intent is added as
                // an extra initial option.
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.type = "*/*"

                val intentArray = arrayOf(takePictureIntent)
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.select_file_dialog_title))

                // The camera is only offered in the chooser when its permission was granted
                if (permissionHelper.hasPermission(this, Manifest.permission.CAMERA)) {
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                }

                // REQUEST_SELECT_FILE ties the result back to the pending filePathCallback in
                // onActivityResult.
                startActivityForResult(chooserIntent, REQUEST_SELECT_FILE)
            } ?: openFilePicker()
        } ?: openFilePicker()
    }

    private fun openFilePicker() {
        // Clearing the photo URI makes a result with no data end as null, not as an old capture.
        currentPhotoUri = null
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "*/*"
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.select_file_dialog_title))
        startActivityForResult(chooserIntent, REQUEST_SELECT_FILE)
    }

    companion object {
        const val MY_TECHNICIAN_WO_ID = "MY_TECHNICIAN_WO_ID"
        const val MY_TECHNICIAN_OPERATION = "MY_TECHNICIAN_OPERATION"
        /**
         * Scheme and query parameter names the page uses for in-app actions; the handler reads
         * them in shouldOverrideUrlLoading.
         */
        const val URI_SCHEME = "meutecnico"
        const val ADD_TO_CALENDAR = "addcalendario"
        const val BEGIN = "beginTime"
        const val END = "endTime"
        const val NOTES = "notes"
        const val TITLE = "title"
        const val REQUEST_SELECT_FILE = 1
        const val CALENDAR_TYPE = "vnd.android.cursor.item/event"
        const val ACTION = "ACTION"
        const val SCHEDULE_VT = "SCHEDULE_VT"
        const val OUTAGE_MDU = "OUTAGE_MDU"
        /**
         * The two permission codes choose what onRequestPermissionsResult does: 200 reopens the
         * chooser, 201 places the pending call.
         */
        const val MY_TECHNICIAN_CAMERA_REQUEST_PERMISSES_CODE = 200
        const val MY_TECHNICIAN_CALL_REQUEST_PERMISSES_CODE = 201
        const val MYNET_REQUEST_CODE = 100

        /**
         * Builds the launch intent read by the lazy properties above; a null argument is stored as
         * a null extra, so the matching property is null too.
         */
        fun createIntent(
            context: Context,
            woId: Long?,
            operation: OperationType?,
            outageMDUCode: String?
        ) = Intent(context, MyTechnicianWebViewActivity::class.java)
            .putExtra(MY_TECHNICIAN_WO_ID, woId)
            .putExtra(MY_TECHNICIAN_OPERATION, operation)
            .putExtra(OUTAGE_MDU, outageMDUCode)
    }
}
