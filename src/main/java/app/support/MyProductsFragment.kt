/*
 * Drives a support screen that lists the user's products and their outage state. An OutageView,
 * obtained from Koin with this fragment as its parameter, calls the ModemListView callbacks below
 * to show or hide layout parts, restyle the warning banner, add product rows and open other
 * activities. User taps go back through the private handlers, which call the view model, log
 * analytics or start activities. Two fields carry state between calls: edificationId, set by
 * showModemAddress and read by openTechnicianTimeline, and outageStatus, set by showModemOutage
 * and passed to SmsOutageActivity. The four click listeners exist only after showModemListRetry
 * has run.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog2.InvoiceErrorDialog
import app.dialog2.ReviewHelper
import app.presenter2.ModemListView
import app.presenter2.OutageView
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setVisible
import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.domain.model.OutageStatus
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.SmsOutageActivity
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.WifiSettingsActivity
import com.airbnb.lottie.LottieAnimationView
import kotlinx.android.synthetic.main.fragment_view_pager_my_products.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MyProductsFragment : BaseFragment(), ModemListView {

    /**
     * Koin's inject is lazy, so the view model is built on first access. parametersOf(this) hands
     * it this fragment, which it uses to call the callbacks below.
     */
    val viewModel: OutageView by inject { parametersOf(this) }
    /**
     * Stays null until showModemAddress stores a value. While it is null, openTechnicianTimeline
     * returns without launching anything.
     */
    private var edificationId: String? = null
    /**
     * Starts as an empty status, so SmsOutageActivity receives that empty value if showModemOutage
     * has not run before the user taps.
     */
    private var outageStatus: OutageStatus = OutageStatus.createEmpty()

    companion object {

        // No Bundle is set, so all screen content comes from view model callbacks after the view
        // exists.
        fun newInstance(): MyProductsFragment {
            return MyProductsFragment()
        }
    }

    /**
     * Starts WifiSettingsActivity with the modem list under request code 1983, and its result
     * returns through onActivityResult. Nothing happens when context is null because the fragment
     * is detached.
     */
    override fun showModems(list: List<Modem>) {
        context?.let {
            val intent = WifiSettingsActivity.newIntent(it, list)
            startActivityForResult(intent, 1983)
            // Runs 300 ms after the launch on the main looper and lowers Home's loading
            // through setHomeTabBarVisible(false). The task is never cancelled, so it still fires
            // after detach, when activity is null and it does nothing.
            Handler().postDelayed({ resetWifiSettingsFlag() }, 300L)
        }
    }

    /**
     * For every request code, both codes go to showOutageProgress before super runs. Note the
     * order: result code first, then request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.showOutageProgress(resultCode, requestCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * showModemStatus and showModemDetail repeat these same steps. Each step uses a safe call, so
     * it is skipped when the synthetic view is null because the fragment has no view.
     */
    override fun showModemOwner(message: String, title: String?) {
        val view = my_product_layout_message
        view?.run {
            this.makeVisible()
        }
        val viewMessageBackground = my_product_layout_message
        viewMessageBackground?.setBackgroundResource(br.com.quaroro.netapp.R.drawable.shape_orange_background)
        val viewImageWarning = my_product_warning
        viewImageWarning?.setImageResource(br.com.quaroro.netapp.R.drawable.ic_round_warning)

        val viewTitleWarning = my_product_warning_title
        // A null title leaves the title view with no text.
        viewTitleWarning?.text = title
        viewTitleWarning?.setTextColor(resources.getColor(br.com.quaroro.netapp.R.color.color_support_highlight_darkest))

        val viewMessageWarning = my_product_outage_message
        viewMessageWarning?.text = message
        viewMessageWarning?.setTextColor(resources.getColor(br.com.quaroro.netapp.R.color.color_support_highlight_darkest))
    }

    /**
     * Same banner styling as showModemOwner: the banner is shown with an orange background, a
     * warning icon, and title and message in the darkest highlight color.
     */
    override fun showModemStatus(message: String, title: String?) {
        my_product_layout_message?.run {
            this.makeVisible()
        }
        my_product_layout_message?.setBackgroundResource(br.com.quaroro.netapp.R.drawable.shape_orange_background)
        my_product_warning?.setImageResource(br.com.quaroro.netapp.R.drawable.ic_round_warning)

        my_product_warning_title?.text = title
        my_product_warning_title?.setTextColor(resources.getColor(br.com.quaroro.netapp.R.color.color_support_highlight_darkest))

        my_product_outage_message?.text = message
        my_product_outage_message?.setTextColor(resources.getColor(br.com.quaroro.netapp.R.color.color_support_highlight_darkest))
    }

    /**
     * Same banner styling again. Only the text passed in differs between these three callbacks.
     */
    override fun showModemDetail(message: String, title: String?) {
        my_product_layout_message?.run {
            this.makeVisible()
        }
        my_product_layout_message?.setBackgroundResource(br.com.quaroro.netapp.R.drawable.shape_orange_background)
        my_product_warning?.setImageResource(br.com.quaroro.netapp.R.drawable.ic_round_warning)

        my_product_warning_title?.text = title
        my_product_warning_title?.setTextColor(resources.getColor(br.com.quaroro.netapp.R.color.color_support_highlight_darkest))

        my_product_outage_message?.text = message
        my_product_outage_message?.setTextColor(resources.getColor(br.com.quaroro.netapp.R.color.color_support_highlight_darkest))
    }

    override fun showModemsEmpty() {
        // Assumes the host is HomeActivity. Any other host throws ClassCastException here, and in
        // setModemsEnabled and setHomeTabBarVisible.
        activity?.run{ (this as HomeActivity).selectTab(br.com.quaroro.netapp.R.id.tab_support)}
    }

    override fun showModemsLoading() {
        my_product_wifi_layout?.let { it.makeVisible() }
    }

    /**
     * Hides the view that showModemsError shows. In the edit case, tapping that view opens
     * SmsOutageActivity.
     */
    override fun hideModemsLoading() {
        my_product_outage_sms_message?.let { it.makeGone() }
    }

    override fun hideModemList() {
        my_product_outage_sms_message_with_phone_layout?.let { it.makeGone() }
    }

    /**
     * The view shown here opens SmsOutageActivity in edit mode, once showModemListRetry has
     * attached its listener.
     */
    override fun showModemsError() {
        my_product_outage_sms_message?.let { it.makeVisible() }
    }

    /**
     * Forwards the flag to HomeActivity.setWidgetVisible, which is the same call
     * setHomeTabBarVisible makes.
     */
    override fun setModemsEnabled(isEnabled: Boolean) {
        activity?.run {
            (this as HomeActivity).setWidgetVisible(isEnabled)
        }
    }

    override fun clearModems() {
        outage_error_layout?.let { it.makeVisible() }
    }

    override fun refreshModems() {
        my_products_empty_list?.let { it.makeVisible() }
    }

    /**
     * The enabled state set here is the opposite of hideModemListProgress. Both change the same
     * wifi config view's enabled flag, text color and icon.
     */
    override fun showModemListSuccess() {
        my_product_wifi_config_layout?.let {
            it.isEnabled = true
            it.setTextColorRes(br.com.quaroro.netapp.R.color.color_brand_primary_medium)
            it.setIconResource(br.com.quaroro.netapp.R.drawable.ic_wifi)
        }
    }

    /**
     * Shows the wifi loading error in an InvoiceErrorDialog. Pressing accept only dismisses it.
     */
    override fun hideModems() {
        activity?.let {
            val dialog = InvoiceErrorDialog(it)
            dialog.showError(getString(br.com.quaroro.netapp.R.string.wifi_settings_loading_error))
            dialog.setAcceptListener { dialog.dismiss() }
        }
    }

    /**
     * Inflates one product row, fills in its title and left icon, and lets the view model set its
     * status indicators. The row is added to my_product_layout after 100 ms, and Home's widget is
     * hidden. showOutageLoading runs even when activity is null.
     */
    override fun showModemOutageDetail(title: String, drawableResourceId: Int, status: OutageStatus?) {

        activity?.run {
            val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The parent is null, so the row gets default layout params when addView attaches it.
            val productItemView = layoutInflater.inflate(
                    br.com.quaroro.netapp.R.layout.layout_product_item,
                    null
            )
            val textView = productItemView.findViewById<TextView?>(br.com.quaroro.netapp.R.id.product_item_text)
            val constraintLayout = productItemView.findViewById<ConstraintLayout?>(br.com.quaroro.netapp.R.id.product_item_layout)
            val statusOk = productItemView.findViewById<LottieAnimationView>(br.com.quaroro.netapp.R.id.product_status_ok)
            val statusNotOk = productItemView.findViewById<TextView>(br.com.quaroro.netapp.R.id.product_item_status_not_ok)
            val statusError = productItemView.findViewById<ImageView>(br.com.quaroro.netapp.R.id.product_status_error)

            textView?.let { it.text = title }
            textView?.setCompoundDrawablesWithIntrinsicBounds(drawableResourceId, 0, 0, 0)
            // The listener captures this row's status and title, so tapping a row reports that
            // row's own values.
            constraintLayout?.setOnClickListener { view -> onProductItemClick(status, title, view) }

            viewModel.run {
                showOutageStatus(title, status)
                // When status is null, showProductStatus receives null together with the three
                // indicator views.
                val value = status?.defaultStatus
                showProductStatus(value, statusOk, statusNotOk, statusError)
            }

            // Every call appends another row, and nothing here removes rows. If the view is
            // destroyed within the 100 ms delay, my_product_layout is null and the row is dropped.
            Handler().postDelayed({ addProductItemView(productItemView) }, 100)
            setModemsEnabled(false)
        }
        viewModel.run { showOutageLoading() }
    }

    override fun showModemBrand(message: String) {
        my_product_outage_sms_message_with_phone_layout?.run {
            this.makeVisible()
        }
        // The message is passed as the format argument of the change-number title string.
        my_product_outage_sms_message_with_phone?.text = getString(br.com.quaroro.netapp.R.string.my_products_sms_change_number_title, message)
    }

    override fun showModemRow(eventName: String, componentName: String) {
        // The category string is fixed, and the event and component names come from the caller. No
        // event is logged when getAnalytics returns null.
        getAnalytics()?.logEvent("minha-net-app:suporte:meus-produtos", eventName, componentName)
    }

    override fun showModemName(message: String) {
        my_product_show_modal_research?.setButtonText(message)
    }

    /**
     * The URI is parsed only when the button is tapped, using the message this call captured. A
     * later call replaces the listener.
     */
    override fun showModemSerial(message: String?) {
        my_product_show_modal_research?.run {
            setCustomButtonClickListener {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(message)
                    startActivity(this)
                }
            }
        }
    }

    override fun showModemAddress(message: String?) {
        my_product_outage_mdu_button?.run {
            this.makeVisible()
        }
        // The stored id is read later by openTechnicianTimeline when the MDU button is tapped.
        edificationId = message
    }

    /**
     * The research prompt message is sent on every call, whether isSelectable is true or false,
     * but only when the view exists.
     */
    override fun setModemSelectable(isSelectable: Boolean) {
        my_product_show_modal_research?.run {
            this.setVisible(isSelectable)
            viewModel.showOutageMessage(getString(br.com.quaroro.netapp.R.string.answer_research))
        }
    }

    override fun showModemOutage(outage: OutageStatus) {
        outageStatus = outage
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(br.com.quaroro.netapp.R.layout.fragment_view_pager_my_products, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created, including when the fragment comes back from the back
        // stack.
        viewModel.clearOutage()
    }

    /**
     * Logs the wifi help tap, then asks the view model to hide the outage.
     */
    private fun onWifiHelpClick(view: View) {
        showModemRow("clique:opcao-ajuda", "internet:configurar-wi-fi")
        viewModel.hideOutage()
    }

    private fun openSmsOutageEdit(view: View) {
        activity?.let {
            // Edit mode passes true. openSmsOutageView uses the same request code with false, so
            // onActivityResult cannot tell the two apart by code.
            val intent = SmsOutageActivity.createIntent(it, outageStatus, true)
            startActivityForResult(intent, 1984)
        }
    }

    private fun openSmsOutageView(view: View) {
        activity?.let {
            val intent = SmsOutageActivity.createIntent(it, outageStatus, false)
            startActivityForResult(intent, 1984)
        }
    }

    private fun openTechnicianTimeline(view: View) {
        activity?.let {
            // Returns early with no screen opened until showModemAddress has stored an id.
            val id = edificationId ?: return@let
            // The base address, the query key and the raw id are joined as they are.
            val url = String.format("%s%s%s", "https://portal.example/meu-tecnico/timeline", "?edificationId=", id)
            startActivity(WebViewActivity.newIntent(it, url))
        }
    }

    /**
     * This is public and does the same thing as setModemsEnabled.
     */
    fun setHomeTabBarVisible(visible: Boolean) {
        activity?.run {
            (this as HomeActivity).setWidgetVisible(visible)
        }
    }

    /**
     * Attaches the four click handlers. Calling it again replaces them. Until it runs, taps on
     * these views do nothing.
     */
    override fun showModemListRetry() {
        my_product_wifi_config_layout?.run { setOnClickListener { view -> onWifiHelpClick(view) } }
        my_product_outage_sms_message?.run { setOnClickListener { view -> openSmsOutageEdit(view) } }
        my_product_outage_sms_message_with_phone_layout?.run { setOnClickListener { view -> openSmsOutageView(view) } }
        my_product_outage_mdu_button?.run { setOnClickListener { view -> openTechnicianTimeline(view) } }
    }

    override fun hideModemListProgress() {
        my_product_wifi_config_layout?.run {
            isEnabled = false
            setTextColorRes(br.com.quaroro.netapp.R.color.neutralMedium)
            setIconResource(br.com.quaroro.netapp.R.drawable.ic_wifi_disabled)
        }
    }

    /**
     * Hides the banner that showModemOwner, showModemStatus and showModemDetail show.
     */
    override fun showModemListEmpty() {
        my_product_layout_message?.run {
            this.makeGone()
        }
    }

    /**
     * Passes the host activity to ReviewHelper.requestReview when attached.
     */
    override fun showModemListProgress() {
        activity?.run {
            ReviewHelper.requestReview(this)
        }
    }

    /**
     * Called by the 300 ms task that showModems posts.
     */
    private fun resetWifiSettingsFlag() {
        setHomeTabBarVisible(false)
    }

    /**
     * Sends the status's default fields, all of them null when status is null, then the row title.
     */
    private fun onProductItemClick(status: OutageStatus?, title: String, view: View) {
        viewModel.run {
            showProductStatusDetail(status?.defaultStatus, status?.defaultMessage, status?.defaultTitle)
            showOutageTitle(title)
        }
    }

    private fun addProductItemView(view: View) {
        // Appends the row after any existing children. If the view is gone, it does nothing.
        my_product_layout?.addView(view)
    }

}
