package app.dialog2

import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.presenter2.AccountSelectorContract
import app.presenter2.AccountSelectorView
import app.resources.ViewIds
import app.util2.setHtmlText
import app.util2.setOnClickDelayListener
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.presentation.view.activity.OnboardingActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Views found through findCachedView are kept in viewCache until onDestroyView() runs, so lookups made after
 * that go back to the root view.
 */
class AccountSelectorSheet : BottomSheetDialogFragment(), AccountSelectorView {
    private val viewCache = mutableMapOf<Int, View>()

    // Resolved from the dependency container on first access.
    private val analyticsServiceLazy: Lazy<FirebaseAnalyticsService> =
        lazy(LazyThreadSafetyMode.NONE) {
            getKoin().get(FirebaseAnalyticsService::class, null, null)
        }

    private val presenterLazy: Lazy<AccountSelectorContract> =
        lazy(LazyThreadSafetyMode.NONE) {
            getKoin().get(AccountSelectorContract::class, null) { parametersOf(this) }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        getPresenter().start()

    }

    /**
     * Each click is logged before the presenter handles it, and dismiss() runs after the presenter
     * call.
     */
    fun setupClickListeners() {
        val btnContinue = findCachedView<LinearLayout>(ViewIds.account_selector_continue_layout)
        btnContinue?.setOnClickDelayListener {
            logClickEvent("continuar-como")
            getPresenter().onContinueClick()
            dismiss()
        }

        val btnAnotherAccount = findCachedView<LinearLayout>(ViewIds.account_selector_change_account_layout)
        btnAnotherAccount?.setOnClickDelayListener {
            logClickEvent("entrar-com-outra-conta")
            getPresenter().onChangeAccountClick()
            dismiss()
        }
    }

    override fun showWelcome(
        clientWelcome: String,
        user: String,
    ) {
        applyRoundedBackground()

        // The welcome string is rendered as HTML; the user value is set as plain text.
        findCachedView<TextView>(ViewIds.account_selector_continue)?.setHtmlText(clientWelcome)
        findCachedView<TextView>(ViewIds.account_selector_cpf)?.text = user
    }

    override fun openOnboarding(
        plan: String?,
        filledCpf: Boolean,
    ) {
        // No activity is started when activity yields null.
        activity?.let {
            startActivity(OnboardingActivity.createIntent(it, plan, filledCpf))
        }
    }

    // The sheet's layout has no error view: the presenter's error state has nothing to show here.
    override fun hideError() {}

    override fun showError(visible: Boolean) {}

    override fun showBaseMessage(message: String?) {
        (activity as? app.presenter2.BaseView)?.showBaseMessage(message)
    }

    private fun logClickEvent(buttonName: String) {
        // Only the button label varies; the event name and action are fixed.
        getAnalyticsServiceOrNull()?.logEvent("minha-net-app:cliente:bem-vindo-de-volta", "clique:botao", buttonName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(
            R.layout.layout_custom_account_selector,
            container,
            false,
        )

    fun getAnalyticsServiceOrNull(): FirebaseAnalyticsService? =
        try {
            getAnalyticsService()
        }catch (ex: java.lang.Exception) {
            Log.e("MINHA_NET_ANDROID_TAG", "error: ${ex.localizedMessage} in class: ${AccountSelectorSheet::class.java.simpleName}")
            null
        }

    fun getAnalyticsService(): FirebaseAnalyticsService = analyticsServiceLazy.value

    fun getPresenter(): AccountSelectorContract = presenterLazy.value

    private fun applyRoundedBackground() {
        // The cast throws if dialog is not a BottomSheetDialog. A missing sheet view is skipped.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet,
        )
        bottomSheet?.setBackgroundResource(R.drawable.shape_layout_corner)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // The screen is reported only when activity is non-null and the analytics service
            // resolves.
            getAnalyticsServiceOrNull()?.setCurrentScreen(it, "/cliente/bem-vindo-de-volta/")
        }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    // Looks a view up in the fragment's root view once and keeps it for later calls.
    private fun <T : View> findCachedView(id: Int): T? {
        // Only non-null results are stored, so an id that is not found is looked up again on every
        // call.
        val cached = viewCache[id] as? T
        if (cached != null) return cached

        val found = view?.findViewById<T?>(id)
        if (found != null) {
            viewCache[id] = found
        }
        return found
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object
}
