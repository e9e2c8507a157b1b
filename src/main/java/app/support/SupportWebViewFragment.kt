/*
 * Hosts a WebView for a support flow and implements FormView so a LoginFieldView presenter can
 * drive it. The presenter is resolved through Koin with this fragment as its parameter. The URL
 * from the arguments goes to presenter.start in onViewCreated, openLogin runs on each onStart, and
 * presenter.onDestroy runs before the fragment's own destroy. The FormView callbacks load pages
 * into the WebView, toggle the loading overlay or log analytics events. Others leave the screen:
 * they finish the activity, open another activity or an external app, or replace this fragment
 * with a product help fragment.
 */
package app.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dialog2.InvoiceErrorDialog
import app.domain.HelpSection
import app.domain.HelpProductType
import app.presenter2.FormView
import app.presenter2.LoginFieldView
import br.com.quaroro.netapp.R
import app.binding.NeedHelpBoxBinding
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import br.com.quaroro.netapp.presentation.view.activity.WalkthroughActivity
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoadingBlack
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * Shows a support page inside a [WebView].
 *
 * The URL is taken from the fragment arguments. The [LoginFieldView]
 * decides how each loaded URL is handled.
 */
class SupportWebViewFragment :
    BaseBindingFragment<NeedHelpBoxBinding>(NeedHelpBoxBinding::inflate), FormView {

    /**
     * The cast is non-null, so the first read throws if there are no arguments or no String under
     * this key.
     */
    val url: String by lazy { arguments?.getSerializable("EXTRA_URL") as String }

    /**
     * Created on first use without locking, so it must only be read from the main thread.
     * parametersOf passes this fragment to the Koin definition.
     */
    val presenter: LoginFieldView by lazy(LazyThreadSafetyMode.NONE) {
        get<LoginFieldView> { parametersOf(this) }
    }

    /**
     * Looks the overlay up on each call and does nothing once the view is gone. true shows it and
     * false hides it.
     */
    private fun setLoadingVisible(visible: Boolean) {
        view
            ?.findViewById<MinhaNetLoadingBlack>(R.id.web_view_loading)
            ?.setVisibility(visible)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start(url)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another activity, with the host activity as
        // argument.
        activity?.let { presenter.openLogin(it) }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Shows an [InvoiceErrorDialog] with a generic error message.
     * Accepting or cancelling the dialog closes the screen.
     */
    override fun showError() {
        // Logged once when the dialog is shown. Closing the dialog then logs a separate close
        // event through clearForm.
        trackEvent("minha-net-app:suporte:solicitar-suporte", "erro", "erro")
        activity?.let {
            val dialog = InvoiceErrorDialog(it)
            dialog.showError(getString(R.string.generic_error_message))
            dialog.setAcceptListener { clearForm() }
            dialog.setOnCancelListener(DialogInterface.OnCancelListener { clearForm() })
        }
    }

    override fun resetForm() {
        // Opens WalkthroughActivity from the application context while this activity stays open.
        trackEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "redirect:login")
        activity?.let {
            startActivity(WalkthroughActivity.newIntent(it.applicationContext))
        }
    }

    override fun setFormEnabled(enabled: Boolean) {
        // Handler() binds to the calling thread's Looper, so the change is queued and applied
        // after the current message rather than at once. The flag is passed straight on as overlay
        // visibility.
        Handler().post {
            setLoadingVisible(enabled)
        }
    }

    fun onInitViews() {}

    fun onUrlChanged(url: String) {}

    fun onReady() {}

    fun onEmpty() {}

    fun onProgress(progress: Int) {}

    override fun focusForm() {
        // Taken before the removal, because requireActivity throws once this fragment is no longer
        // attached.
        val hostActivity = requireActivity()
        hostActivity.supportFragmentManager.let { fragmentManager ->
            fragmentManager.beginTransaction()
                .remove(this)
                .commit()
            // commit only schedules the removal. Running the pending transactions now completes it
            // before the next fragment is attached.
            fragmentManager.executePendingTransactions()
        }

        trackEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "produtos")
        // If the host is not a BaseFragmentActivity, as? yields null, so this screen is removed
        // and nothing replaces it.
        hostActivity.let {
            (it as? BaseFragmentActivity)?.attachFragment(
                NeedHelpProductsFragment.newInstance(),
                addToBackStack = true,
                replace = true
            )
        }
    }

    override fun showFormError(webViewUrl: String) {
        // Replaces the WebView client on each call. Every finished page hides the overlay through
        // setFormEnabled(false).
        binding.needHelpBoxWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                setFormEnabled(false)
                super.onPageFinished(view, url)
            }

            // Returning true stops the WebView from loading that URL itself, and false lets it
            // load in place. The choice is left entirely to isPriceValid.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean =
                presenter.isPriceValid(url)
        }
        // The presenter gets the URL before loading starts.
        presenter.showPriceLabel(webViewUrl)
        // A fully transparent background lets the layout behind show through until the page
        // paints.
        binding.needHelpBoxWebView.setBackgroundColor(0x00000000)
        binding.needHelpBoxWebView.settings.javaScriptEnabled = true
        binding.needHelpBoxWebView.settings.domStorageEnabled = true
        binding.needHelpBoxWebView.webChromeClient = WebChromeClient()
        // The page may run JavaScript and use DOM storage. Form data is not saved, and file URLs
        // cannot reach other files or origins.
        binding.needHelpBoxWebView.settings.saveFormData = false
        binding.needHelpBoxWebView.settings.allowFileAccessFromFileURLs = false
        binding.needHelpBoxWebView.settings.allowUniversalAccessFromFileURLs = false
        binding.needHelpBoxWebView.loadUrl(webViewUrl)
    }

    override fun showFormLabel(url: String) {
        trackEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "mude-seu-plano")
        activity?.let {
            // finish only schedules the close, so the fragment is still attached when
            // startActivity runs on the next line.
            it.finish()
            startActivity(WebViewActivity.newIntent(it, url))
        }
    }

    override fun showFormValue(url: String) {
        trackEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "fale-com-a-claro")
        activity?.let {
            it.finish()
            startActivity(WebViewActivity.newIntent(it, url))
        }
    }

    /** Closes the screen. */
    override fun clearForm() {
        trackEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "fechar")
        // Both the error dialog's accept path and its cancel path end here, so each one logs this
        // close event.
        activity?.finish()
    }

    /** Opens the link outside the app. */
    override fun showFormHint(url: String) {
        trackEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "external-link")
        activity?.startActivity(Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK opens the external app in its own task rather than on this activity's
            // stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse(url)
        })
    }

    /**
     * Opens a PDF in an external viewer.
     * Before Android 10 an "openfile:" link is tried first.
     */
    override fun openPdf(url: String) {
        trackEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "open-pdf")
        // From Android 10 only the typed PDF intent is tried, and a missing viewer is ignored.
        // Below that, any failure of the openfile: intent falls back to viewing the plain URL
        // without a MIME type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf"))
            } catch (e: ActivityNotFoundException) {
            }
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("openfile:$url")))
            } catch (e: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
            }
        }
    }

    override fun trackEvent(category: String, action: String, label: String) {
        // Events are dropped whenever getAnalytics() returns null.
        getAnalytics()?.logEvent(category, action, label)
    }

    override fun submitForm(helpProductType: HelpProductType?) {
        // Uses the same capture, remove and attach order as focusForm, for the same reason.
        val hostActivity = requireActivity()
        hostActivity.supportFragmentManager.let { fragmentManager ->
            fragmentManager.beginTransaction()
                .remove(this)
                .commit()
            fragmentManager.executePendingTransactions()
        }

        trackEvent("minha-net-app:suporte:solicitar-suporte", "clique:botao", "internet")
        // Opens the product help screen on its SOLUTIONS section for the product the presenter
        // passed, which may be null.
        hostActivity.let {
            (it as? BaseFragmentActivity)?.attachFragment(
                NeedHelpByProductFragment.create(helpProductType, HelpSection.SOLUTIONS),
                addToBackStack = true,
                replace = true
            )
        }
    }

    override fun showFormMessage(url: String) {}

    /** Loads a page the way the presenter's own form flow does (see showFormError). */
    override fun loadUrl(webViewUrl: String) = showFormError(webViewUrl)

    override fun openWhatsapp(whatsappDeepLinkChangeAddress: String) {
        // Passes the deep link to whichever app handles ACTION_VIEW for it, with no type or flags.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(whatsappDeepLinkChangeAddress)))
    }

    override fun showLoading(visible: Boolean) = setLoadingVisible(visible)

    /**
     * Shares one path with trackEvent, so both names log the same way.
     */
    override fun logEvent(category: String, action: String, label: String) = trackEvent(category, action, label)

    // This screen has no toolbar or close button of its own: the need-help host draws the header.
    override fun setupCloseButton() {}

    override fun hideCloseButton() {}

    override fun showToolbar(icon: Int) {}

    override fun close() {
        activity?.finish()
    }

    override fun finishWithResult() {
        activity?.run {
            // The result is set before finish so the caller of this activity receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Creates a new [SupportWebViewFragment] that loads the given URL.
         *
         * @param url The URL of the page to show.
         */
        fun newInstance(url: Any?): SupportWebViewFragment {
            val args = Bundle()
            // The cast throws for null or any non-String value. The key must match the one the url
            // property reads.
            args.putSerializable("EXTRA_URL", url as String)
            return SupportWebViewFragment().apply { arguments = args }
        }
    }
}
