/*
 * Lets the user choose how many remote controls to swap, then asks the Koin-provided view model
 * for a schedule slot. On creation it shows the loading component and has the view model clear and
 * confirm the schedule. The VisitScheduleView callbacks then fill the spinner, wire the toolbar
 * and button, push the scheduling fragment, or show a dialog that finishes the activity. The
 * chosen count lives in controlCount and feeds both the click analytics and showScheduleSlot.
 */
package app.namelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.dialog2.InvoiceErrorDialog
import app.domain.HelpProductType
import app.presenter2.RemoteControlSelectPointsContract
import app.presenter2.VisitScheduleView
import app.support.BaseFragment
import app.support.ScheduleTechnicalVisitFragment
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.presentation.view.components.CustomMaterialSpinner
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class RemoteControlSelectPointsFragment : BaseFragment(), VisitScheduleView {

    /**
     * Resolved from Koin with this fragment as the parameter. NONE skips locking, which fits only
     * while every access comes from main-thread callbacks, as here.
     */
    private val viewModel: RemoteControlSelectPointsContract by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(null) { parametersOf(this) }
    }

    /**
     * Read back from the Bundle that newInstance writes. Null if the product was null or the
     * arguments are missing.
     */
    private val product: HelpProductType? by lazy {
        arguments?.getSerializable(PRODUCT_TO_SUPPORT) as HelpProductType?
    }

    /**
     * One-based spinner choice. It stays 0 until onItemSelected fires.
     */
    private var controlCount = 0

    companion object {
        private const val PRODUCT_TO_SUPPORT = "PRODUCT_TO_SUPPORT"
        private const val TRACKING_BASE_SCREEN_NAME =
            "/suporte/solicitar-suporte/mudanca-de-ponto/quantos-controles-voce-precisa-trocar/"
        private const val TRACKING_BASE_SCREEN_NAME_WF = "minha-net-app:suporte:solicitar-suporte"
        private const val TRACKING_CONTINUE_ACTION_WF = "clique:botao"
        /**
         * %s takes controlCount, e.g. 2 gives quantos-controles-voce-precisa-trocar:continuar:2.
         */
        private const val TRACKING_BASE_SCREEN_NAME_WF_SUBSEQUENT =
            "quantos-controles-voce-precisa-trocar:continuar:%s"

        fun newInstance(product: HelpProductType?): RemoteControlSelectPointsFragment {
            return RemoteControlSelectPointsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PRODUCT_TO_SUPPORT, product)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.remote_control_select_points_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is switched on before any data arrives, and selectVisitDay switches it off once
        // the options exist.
        setVisitScheduleEnabled(true)

        activity?.let {
            setLightStatusBar(it.window.decorView.rootView)
            it.window.statusBarColor = ContextCompat.getColor(
                it,
                R.color.color_neutral_lightest
            )
        }

        setupNavigationClick()
        // Each time the view is created, the schedule is cleared first and then confirmed.
        viewModel.clearSchedule()
        viewModel.confirmSchedule()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /**
     * Shows the same service-message dialog as showVisitScheduleError. Accepting it dismisses the
     * dialog and finishes the host activity.
     */
    override fun showVisitScheduleLoading() {
        activity?.let {
            InvoiceErrorDialog(it).apply {
                showError(getString(R.string.billing_message_message_service))
                setAcceptListener {
                    dismiss()
                    it.finish()
                }
            }
        }
    }

    override fun setVisitScheduleEnabled(enabled: Boolean) {
        requireView().findViewById<MinhaNetLoading>(R.id.select_points_loading)
            .setVisibility(enabled)
    }

    /**
     * Shows the not-available message instead, and accepting it also finishes the activity.
     * Nothing is shown while detached.
     */
    override fun hideVisitScheduleLoading() {
        activity?.let {
            InvoiceErrorDialog(it).apply {
                showError(getString(R.string.billing_message_not_available))
                setAcceptListener {
                    dismiss()
                    it.finish()
                }
            }
        }
    }

    override fun showVisitScheduleError() {
        activity?.let {
            InvoiceErrorDialog(it).apply {
                showError(getString(R.string.billing_message_message_service))
                setAcceptListener {
                    dismiss()
                    it.finish()
                }
            }
        }
    }

    /**
     * Stacks the scheduling fragment in technical_visit_fragment and records it on the back stack
     * under this package's name. dateDetails must be non-null, since the cast throws on null.
     */
    override fun showVisitSchedule(techVisit: TechnicalVisit, dateDetails: ArrayList<ScheduleDate>?) {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.add(
                R.id.technical_visit_fragment,
                ScheduleTechnicalVisitFragment.newInstance(
                    dateDetails as ArrayList<ScheduleDate>,
                    techVisit,
                    true,
                    null
                )
            )
            ?.addToBackStack(this.javaClass.`package`?.name)
            ?.commit()
    }

    /**
     * With extraControlCount 3, the spinner gets labels for 1, 2 and 3, then loading is switched
     * off.
     */
    override fun selectVisitDay(extraControlCount: Int) {
        setupSpinner(buildControlOptions(extraControlCount))
        setVisitScheduleEnabled(false)
    }

    /**
     * The back arrow closes the screen and the button calls onSelectClick. The toolbar is skipped
     * when detached, but requireView throws if there is no view.
     */
    override fun clearVisitSchedule() {
        activity?.let {
            view
                ?.findViewById<Toolbar>(R.id.transparent_toolbar)
                ?.setNavigationOnClickListener {
                    onBackClick(it)
                }
        }

        requireView()
            .findViewById<Button>(R.id.remote_control_select_points_button)
            .setOnClickListener { onSelectClick(it) }
    }

    private fun setupSpinner(controlOptions: List<String>) {
        val controlSpinner =
            requireView().findViewById<CustomMaterialSpinner>(R.id.remote_control_select_points_spinner)
        val label = getString(R.string.remote_control_select_points_spinner_Label)
        controlSpinner.setLabel(label)
        controlSpinner.setItems(controlOptions, requireContext())
        controlSpinner.getSpinner().onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Positions start at 0 and labels start at 1, so position 0 stores 1.
                controlCount = position + 1
            }
        }
    }

    private fun buildControlOptions(extraControlCount: Int): MutableList<String> {
        val options = mutableListOf<String>()
        // A count of 0 or less gives an empty range and an empty list.
        for (control in 1..extraControlCount) {
            options.add(resources.getQuantityString(R.plurals.remote_control_select_points_control_numbers, control, control))
        }
        return options
    }

    private fun trackScreen() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, TRACKING_BASE_SCREEN_NAME)
        }
    }

    private fun trackContinueClick() {
        getAnalytics()?.logEvent(
            TRACKING_BASE_SCREEN_NAME_WF,
            TRACKING_CONTINUE_ACTION_WF,
            String.format(
                TRACKING_BASE_SCREEN_NAME_WF_SUBSEQUENT,
                controlCount.toString()
            )
        )
    }

    /**
     * Asks the view model to show schedule loading, then finishes the activity. A detached
     * fragment does neither.
     */
    private fun closeScreen() {
        activity?.let {
            viewModel.showScheduleLoading()
            it.finish()
        }
    }

    private fun onBackClick(ignored: View) {
        closeScreen()
    }

    private fun onSelectClick(ignored: View) {
        // The event is logged first, with the count at click time, and then the product and count
        // go to showScheduleSlot.
        this.trackContinueClick()
        this.viewModel.showScheduleSlot(this.product, this.controlCount.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
