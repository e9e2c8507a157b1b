/*
 * Drives the screen where a user picks a date and an hour for a technical visit, working as the
 * view half of a presenter that Koin injects with this fragment as its parameter. After the view
 * is created, the fragment hands the stored date list to the presenter, which calls back
 * showAvailableDays to build the date grid and then asks for the hours of the chosen date. The
 * hours arrive through showTimeSlots or showTimeSlotsForDay and rebuild the hour selector. Tapping
 * an hour enables the continue button, and continuing sends the selected date and hour back to the
 * presenter. The presenter then answers with showSelectedSlot, which opens the confirmation
 * screen. The selected date index, the selected hour index, the hour adapter and a reload counter
 * are shared by these callbacks.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AvailableDateAdapter
import app.adapter.HourSelectorAdapter
import app.adapter.OnDateSelectedListener
import app.binding.FragmentScheduleTechnicalVisitBinding
import app.clock.OperationType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.AvailableDatesView
import app.presenter2.TimeSlotView
import app.util2.OnItemClickListener
import app.util2.capitalizeSentence
import app.util2.disable
import app.util2.enable
import app.util2.setOnItemClickListener
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitActivity
import br.com.quaroro.netapp.presentation.view.model.AvailableDateVM
import java.util.ArrayList

class ScheduleTechnicalVisitFragment : BaseBindingFragment<FragmentScheduleTechnicalVisitBinding>(FragmentScheduleTechnicalVisitBinding::inflate), TimeSlotView {

    /**
     * Each argument is read lazily from the bundle that newInstance fills, and casting null to
     * these non-null types throws, so those keys must be present.
     */
    private val technicalVisit: TechnicalVisit by lazy { (arguments?.getSerializable(TECH_VISIT_OBJECT)) as TechnicalVisit }
    private val datesList: ArrayList<ScheduleDate> by lazy { arguments?.getSerializable(DATES_LIST) as ArrayList<ScheduleDate> }
    private val isFromSelfDiagnosis: Boolean by lazy { arguments?.getSerializable(IS_FROM_SELF_DIAGNOSIS) as Boolean }
    private val deeplinkOperation : OperationType? by lazy { arguments?.getSerializable(DEEPLINK_OPERATION) as OperationType? }
    /**
     * Holds -1 until showAvailableDays sets it to the presenter's first available position.
     */
    private var selectedDateIndex = -1
    /**
     * -1 means no hour is picked, and it returns to -1 whenever a new hour list replaces the
     * adapter.
     */
    private var selectedHourIndex = -1
    private lateinit var adapter: HourSelectorAdapter
    /**
     * Counts the hour lists shown so far; it is passed both to each new HourSelectorAdapter and to
     * presenter.selectDate.
     */
    private var hourIndex = 0
    private val presenter: AvailableDatesView by inject {
        parametersOf(this)
    }

    companion object Factory {
        private const val DATES_LIST = "DATES_LIST"
        private const val TECH_VISIT_OBJECT = "TECH_VISIT_OBJECT"
        private const val IS_FROM_SELF_DIAGNOSIS = "IS_FROM_SELF_DIAGNOSIS"
        private const val DEEPLINK_OPERATION = "DEEPLINK_OPERATION"

        /**
         * The optional operation is stored even when it is null, which the lazy nullable cast
         * above accepts.
         */
        fun newInstance(list: ArrayList<ScheduleDate>, technicalVisit: TechnicalVisit, isFromSelfDiagnosis: Boolean, operation: OperationType?) =
            ScheduleTechnicalVisitFragment().apply {
                val arguments = Bundle().apply {
                    putSerializable(DATES_LIST, list)
                    putSerializable(TECH_VISIT_OBJECT, technicalVisit)
                    putSerializable(IS_FROM_SELF_DIAGNOSIS, isFromSelfDiagnosis)
                    putSerializable(DEEPLINK_OPERATION, operation)
                }
                this.arguments = arguments
            }
    }

    fun hideContinueButton() {
        binding.scheduleTvContinueButton.disable()
    }

    override fun showTimeSlots(availableHours: ArrayList<ScheduleTime>, formattedDate: String) {
        showHoursForDate(availableHours, formattedDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.showAvailableDates(datesList)
        this.setupNavigationClick()
    }

    /**
     * The transaction is added to the back stack so back returns here, and the analytics label
     * reads the hour adapter, so hours must already have been shown.
     */
    override fun showSelectedSlot(date: ScheduleDate, time: ScheduleTime) {
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            addToBackStack(ScheduleTechnicalVisitFragment::class.java.name)
            setCustomAnimations(R.anim.enter_horizontal, R.anim.exit_horizontal, R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse)
            replace(R.id.technical_visit_fragment,
                    TechnicalVisitConfirmFragment.newInstance(
                            date, time, technicalVisit, deeplinkOperation))
            commit()
        }
        // For a description such as "x", the id becomes "clique:continuar:x", and the label joins
        // the date and the hour with a colon.
        val id = String.format("clique:continuar:%s", technicalVisit.description)
        val label = String.format("%s:%s", date.date, adapter.getLastHourSelected())
        trackEvent(id, label)
    }

    /**
     * The adapter is built with the current counter before the increment, so the first list gets
     * 0, the next gets 1, and so on.
     */
    fun showHoursForDate(hours: ArrayList<ScheduleTime>, date: String) {
        binding.scheduleTvHourDateText.text = date.capitalizeSentence()
        setupHourAdapter(hours, hourIndex)
        hourIndex++
    }

    /**
     * Builds the date grid and marks firstAvailable as selected, then asks right away for that
     * date's hours. Listeners are set up even when there is no activity.
     */
    override fun showAvailableDays(list: ArrayList<AvailableDateVM>, firstAvailable: Int) {
        activity?.let {

            selectedDateIndex = firstAvailable
            val adapter = AvailableDateAdapter(it, R.layout.calendar_item, list)
            adapter.setDateSelectionListener(object : OnDateSelectedListener {
                override fun onDateSelected(view: View, position: Int, item: AvailableDateVM) {
                    // A tap on the date that is already selected is ignored, so the same hours are
                    // not loaded again.
                    if (position != selectedDateIndex) {
                        val grid = binding.calendarGrid.adapter as AvailableDateAdapter
                        // The old and new positions are both passed so the grid can move the
                        // highlight from one to the other.
                        grid.updateSelection(selectedDateIndex, position)
                        selectedDateIndex = position
                        presenter.selectDate(item, hourIndex)
                    }
                }
            })

            binding.calendarGrid.adapter = adapter

            presenter.selectDate(adapter.getItem(firstAvailable), hourIndex)
        }
        setupListeners()
    }

    fun trackScreenView() {
        activity?.let { activity -> getAnalytics()?.setCurrentScreen(activity, "/suporte/agendar-visita/info/") }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    /**
     * A new adapter replaces the old one, so any earlier hour position no longer applies.
     */
    fun setupHourAdapter(hours: ArrayList<ScheduleTime>, hourIndex: Int) {
        activity
        adapter = HourSelectorAdapter(hours, requireActivity(), hourIndex)
        binding.hourSelectorRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.hourSelectorRecyclerView.adapter = adapter
        adapter.notifyDataSetChanged()

        selectedHourIndex = -1
    }

    fun setupListeners() {

        view?.findViewById<Toolbar>(R.id.transparent_toolbar)?.setNavigationOnClickListener {
            presenter.setDatesLoading(isFromSelfDiagnosis)
        }

        // Each hour tap passes the previous and new positions to the adapter, remembers the new
        // one and enables continue.
        binding.hourSelectorRecyclerView.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                adapter.onHourSelected(selectedHourIndex, position, view)
                selectedHourIndex = position
                showContinueButton()
            }
        })

        // Reads the date from the grid at selectedDateIndex and takes the hour from the adapter,
        // not from selectedHourIndex.
        binding.scheduleTvContinueButton.setOnClickListener {
            val adapter = binding.calendarGrid.adapter as AvailableDateAdapter
            presenter.selectTime(adapter.getItem(selectedDateIndex), this.adapter.getLastHourSelected())
        }
    }

    fun trackEvent(action: String, label: String) {
        getAnalytics()?.logEvent("minha-net-app:suporte:agendar-visita", action, label)
    }

    /**
     * Ends the hosting activity with RESULT_OK, passing ACTION_REFRESH and flowFinish=true so the
     * caller can react.
     */
    override fun showTimeSlotsEmpty() {
        val intent = Intent().apply {
            putExtra("ACTION", "ACTION_REFRESH")
            putExtra("flowFinish", true)
        }

        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    fun showContinueButton() {
        binding.scheduleTvContinueButton.enable()
    }

    override fun hideTimeSlots() {
        // Requires the host activity to be a TechnicalVisitActivity, since the cast throws
        // otherwise.
        activity?.let { (it as TechnicalVisitActivity).notifyFragmentBack() }
    }

    override fun openWalkthrough() {
        presenter.setDatesLoading(isFromSelfDiagnosis)
    }

    /**
     * When another day is chosen, the header text changes and continue is disabled until an hour
     * is tapped again.
     */
    override fun showTimeSlotsForDay(availableHours: ArrayList<ScheduleTime>, formattedDate: String) {
        showHoursForDate(availableHours, formattedDate)
        binding.scheduleTvHeaderText.text = getString(R.string.schedule_tv_other_date_header)
        hideContinueButton()
    }

    fun continueFlow() {
        presenter.setDatesLoading(isFromSelfDiagnosis)
    }

}
