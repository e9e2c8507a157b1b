/*
 * Shows a service protocol card with its number, message and expiry date, lets the user share the
 * card as an image, or closes the host activity with a result. The fragment implements UploadView
 * and delegates to a DocumentView presenter from Koin. Its arguments (number, message,
 * serializable data, optional tag type, action string) are read lazily. onViewCreated calls
 * hideDocument and each onResume calls showDocument and showDocumentList with the tag type. The
 * UploadView overrides fill the card, wire the close and share controls, capture the card bitmap,
 * request storage permission and launch a share chooser.
 */
package app.support

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.dialog2.CustomAlternativeBottomSheet
import app.presenter2.DocumentView
import app.presenter2.UploadView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.presentation.view.activity.BaseActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import java.io.File
import java.io.Serializable

class ProtocolFragment : BaseFragment(), UploadView {

    private val protocolNumber: String? by lazy { arguments?.getString(PROTOCOL_NUMBER) }
    private val protocolMessage: String? by lazy { arguments?.getString(PROTOCOL_MESSAGE) }
    /**
     * Typed only as Serializable?; finishFlow checks whether it is a TechnicalVisit and returns it
     * in the result intent.
     */
    private val data by lazy { arguments?.getSerializable(PROTOCOL_DATA) }
    /**
     * The safe cast yields null when the key is missing, which is always the case for instances
     * made by newInstance.
     */
    private val protocolTagType: ProtocolTagType? by lazy { (arguments?.getSerializable(PROTOCOL_TAG_TYPE) as? ProtocolTagType) }
    /**
     * Uses the same literal key that both factories write with putString.
     */
    private val action by lazy { arguments?.getString("ACTION") }

