/*
 * Asks the user whether to turn on biometric login and then hands off to whatever screen the
 * presenter picks. Three boolean flags from FingerPrintScreenInfo go into the fragment arguments
 * in newInstance and are read back lazily. The presenter is resolved through Koin with this
 * fragment as its parameter and is started once the view exists. Each of the three buttons stores
 * a biometric choice and then calls navigateToNextScreen with those flags. The presenter calls
 * back into the open* and show* overrides, which start the chosen activity and finish the host
 * activity in most cases.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import app.presenter2.AutoPaymentView
import app.presenter2.BiometricPermissionView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.FingerPrintScreenInfo
import br.com.quaroro.netapp.presentation.view.activity.ContractSelectorActivity
import br.com.quaroro.netapp.presentation.view.activity.GenericErrorMessageActivity
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.WalkthroughActivity
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class BiometricPermissionFragment : BaseFragment(), BiometricPermissionView {
    companion object {
        /**
         * Copies the three flags into the arguments bundle, so they are restored when the system
         * recreates the fragment. Each key must match the one read by the matching lazy property
         * below.
         */
        fun newInstance(fingerPrintScreenInfo: FingerPrintScreenInfo): BiometricPermissionFragment {

            val isClientUno = fingerPrintScreenInfo.isClientUno
            val isClaroTv = fingerPrintScreenInfo.isClaroTv
            val isClaroTvMore = fingerPrintScreenInfo.isClaroTvMore

            val bundle = Bundle()
            bundle.putBoolean("EXTRA_CLIENT_UNO", isClientUno)
            bundle.putBoolean("EXTRA_CLARO_TV", isClaroTv)
            bundle.putBoolean("EXTRA_CLIENT_TV_MORE", isClaroTvMore)

            val biometricPermissionFragment = BiometricPermissionFragment()
            biometricPermissionFragment.arguments = bundle
            return biometricPermissionFragment
        }
    }

    /**
     * Each flag is read once and cached. It falls back to false when no arguments were set, for
     * example when the fragment was built without newInstance.
     */
    val isClientUno by lazy {
        this.arguments?.getBoolean("EXTRA_CLIENT_UNO") ?: false
    }

    val isClaroTv by lazy {
        this.arguments?.getBoolean("EXTRA_CLARO_TV") ?: false
    }

    /**
     * The key here is "EXTRA_CLIENT_TV_MORE", not a name matching the property, so it must stay in
     * step with newInstance.
     */
    val isClaroTvMore by lazy {
        this.arguments?.getBoolean("EXTRA_CLIENT_TV_MORE") ?: false
    }

    /**
     * The presenter is created on first access with no synchronization, so it must only be touched
     * from the main thread.
     */
    val presenter: AutoPaymentView by lazy(LazyThreadSafetyMode.NONE) {
        get<AutoPaymentView> {
            parametersOf(this)
        }
    }

    /**
     * The presenter starts only after the view is created, so any callback it makes, such as
     * bindButtons, can find views through view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_biometric_permission, container, false)
        setLightStatusBar(rootView)
        // Sets the status bar colour for the onboarding style using the fixed argument 18.
        setStatusBarColorOnboarding(18)
        return rootView
    }

    /**
     * All lookups use view?, so nothing is bound if this runs before the view exists or after it
     * is destroyed.
     */
    override fun bindButtons() {
        view?.findViewById<Button>(ViewIds.biometric_permission_activate)?.setOnClickListener {
            activateClickHandler(it)
        }
        view?.findViewById<Button>(ViewIds.biometric_permission_activate_later)?.setOnClickListener {
            laterClickHandler(it)
        }
        view?.findViewById<ImageView>(ViewIds.biometric_permission_close)?.setOnClickListener {
            closeClickHandler(it)
        }
    }

    /**
     * Opens the support portal in the in-app web view and finishes the host activity, so Back does
     * not return here.
     */
    override fun openSupportWebView() {
        activity?.let {
            startActivity(
                WebViewActivity.newIntent(
                    it,
                    "https://portal.example/webcenter/portal/Portal/pages_faleconosco?origin=app"
                )
            )
            activity?.finish()
        }
    }

    /**
     * Activate stores true. Later and close store false. All three then pass the same flags to
     * navigateToNextScreen.
     */
    private fun activateClickHandler(view: View) {
        presenter.setBiometricEnabled(true)
        presenter.navigateToNextScreen(isClientUno = this.isClientUno, isClaroTv = this.isClaroTv, isClaroTvMore = isClaroTvMore)
    }

    private fun laterClickHandler(view: View) {
        presenter.setBiometricEnabled(false)
        presenter.navigateToNextScreen(isClientUno = this.isClientUno, isClaroTv = this.isClaroTv, isClaroTvMore = isClaroTvMore)
    }

    /**
     * Closing behaves exactly like choosing later.
     */
    private fun closeClickHandler(view: View) {
        presenter.setBiometricEnabled(false)
        presenter.navigateToNextScreen(isClientUno = this.isClientUno, isClaroTv = this.isClaroTv, isClaroTvMore = isClaroTvMore)
    }

    override fun openHome() {
        activity?.let {
            startActivity(HomeActivity.createIntent(it))
            it.finish()
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app can handle the parsed
     * URI.
     */
    fun openUrlExternally(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The fixed action string "CONTRACT_SELECTOR" is passed to the selector intent, and the host
     * activity is then finished.
     */
    override fun openContractSelector() {

        activity?.let {
            val action = "CONTRACT_SELECTOR"
            startActivity(ContractSelectorActivity.createIntent(it, action))
            it.finish()
        }
    }

    /**
     * Unlike the other open methods, this one does not finish the host activity.
     */
    override fun openWalkthrough() {
        activity?.let {
            it.startActivity(WalkthroughActivity.newIntent(it))
        }
    }

    /**
     * Starts the walkthrough first and the external URL second, so the external app ends up on
     * top. The host activity is then finished, leaving the walkthrough behind it.
     */
    override fun openUrlAndFinish(url: String) {
        activity?.let {
            openWalkthrough()
            openUrlExternally(url)
            activity?.finish()
        }
    }

    override fun showGenericError() {
        activity?.let {
            startActivity(
                GenericErrorMessageActivity.createIntent(
                    it,
                    getString(R.string.generic_error_message_unable_to_access_information)
                )
            )
        }
    }

    /**
     * Does the same steps as openUrlAndFinish: walkthrough, external view, then finish.
     */
    override fun openDeepLinkAndFinish(url: String) {
        activity?.let {
            openWalkthrough()
            openUrlExternally(url)
            activity?.finish()
        }
    }
}
