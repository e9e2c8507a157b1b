/*
 * Loads the expiration dates and then the current expiration day, and shows both in a bill-list
 * view. showPinPrompt shows a loading state and fetches the dates. It copies them into an
 * ArrayList and passes them to showAvailableDates, which fetches the day and shows the list. If
 * either fetch fails, the list is hidden and replaced by an empty state.
 */
package app.presenter

import app.presenter2.BillListView
import app.presenter2.PinView
import app.usecase.ExpirationDateUseCase
import br.com.quaroro.netapp.domain.model.ExpirationDate

internal class ExpirationDateListPresenter(
    private val view: BillListView,
    private val expirationDateChooser: ExpirationDateUseCase
) : BasePresenter(), PinView {

    fun showAvailableDates(availableDates: ArrayList<ExpirationDate>) {
        expirationDateChooser.loadExpirationDay({
            view.hideBills()
            val dateValues = ArrayList<String>()
            // Only each date's value string reaches the view, in the order the dates arrived.
            dateValues.addAll(availableDates.map { date -> date.value }.toList().toTypedArray())
            // The loaded day goes to the view as its toString text.
            view.showBillList(dateValues, it.toString())
        },
            {
                view.hideBills()
                view.showBillsEmpty()
            }
        )

    }

    override fun showPinPrompt() {
        view.showBillsLoading()
        expirationDateChooser.loadExpirationDates(
            {
                val timePoints: ArrayList<ExpirationDate> = ArrayList(it)
                showAvailableDates(timePoints)
            },
            {
                view.hideBills()
                view.showBillsEmpty()
            }
        )
    }

}