    private val presenter: DocumentView by lazy(mode = LazyThreadSafetyMode.NONE) {
        getKoin().get<DocumentView> { parametersOf(this@ProtocolFragment) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        presenter.hideDocument()
    }

    /**
     * Only reports to the presenter whether WRITE_EXTERNAL_STORAGE is currently granted, and does
     * nothing while detached; the share button triggers it.
     */
    private fun checkStoragePermission() {
        activity?.let {
            presenter.setDocumentEnabled(ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        }
    }

    // Hands the outcome back to the flow that opened the protocol screen
    fun finishFlow() {
        // Branches are tried top down and each ends the activity with RESULT_OK. For example,
        // action "SCHEDULE_VT" with data that is not a TechnicalVisit falls through to else, which
        // returns ACTION "SCHEDULE_VT", flowFinish true and the data.
        activity?.let { activity ->
            when {
                data is TechnicalVisit && action != null &&
                    (action == "RESCHEDULE_VT" || action == "DEEPLINK_RESCHEDULE_VT") -> {
                    // Rescheduling returns only an ACTION extra, without flowFinish or the updated
                    // data.
                    val resultIntent = Intent().apply {
                        if (this@ProtocolFragment.action != null) {
                            putExtra("ACTION", "ACTION_REFRESH")
                        } else {
                            putExtra("ACTION", "ACTION_MANAGE_VT")
                        }
                    }
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
                data is TechnicalVisit && action != null && action == "SCHEDULE_VT" -> {
                    // Scheduling returns ACTION_REFRESH together with flowFinish and the
                    // TechnicalVisit as updated data.
                    val resultIntent = Intent().apply {
                        putExtra("ACTION", "ACTION_REFRESH")
                        putExtra("flowFinish", true)
                        putExtra("PARAM_UPDATED_DATA", this@ProtocolFragment.data)
                    }
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
                action == "ACTION_CANCEL" -> {
                    // Matches on the action alone, whatever the data type, and echoes only the
                    // action.
                    val resultIntent = Intent().apply {
                        putExtra("ACTION", "ACTION_CANCEL")
                    }
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
                else -> {
                    // The action is copied only when it is non-null, but flowFinish and
                    // PARAM_UPDATED_DATA are always put. With a null action and null data, the
                    // extras are flowFinish true and a null PARAM_UPDATED_DATA.
                    val resultIntent = Intent().apply {
                        this@ProtocolFragment.action?.let {
                            putExtra("ACTION", it)
                        }
                        putExtra("flowFinish", true)
                        putExtra("PARAM_UPDATED_DATA", this@ProtocolFragment.data)
                    }
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_protocol, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the card and list are refreshed each time, for example after
        // returning from the share chooser or the settings screen.
        presenter.showDocument(protocolTagType)
        presenter.showDocumentList(protocolTagType)
    }

    // Captures the protocol card as a bitmap for sharing
    override fun showUploadStart() {
        // The drawing cache must be enabled before drawingCache is read. requireView throws when
        // no view exists, unlike the safe call above.
        view?.findViewById<ConstraintLayout>(R.id.protocol_layout)?.run {
            isDrawingCacheEnabled = true
        }
        presenter.showDocumentImage(requireView().findViewById<ConstraintLayout>(R.id.protocol_layout).drawingCache)
    }

    override fun showUploadProgress() {
        // The result arrives in onRequestPermissionsResult, which ignores the request code and
        // reads only the first permission.
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1019
        )
    }

    override fun hideUpload() {
        activity?.let {
            // Explains why sharing needs the permission. Accepting opens the app settings through
            // the host activity, and both buttons close the sheet.
            val dialog = CustomAlternativeBottomSheet(it, null, getString(R.string.protocol_share_permission_text))
            dialog.show()
            dialog.setDenyText(text = getString(R.string.protocol_share_permission_negative_answer))
            dialog.setAcceptText(text = getString(R.string.protocol_share_permission_positive_answer))
            dialog.setDenyClickListener {
                dialog.dismiss()
            }
            dialog.setAcceptClickListener {
                (activity as? BaseActivity)?.openAppSettings()
                dialog.dismiss()
            }
        }
    }

    override fun showUploadName(screenViewName: String) {
        activity?.let {
            getAnalytics()?.setCurrentScreen(
                activity = it,
                screenName = screenViewName
            )
        }
    }

    override fun showUploadDone() {
        // The three download logs share this tag and differ only in the log call: done logs an
        // other success, error logs a technical success and clearUpload logs a financial success.
        logOtherSuccess(
            tag = "protocolo-de-atendimento:baixar"
        )
    }

    override fun showUploadError() {
        logTechnicalSuccess(
            tag = "protocolo-de-atendimento:baixar"
        )
    }

    override fun showUploadLoading() {
        // Sets a close icon whose tap runs finishFlow, and makes the share button start the
        // permission check.
        view?.findViewById<Toolbar>(R.id.transparent_toolbar)?.run {
            setNavigationIcon(R.drawable.ic_close)
        }
        view?.findViewById<Toolbar>(R.id.transparent_toolbar)?.run {
            setNavigationOnClickListener { onCloseClick(it) }
        }
        view?.findViewById<ImageView>(R.id.expiration_date_protocol_share_button)?.run {
            setOnClickListener { onShareButtonClick(it) }
        }
    }

    override fun showUploadStatus(formattedDate: String) {
        view?.findViewById<TextView>(R.id.expiration_date_protocol_number)?.run {
            // The number is shown as stored in the arguments, while the message goes through
            // presenter.formatDocument and the date fills a string resource.
            text = protocolNumber
        }
        view?.findViewById<TextView>(R.id.expiration_date_protocol_card_title)?.run {
            text = presenter.formatDocument(protocolMessage)
        }
        view?.findViewById<TextView>(R.id.expiration_date_protocol_date)?.run {
            text = getString(
                R.string.expiration_date_protocol_date,
                formattedDate
            )
        }
    }

    override fun clearUpload() {
        logFinancialSuccess(
            tag = "protocolo-de-atendimento:baixar"
        )
    }

    override fun showUploadMessage(
        category: String,
        action: String,
        label: String
    ) {
        getAnalytics()?.logEvent(
            category = category,
            action = action,
            label = label
        )
    }

    override fun showUploadFile(imagePath: File) {
        // Always reported, even when detached; showDocumentPreview below runs only once the
        // chooser has been started.
        presenter.showDocumentError(protocolTagType)

        activity?.let {
            // The authority is the package name plus a fixed suffix and must match a declared
            // FileProvider; getUriForFile throws when the file lies outside that provider's
            // configured paths.
            val uri: Uri = FileProvider.getUriForFile(
                /* context = */ it,
                /* authority = */ "${it.applicationContext?.packageName}.br.com.quaroro.netapp.provider",
                /* file = */imagePath
            )
            // Offers the captured image to any app that accepts an image stream.
            val share = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
            }

            startActivity(
                Intent.createChooser(
                    /* target = */ share,
                    /* title = */ ""
                )
            )
            presenter.showDocumentPreview(protocolTagType)
        }
    }

    private fun onCloseClick(view: View) {
        finishFlow()
    }

    private fun onShareButtonClick(view: View) {
        checkStoragePermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )

        // firstOrNull covers the empty arrays Android delivers when the request is interrupted.
        val permission = permissions.firstOrNull()
        val grantResult = grantResults.firstOrNull()

        // serial is true only when the first permission is WRITE_EXTERNAL_STORAGE and it was
        // granted. channel is true when no rationale should be shown, which includes a permanent
        // denial; that case gives serial false and channel true.
        presenter.setDocumentOptions(
            serial = permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResult != null && grantResult == PackageManager.PERMISSION_GRANTED,
            channel = !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
    }

    enum class ProtocolTagType {
        EMAIL_CHANGE,
        HOME_PHONE_CHANGE,
        CELLPHONE_CHANGE,
        BUSINESS_PHONE_CHANGE,
        CONTACT_PHONE_CHANGE,
        INVOICE_DUE_DATE,
        PAYMENT_BILLET,
        DEBIT_CARD_SETUP,
        CHANGE_DEBIT_ACCOUNT,
        INVOICE_EMAIL_NOTIFICATION_CHANGE,
        INVOICE_EMAIL_CHANGE,
        CANCEL_VT,
        SELF_DIAGNOSIS_SUCCESS,
        SEND_HIT,
        DIGITAL_INVOICE
    }

    companion object {
        private const val PROTOCOL_DATA = "data"
        private const val PROTOCOL_MESSAGE = "protocolMessage"
        private const val PROTOCOL_NUMBER = "protocolNumber"
        private const val PROTOCOL_TAG_TYPE = "protocolTagType"

        /**
         * protocolNumber and protocolMessage must be non-null Strings, because each cast throws
         * otherwise. Data that is not Serializable is stored as null, and no tag type is set.
         */
        fun newInstance(protocolNumber: Any?, protocolMessage: Any?, data: Any?, action: String?): ProtocolFragment {
            val bundle = Bundle()
            bundle.putString(PROTOCOL_NUMBER, protocolNumber as String)
            bundle.putString(PROTOCOL_MESSAGE, protocolMessage as String)
            bundle.putSerializable(PROTOCOL_DATA, data as? Serializable)
            bundle.putString("ACTION", action)
            return ProtocolFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Same as newInstance but also stores the tag type, which onResume and the share flow pass
         * to the presenter.
         */
        fun newInstanceWithTagType(
            protocolNumber: Any?,
            protocolMessage: Any?,
            data: Any?,
            protocolTagType: ProtocolTagType,
            action: String?
        ): ProtocolFragment {
            val bundle = Bundle()
            bundle.putString(PROTOCOL_NUMBER, protocolNumber as String)
            bundle.putString(PROTOCOL_MESSAGE, protocolMessage as String)
            bundle.putSerializable(PROTOCOL_DATA, data as? Serializable)
            bundle.putSerializable(PROTOCOL_TAG_TYPE, protocolTagType)
            bundle.putString("ACTION", action)
            return ProtocolFragment().apply {
                arguments = bundle
            }
        }
    }
}
