/*
 * Shows the accessibility service-channel screen from a fixed layout, and once the view exists it
 * calls showWelcomeLoading on an injected WelcomeView that received this fragment. The
 * FormFieldView methods do the screen work: clearFields attaches handlers to the chat, CIC and SAC
 * buttons and the toolbar, hideFields sets the title, and the four URL methods open the address
 * through the host AccessibilityActivity. A channel click logs an analytics event and then opens
 * an AccessibleChannelDialog whose buttons call back into the WelcomeView.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.dialog2.AccessibleChannelDialog
import app.presenter2.FormFieldView
import app.presenter2.WelcomeView
import app.resources.ViewIds
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.AccessibilityActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ServiceChannelFragment : BaseFragment(), FormFieldView {

    /**
     * Resolved lazily; parametersOf(this) gives the WelcomeView this fragment as its
     * FormFieldView.
     */
    val viewModel: WelcomeView by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after inflation, so any FormFieldView method it triggers finds the views; before
        // that, view is null and every lookup does nothing.
        viewModel.showWelcomeLoading()
    }

    companion object {
        fun newInstance(): ServiceChannelFragment {
            return ServiceChannelFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_service_channel, container, false)
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun trackScreenView() {
        activity?.let { fragmentActivity ->
            getAnalytics()?.setCurrentScreen(
                fragmentActivity,
                "/minha-net/acessibilidade/canais-de-atendimento/"
            )
        }
    }

    fun logAnalyticsEvent(
        category: String,
        action: String,
        label: String
    ) {
        // The service is looked up once, so the null check and the call see the same value.
        val analytics = getAnalytics()

        analytics?.let {
            it.logEvent(category, action, label)
        }
    }

    /**
     * Close and the first button only dismiss; the second button calls showWelcomeMessage and does
     * not dismiss the dialog here.
     */
    fun showChatDialog() {
        val dialog = AccessibleChannelDialog(
            context = requireContext(),
            descriptiveText = getString(R.string.service_channel_chat_and_sac_dialog_description),
            firstButtonText = getString(R.string.cancel),
            secondButtonText = getString(R.string.confirm),
            urgencyExamplesText = "",
            showUrgencyExamples = false

        )

        dialog.show()

        dialog.setCloseClickListener {
            dialog.dismiss()
        }

        dialog.setPrimaryClickListener {
            dialog.dismiss()
        }

        dialog.setSecondaryClickListener {
            viewModel.showWelcomeMessage()
        }
    }

    /**
     * Only this dialog shows urgency examples, and both buttons call the view model, showWelcome
     * for urgency and hideWelcome for other subjects; only close dismisses it here.
     */
    fun showCicDialog() {
        val dialog = AccessibleChannelDialog(
            context = requireContext(),
            descriptiveText = getString(R.string.service_channel_cic_dialog_description),
            firstButtonText = getString(R.string.need_urgency),
            secondButtonText = getString(R.string.other_subjects),
            urgencyExamplesText = getString(R.string.service_channel_chat_sac_dialog_description),
            showUrgencyExamples = true
        )

        dialog.show()

        dialog.setCloseClickListener {
            dialog.dismiss()
        }

        dialog.setPrimaryClickListener {
            viewModel.showWelcome()
        }

        dialog.setSecondaryClickListener {
            viewModel.hideWelcome()
        }
    }

    /**
     * Uses the same texts and dismiss handling as showChatDialog; only the second button differs,
     * calling showWelcomeBanner.
     */
    fun showSacDialog() {
        val dialog = AccessibleChannelDialog(
            context = requireContext(),
            descriptiveText = getString(R.string.service_channel_chat_and_sac_dialog_description),
            firstButtonText = getString(R.string.cancel),
            secondButtonText = getString(R.string.confirm),
            urgencyExamplesText = "",
            showUrgencyExamples = false
        )

        dialog.show()

        dialog.setCloseClickListener {
            dialog.dismiss()
        }

        dialog.setPrimaryClickListener {
            dialog.dismiss()
        }

        dialog.setSecondaryClickListener {
            viewModel.showWelcomeBanner()
        }
    }

    /**
     * All four URL methods build the same ACTION_VIEW intent, and Uri.parse does not validate the
     * string; while detached they do nothing, and a host that is not an AccessibilityActivity
     * throws ClassCastException.
     */
    override fun showFieldLabel(url: String) {
        activity?.apply {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { intent ->
                (this as AccessibilityActivity).startActivitySafely(intent)
            }
        }
    }

    override fun showFieldError(url: String) {
        activity?.apply {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { intent ->
                (this as AccessibilityActivity).startActivitySafely(intent)
            }
        }
    }

    override fun showFieldValue(url: String) {
        activity?.apply {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { intent ->
                (this as AccessibilityActivity).startActivitySafely(intent)
            }
        }
    }

    override fun showFieldHint(url: String) {
        activity?.apply {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { intent ->
                (this as AccessibilityActivity).startActivitySafely(intent)
            }
        }
    }

    /**
     * Unlike the other three, the argument here is an analytics event name, not a URL.
     */
    override fun showFieldWarning(eventName: String) {
        getAnalytics()?.logEvent(eventName)
    }

    /**
     * Each channel handler logs before opening its dialog, and only the label differs; a chat
     * click logs minha-net-app:canais-de-atendimento, clique:botao:atendimento, chat.
     */
    private fun onChatChannelClick() {
        logAnalyticsEvent(
            "minha-net-app:canais-de-atendimento",
            "clique:botao:atendimento",
            "chat"
        )

        showChatDialog()
    }

    private fun onCicChannelClick() {
        logAnalyticsEvent(
            "minha-net-app:canais-de-atendimento",
            "clique:botao:atendimento",
            "cic"
        )

        showCicDialog()
    }

    /**
     * The label logged is video-chamada, while the dialog opened is the SAC one, and the sac
     * button triggers this handler.
     */
    private fun onVideoCallClick() {
        logAnalyticsEvent(
            "minha-net-app:canais-de-atendimento",
            "clique:botao:atendimento",
            "video-chamada"
        )

        showSacDialog()
    }

    /**
     * Handlers are bound by view id through view?, so a call before onCreateView or after
     * onDestroyView sets nothing, and a missing id is skipped silently.
     */
    override fun clearFields() {
        view?.findViewById<Button>(ViewIds.service_channel_chat_button)?.setOnClickListener {
            onChatChannelClick()
        }

        val needUrgencyButton =
            view?.findViewById<Button>(ViewIds.service_channel_cic_button)
        needUrgencyButton?.let { btn ->
            btn.setOnClickListener {
                onCicChannelClick()
            }
        }

        val otherThemesButton =
            view?.findViewById<Button>(ViewIds.service_channel_sac_button)
        otherThemesButton?.let { btn ->
            btn.setOnClickListener {
                onVideoCallClick()
            }
        }

        view?.findViewById<Toolbar>(ViewIds.accessibility_toolbar)?.let { toolbar ->
            toolbar.setNavigationOnClickListener {
                onToolbarBackClick()
            }
        }
    }

    /**
     * Both lookups use the same id, so the title text is set on the view that makeVisible then
     * shows.
     */
    override fun hideFields() {
        val toolbarTitle =
            view?.findViewById<TextView>(ViewIds.toolbar_title)
        toolbarTitle?.let { txt ->
            txt.text =
                getString(R.string.service_channel_title)
        }
        view?.findViewById<TextView>(ViewIds.toolbar_title)?.makeVisible()
    }

    private fun onToolbarBackClick() {
        activity?.onBackPressed()
    }

}
