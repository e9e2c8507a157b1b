package app.presenter

import android.view.View
import android.widget.TextView
import app.presenter2.DeliveryMethodView
import app.presenter2.LabelView
import app.presenter2.ListItemView
import app.presenter2.TabView
import app.presenter2.TimeSlotView
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.presentation.view.model.AvailableDateVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InvoiceAndSchedulePresentersTest {

    private val calls = mutableListOf<String>()

    @Test
    fun deliveryMethod_onlyPostalMailOpensTheAddressForm() {
        val presenter = DeliveryMethodPresenter(object : DeliveryMethodView {
            override fun showEmailFragment() { calls += "email" }
            override fun showAddressForm() { calls += "address" }
            override fun showBaseMessage(message: String?) {}
        })
        presenter.handlePostType("CORREIO")
        presenter.handlePostType("correio")
        presenter.handlePostType(null)
        assertEquals(listOf("address", "email", "email"), calls)
    }

    @Test
    fun digitalInvoiceEmail_validatesTheAddressAndPicksLabelsByPostType() {
        val presenter = DigitalInvoiceEmailPresenter(object : ListItemView {
            override fun showListItemNote() { calls += "note" }
            override fun hideListItem() { calls += "hide" }
            override fun showListItemPair(serviceTitle: String, title: String) { calls += "pair $serviceTitle" }
            override fun showListItemTitle(title: String) { calls += "title $title" }
            override fun showListItemSubtitle(subtitle: String) { calls += "subtitle $subtitle" }
            override fun clearListItem() { calls += "clear" }
            override fun showListItemIcon(status: String) { calls += "icon '$status'" }
            override fun showBaseMessage(message: String?) {}
        })
        presenter.showInvoice(DigitalInvoice(postType = "EMAIL", email = null))
        presenter.showInvoiceDate("not-an-email")
        presenter.showInvoiceDate("user@example.com")
        presenter.showInvoiceAmount("")
        presenter.showInvoiceAmount("user@example.com")
        // Before showInvoiceDetail the digital-invoice labels are used.
        presenter.clearInvoice()
        presenter.showInvoiceDetail(DigitalInvoice(postType = "EMAIL"))
        presenter.clearInvoice()
        presenter.showInvoiceLoading()
        assertEquals(
            listOf(
                "icon ''", "note", "clear", "hide", "subtitle user@example.com",
                "title ${DigitalInvoiceEmailPresenter.EMAIL_GA_PATH_LABEL}",
                "title ${DigitalInvoiceEmailPresenter.EMAIL_CHANGE_GA_PATH_LABEL}",
                "pair ${DigitalInvoiceEmailPresenter.EMAIL_RECEIVING_LOAD}"
            ),
            calls
        )
    }

    @Test
    fun changePhoneFlow_backIsIgnoredWhilePendingAndFinishesOnTheProtocolScreen() {
        val presenter = ConnectionPresenter(object : TabView {
            override fun navigateBack() { calls += "back" }
            override fun finishFlow() { calls += "finish" }
            override fun setupFragment() { calls += "fragment" }
            override fun showBaseMessage(message: String?) {}
        })
        presenter.start()
        presenter.handleBack(isHidden = true, isRecursive = true)
        presenter.handleBack(isHidden = true, isRecursive = false)
        presenter.handleBack(isHidden = false, isRecursive = false)
        assertEquals(listOf("fragment", "finish", "back"), calls)
    }

    @Test
    fun dueDateChooser_ignoresTheCurrentDayAndRepeatedTaps_restoresThePreviousColour() {
        val presenter = DueDatePresenter(object : LabelView {
            override fun setLabelColor(color: Int) { calls += "restore $color" }
            override fun showLabelHint(hint: String) { calls += "hint $hint" }
            override fun showLabelPair(color: String, title: String) { calls += "event $title" }
            override fun showLabelText(color: Int, title: String) { calls += "text $color" }
            override fun showLabel(title: String) {}
            override fun styleLabel(textView: TextView) { calls += "style ${textView.text}" }
            override fun resetLabel(textView: TextView) { calls += "select ${textView.text}" }
            override fun hideLabel() {}
            override fun setupListeners(currentDay: String) {}
            override fun submitCurrentDay(currentExpirationDay: String) {}
            override fun setupDayGrid(currentDay: String, daysList: List<String>) {}
            override fun showBaseMessage(message: String?) {}
        })
        val context = RuntimeEnvironment.getApplication()
        fun day(text: String): View = TextView(context).apply { this.text = text }
        presenter.showFieldTooltip(day("10"), "10", 0)
        presenter.showFieldTooltip(day("15"), "10", 1)
        presenter.showFieldTooltip(day("15"), "10", 1)
        presenter.showFieldTooltip(day("20"), "10", 2)
        presenter.setFieldText(day("10") as TextView, "10")
        presenter.setFieldText(day("20") as TextView, "10")
        presenter.showFieldHint("10")
        presenter.showFieldError(0, "10")
        presenter.showFieldError(2, "10")
        assertEquals(
            listOf(
                "select 15", "select 20", "restore 1", "style 10",
                "event nova-dia-20:atual-dia-10", "hint 20", "text 0", "text 1"
            ),
            calls
        )
    }

    @Test
    fun technicalVisitSchedule_buildsAThreeWeekGridFromTheFirstWeekAndOpensSlotsByPosition() {
        var grid: List<AvailableDateVM> = emptyList()
        var firstPosition = -2
        val presenter = SchedulePresenter(object : TimeSlotView {
            override fun showTimeSlots(idealTimes: ArrayList<ScheduleTime>, date: String) { calls += "first $date" }
            override fun showAvailableDays(availableDays: ArrayList<AvailableDateVM>, position: Int) {
                grid = availableDays; firstPosition = position
            }
            override fun showTimeSlotsForDay(times: ArrayList<ScheduleTime>, position: String) { calls += "day $position" }
            override fun hideTimeSlots() { calls += "hide" }
            override fun showTimeSlotsEmpty() { calls += "empty" }
            override fun showSelectedSlot(selectedDate: ScheduleDate, selectedTime: ScheduleTime) { calls += "slot ${selectedTime.id}" }
            override fun showBaseMessage(message: String?) {}
        })
        val morning = ScheduleTime("m", "08:00", "12:00", false)
        // 16-12-2026 is a Wednesday; the grid starts on Sunday 13-12-2026.
        val first = ScheduleDate("16-12-2026", arrayListOf(morning))
        val second = ScheduleDate("18-12-2026", arrayListOf(morning))
        val beyondGrid = ScheduleDate("10-01-2027", arrayListOf(morning))
        presenter.showAvailableDates(arrayListOf(first, second, beyondGrid))

        assertEquals(21, grid.size)
        assertEquals("13", grid[0].label)
        assertEquals(3, firstPosition)
        assertEquals(listOf(3, 5), grid.indices.filter { grid[it].schedule != null })
        assertTrue(grid[3].selected)

        presenter.selectDate(grid[0], 0)
        presenter.selectDate(grid[3], 0)
        presenter.selectDate(grid[5], 5)
        presenter.selectTime(grid[0], morning)
        presenter.selectTime(grid[5], morning)
        presenter.setDatesLoading(true)
        presenter.setDatesLoading(false)
        assertEquals(2, calls.count { it.startsWith("first") || it.startsWith("day") })
        assertTrue(calls[0].startsWith("first ") && calls[1].startsWith("day "))
        assertEquals(listOf("slot m", "empty", "hide"), calls.drop(2))
    }
}
