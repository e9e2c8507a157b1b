/*
 * Runs an app hub screen with a RecyclerView list and a detail panel, and acts as the view that
 * the injected MivaLioView calls through the MivaLioListView callbacks. Tapping a list item either
 * launches the installed app through PackageManager or selects it and hands it to the view model.
 * openAppDetail then sets the detail action button to launch the app or open its store link.
 * selectedApp and selectionListener carry state between callbacks, and onDestroyView clears them
 * along with the adapter.
 */
package fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import pridalor.PridaLorAdapter
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.claro_apps_hub.ClaroAppData
import br.com.quaroro.netapp.presentation.view.components.CustomShimmer
import app.presenter2.MivaLioView
import app.presenter2.MivaLioListView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.support.BaseFragment
import app.util2.setOnClickDelayListener

class BelneTiaFragment : BaseFragment(), MivaLioListView {

    /**
     * Koin resolves this lazily on first access and passes this fragment as a parameter, so the
     * view model can call back into this view.
     */
    val viewModel: MivaLioView by inject { parametersOf(this) }
    /**
     * Set through setSelectionListener and run from selectAppPosition; while it is null, positions
     * are dropped.
     */
    private var selectionListener: ((appPosition: Int) -> Unit)? = null
    /**
     * The last app passed to selectApp, compared by appId to detect a second tap on the same app.
     */
    private var selectedApp: ClaroAppData? = null

    companion object {
        fun create() = BelneTiaFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_claro_apps_hub, container, false)
        setLightStatusBar(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the view exists, so any view callbacks it triggers can find their views.
        viewModel.hideAppsLoading()
    }

    override fun onDestroyView() {
        // Detaching the adapter releases it together with its click lambda, which captures this
        // fragment.
        view?.findViewById<RecyclerView>(R.id.rv_hub_apps_claro)?.adapter = null
        // Because both fields are cleared, the first selectApp after the view is recreated counts
        // as a new selection.
        selectedApp = null
        selectionListener = null
        super.onDestroyView()
    }

    /**
     * This only wires the detail close button to viewModel.showAppsEmpty, and requireView throws
     * if there is no view.
     */
    override fun showAppsListLoading() =
        requireView().findViewById<ImageButton>(R.id.detail_claro_app_close).setOnClickListener {
            viewModel.showAppsEmpty()
        }

    override fun showAppsListEmpty() {
        // The error container and the list switch together; clearAppsList hides the container
        // again but leaves the list hidden.
        view?.findViewById<ConstraintLayout>(R.id.container_claro_apps_hub_api_error)?.isVisible = true
        view?.findViewById<RecyclerView>(R.id.rv_hub_apps_claro)?.isVisible = false
    }

    override fun setSelectionListener(listener: ((appPosition: Int) -> Unit)?) {
        selectionListener = listener
    }

    override fun clearAppsList() {
        view?.findViewById<ConstraintLayout>(R.id.container_claro_apps_hub_api_error)?.isVisible = false
    }

    override fun showAppsListRefreshed() {
        // Expects an PridaLorAdapter to be set; the cast fails on null or any other adapter.
        view?.findViewById<RecyclerView>(R.id.rv_hub_apps_claro)?.adapter.apply {
            this as PridaLorAdapter
            this.clearSelection()
        }
    }

    override fun hideAppsList() {
        viewModel.showAppsLoading()
    }

