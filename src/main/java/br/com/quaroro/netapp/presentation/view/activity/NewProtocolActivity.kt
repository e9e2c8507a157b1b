/*
 * Shows a protocol receipt for the type passed in the launching intent and lets the user share or
 * save an image of its layout. The injected presenter drives the screen: onCreate calls
 * onViewCreated, each onResume attaches this view with the protocol type, and the presenter calls
 * back the ReceiptView methods to fill the texts, wire the buttons, request storage permission,
 * show dialogs, share a file or save to the gallery. Share and save clicks pass the current
 * storage permission state to the presenter. The permission result goes back to the presenter
 * together with a never-ask-again flag.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.components.RedButtonWithIcon
import app.dialog2.CustomAlternativeBottomSheet
import app.dialog2.InvoiceErrorDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.NewProtocolView
import app.presenter2.ReceiptView
import app.util2.showBottomSheet
import app.util2.showDialog
import java.io.File

class NewProtocolActivity : BaseActivity(), ReceiptView {

    /**
     * Koin resolves this on first access and passes this activity as the constructor parameter.
     */
    val presenter: NewProtocolView by inject { parametersOf(this) }
    /**
     * Read on first access, which is onResume; the cast throws if the activity was started without
     * the extra, so launch it through createIntent.
     */
    val protocolType by lazy { intent.getSerializableExtra(PROTOCOL_TYPE_EXTRA) as NewProtocolType }

    companion object {
        private const val PROTOCOL_TYPE_EXTRA = "PROTOCOL_TYPE_EXTRA"

        /**
         * The enum is Serializable, so the type travels as a serializable extra and is read back
         * with getSerializableExtra.
         */
        fun createIntent(context: Context, protocolType: NewProtocolType): Intent =
            Intent(context, NewProtocolActivity::class.java).putExtra(PROTOCOL_TYPE_EXTRA, protocolType)
    }

    enum class NewProtocolType {
        CHANGE_INVOICE_ADDRESS
    }

    override fun showReceiptLoading() {
        // The drawing cache must be enabled before drawingCache is read, or no bitmap is built for
        // the presenter.
        findViewById<ConstraintLayout>(R.id.new_protocol_share_layout)?.isDrawingCacheEnabled = true
        presenter.onReceiptBitmapReady(findViewById<ConstraintLayout>(R.id.new_protocol_share_layout).drawingCache)
    }

    override fun hideReceiptLoading() {
        // The user's answer arrives asynchronously in onRequestPermissionsResult, not here.
        ActivityCompat.requestPermissions(
            this@NewProtocolActivity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1016
        )
    }

    override fun showReceiptEmpty() {
        // Explains why storage access is needed; accepting opens the app settings and closes the
        // sheet, denying only closes it.
        CustomAlternativeBottomSheet(
            this@NewProtocolActivity,
            null,
            getString(R.string.protocol_share_permission_text)
        ).apply {
            show()
            setDenyText(getString(R.string.protocol_share_permission_negative_answer))
            setAcceptText(getString(R.string.protocol_share_permission_positive_answer))
            setDenyClickListener { dismiss() }
            setAcceptClickListener { openAppSettings().also { dismiss() } }
        }
    }

    override fun showReceiptLine(
        protocolTitle: String,
        protocolText: SpannableStringBuilder,
        protocolNumber: String,
        protocolDescription: String
    ) {
        findViewById<TextView>(R.id.new_protocol_title)?.text = protocolTitle
        // The SPANNABLE buffer type keeps the spans the presenter put in the text.
        findViewById<TextView>(R.id.new_protocol_text)?.setText(protocolText, TextView.BufferType.SPANNABLE)
        findViewById<TextView>(R.id.new_protocol_number)?.text = protocolNumber
        findViewById<TextView>(R.id.new_protocol_description)?.text = protocolDescription
    }

    override fun clearReceipt() {
        // Both buttons report to the presenter through onReceiptAction; only the isShareAction
        // flag differs.
        findViewById<TextView>(R.id.new_protocol_number_share)?.setOnClickListener {
            onShareClick(it)
        }

        findViewById<RedButtonWithIcon>(R.id.new_protocol_number_save)?.setOnClickListener {
            onSaveClick(it)
        }
    }

    override fun shareReceipt(imagePath: File) {
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        val apkURI = FileProvider.getUriForFile(
            this@NewProtocolActivity,
            "${applicationContext?.packageName}.br.com.quaroro.netapp.provider",
            imagePath
        )

        // Sends the image as a content URI in EXTRA_STREAM; the chooser has an empty title.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, apkURI)
        }

        startActivity(Intent.createChooser(intent, ""))
    }

    // Saves a snapshot of the protocol layout to the device gallery
    override fun showReceiptError() {
        try {
            // Seconds, not milliseconds, are used as both title and description: 12345678 ms gives
            // "12345".
            val now = (System.currentTimeMillis() / 1000)

            findViewById<ConstraintLayout>(R.id.new_protocol_share_layout)?.isDrawingCacheEnabled = true
            MediaStore.Images.Media.insertImage(
                contentResolver,
                findViewById<ConstraintLayout>(R.id.new_protocol_share_layout).drawingCache,
                now.toString(),
                now.toString()
            )

            showBottomSheet(getString(R.string.new_protocol_save_success))
        } catch (e: Exception) {
            showDialog(getString(R.string.new_protocol_save_failure))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_protocol)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        findViewById<Toolbar>(R.id.transparent_toolbar)?.let {
            it.setNavigationIcon(R.drawable.ic_close)
        }
        findViewById<Toolbar>(R.id.transparent_toolbar).setNavigationOnClickListener {
            onBackClick(it)
        }
        // Runs once per creation, before the first attachView in onResume.
        presenter.onViewCreated()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Also true when the permission was granted, since no rationale is shown then; the
        // presenter gets it alongside the granted flag.
        val neverAskAgain = !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Granted only if the first entry is the storage permission and its result is granted; an
        // empty result from a cancelled request counts as not granted.
        presenter.onPermissionResult(
            permissions.firstOrNull() == Manifest.permission.WRITE_EXTERNAL_STORAGE &&
                    grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED,
            neverAskAgain
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from the settings screen or the share
        // chooser.
        presenter.attachView(this, protocolType)
    }

    override fun hideReceipt() {
        // Accepting and cancelling both just dismiss the dialog; the screen stays open.
        InvoiceErrorDialog(this).apply {
            this.showError(getString(R.string.generic_error_message))
            setAcceptListener {
                dismiss()
            }
            setOnCancelListener {
                onErrorCancel(this)
            }
        }
    }

    private fun onErrorCancel(errorHandlerForm: InvoiceErrorDialog) {
        errorHandlerForm.dismiss()
    }

    fun onShareClick(view: View) {
        presenter.onReceiptAction(
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED, isShareAction = true
        )
    }

    fun onSaveClick(view: View) {
        presenter.onReceiptAction(
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED, isShareAction = false
        )
    }

    fun onBackClick(view: View) {
        finish()
    }
}
