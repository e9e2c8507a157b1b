package app.dialog2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.presenter2.AccountSelectorContract
import app.presenter2.OnboardingView
import app.resources.ViewIds
import app.util2.setHtmlText
import app.util2.setOnClickDelayListener
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.presentation.view.activity.OnboardingActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Views found through findCachedView are kept in viewCache until jj() runs, so lookups made after
 * that go back to the root view.
 */
class AccountSelectorSheet : BottomSheetDialogFragment(), OnboardingView {
    private val viewCache = mutableMapOf<Int, View>()

    // Resolved from the dependency container on first access.
    private val analyticsServiceLazy: Lazy<FirebaseAnalyticsService> =
        lazy(LazyThreadSafetyMode.NONE) {
            qn.a_2.a(this).f().i().e(FirebaseAnalyticsService::class, null, null)
        }

    private val presenterLazy: Lazy<AccountSelectorContract> =
        lazy(LazyThreadSafetyMode.NONE) {
            qn.a_2.a(this).f().i().e(AccountSelectorContract::class, null) { yn.b_2.b(this) }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter().start()

    }

    /**
     * Each click is logged before the presenter handles it, and Lk() runs after the presenter
     * call.
     */
    override fun setupClickListeners() {
        val btnContinue = findCachedView<LinearLayout>(ViewIds.account_selector_continue_layout)
        btnContinue?.setOnClickDelayListener {
            logClickEvent("continuar-como")
            getPresenter().onContinueClick()
            Lk()
        }

        val btnAnotherAccount = findCachedView<LinearLayout>(ViewIds.account_selector_change_account_layout)
        btnAnotherAccount?.setOnClickDelayListener {
            logClickEvent("entrar-com-outra-conta")
            getPresenter().onChangeAccountClick()
            Lk()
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
        // No activity is started when Sh() yields null.
        Sh()?.let {
            startActivity(OnboardingActivity.createIntent(it, plan, filledCpf))
        }
    }

    private fun logClickEvent(buttonName: String?) {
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
        // The cast throws if Ok() is not a BottomSheetDialog. A missing sheet view is skipped.
        val bottomSheet = (Ok() as BottomSheetDialog).findViewById<View>(
            com.qualtrics.R.id.design_bottom_sheet,
        )
        bottomSheet?.setBackgroundResource(R.drawable.shape_layout_corner)
    }

    override fun xj() {
        super.xj()
        Sh()?.let {
            // The screen is reported only when Sh() is non-null and the analytics service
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

        val found = Fi()?.findViewById<T?>(id)
        if (found != null) {
            viewCache[id] = found
        }
        return found
    }

    override fun jj() {
        super.jj()
        clearViewCache()
    }

    companion object
}