    override fun showHubApps(apps: List<ClaroAppData>) {
        // Installed apps open directly, the others show their details
        val adapter = PridaLorAdapter(apps) {
            if (isAppInstalled(it.appId)) {
                openApp(it)
            } else {
                selectApp(it)
            }
        }
        // Each call builds a new adapter and replaces the previous one; the list is made visible
        // only after the adapter is attached.
        view?.findViewById<RecyclerView>(R.id.rv_hub_apps_claro)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.rv_hub_apps_claro)?.isVisible = true
    }

    override fun showAppsRetry() {
        // Retry makes the same viewModel.hideAppsLoading call that onViewCreated makes.
        view?.findViewById<Button>(R.id.button_refresh_hub_apps)?.setOnClickDelayListener {
            viewModel.hideAppsLoading()
        }
    }

    /**
     * The Int is applied as a View visibility constant (VISIBLE, INVISIBLE or GONE), not as a page
     * number; showAppsRank and showAppsPage follow the same rule.
     */
    override fun showAppsCount(page: Int) {
        view?.findViewById<CustomShimmer>(R.id.custom_shimmer_hub)?.visibility = page
    }

    override fun selectAppPosition(appPosition: Int) {
        // Forwards to the listener if one is set; otherwise the position is ignored.
        selectionListener?.invoke(appPosition)
    }

    override fun showAppsRank(page: Int) {
        view?.findViewById<NestedScrollView>(R.id.claro_apps_hub_detail_container)?.visibility = page
    }

    override fun showAppsPage(page: Int) {
        view?.findViewById<LinearLayout>(R.id.ll_hub_apps_container)?.visibility = page
    }

    override fun shareHubApp(app: ClaroAppData) {
        // Uses the same adapter cast as showAppsListRefreshed and restores the selection before
        // the detail panel is filled.
        view?.findViewById<RecyclerView>(R.id.rv_hub_apps_claro)?.adapter.apply {
            this as PridaLorAdapter
            this.restoreSelection()
        }
        // Kotlin's uppercase() uses the root locale, so the result does not depend on the device
        // language.
        requireView().findViewById<TextView>(R.id.detail_claro_app_name).text = app.appName.uppercase()
        requireView().findViewById<TextView>(R.id.detail_claro_app_title).text = app.appTitle
        requireView().findViewById<TextView>(R.id.detail_claro_app_description).text = app.appDescription
    }

    override fun openAppDetail(app: ClaroAppData) {
        // A null launch intent means the package has no launchable activity, and that picks
        // download instead of open.
        val intent = getLaunchIntent(app.appId)

        if (intent != null) {
            // The "acessar" or "baixar" tag picks the URL that is later passed as itemId to
            // viewModel.showAppDetail when the button is tapped.
            setOpenButtonAction(intent, viewModel.getAppUrl(app.appNameTag, "acessar"))
            setActionButtonText(resources.getString(R.string.claro_apps_hub_btn_open, app.appName))
        } else {
            // appLinkStore must parse to a URI that some activity can handle, or startActivity
            // throws ActivityNotFoundException on tap.
            setOpenButtonAction(Intent(Intent.ACTION_VIEW, Uri.parse(app.appLinkStore)), viewModel.getAppUrl(app.appNameTag, "baixar"))
            setActionButtonText(resources.getString(R.string.claro_apps_hub_btn_download, app.appName))
        }
    }

    override fun setActionButtonText(text: String) {
        requireView().findViewById<Button>(R.id.detail_claro_app_action_button).text = text
    }

    override fun selectApp(appSelected: ClaroAppData) {

        // This is false when nothing was selected before, because a non-null appId never equals
        // null.
        val isSelectedApp = appSelected.appId == selectedApp?.appId

        // Example: tapping A opens it, tapping A again while the panel is visible closes it, and
        // tapping B then opens B.
        if (requireView().findViewById<NestedScrollView>(R.id.claro_apps_hub_detail_container).isVisible &&
            isSelectedApp
        ) {
            viewModel.showAppsEmpty()
        } else {
            val itemId = viewModel.getAppLabel(appSelected.appNameTag)
            viewModel.showAppDetail("minha_conta_app_hub", itemId)
            viewModel.openHubApp(appSelected)
        }

        // This is stored in both branches, so the next tap is compared against this app whether it
        // was opened or closed.
        selectedApp = appSelected
    }

    override fun openApp(appSelected: ClaroAppData) {
        val url = viewModel.getAppUrl(appSelected.appNameTag, "acessar")

        // The "acessar" URL is reported here just as setOpenButtonAction reports it for an
        // installed app.
        viewModel.showAppDetail("minha_conta_app_hub", url)
        requireContext().startActivity(getLaunchIntent(appSelected.appId))
        viewModel.showAppsEmpty()
    }

    override fun setOpenButtonAction(intent: Intent, itemId: String) {
        // This replaces any earlier listener, so the button acts for the latest app, with intent
        // and itemId fixed at setup time.
        requireView().findViewById<Button>(R.id.detail_claro_app_action_button).setOnClickListener {
            viewModel.showAppDetail("minha_conta_app_hub", itemId)
            requireContext().startActivity(intent)
            viewModel.showAppsEmpty()
        }
    }

    /**
     * An installed package that has no launcher activity still counts as not installed.
     */
    private fun isAppInstalled(appPackageName: String): Boolean = getLaunchIntent(appPackageName) != null

    private fun getLaunchIntent(appPackageName: String): Intent? {
        // On Android 11 and later, this only sees packages that are visible to this app through
        // its manifest queries.
        return requireContext().packageManager.getLaunchIntentForPackage(appPackageName)
    }
}
