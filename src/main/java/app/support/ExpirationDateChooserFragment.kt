/*
 * Shows the day options passed in its arguments as a grid of text items, and lets a Koin-supplied
 * presenter drive that grid through the LabelView callbacks, which look up visible grid children
 * by position. onViewCreated reads the arguments, clears the presenter's field, wires the
 * listeners, fills the grid and disables the change button. The button stays off until hideLabel
 * turns it on. The initial submitCurrentDay call is posted, so it runs in a later main-thread
 * message, after the grid may have created its child views. The change button asks the presenter
 * to continue, and showLabelHint then stacks a confirmation fragment carrying the chosen and
 * current days.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.GridView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import app.presenter2.LabelView
import app.presenter2.TextFieldView
import app.util2.setHtmlText
import br.com.quaroro.netapp.R
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class ExpirationDateChooserFragment : BaseFragment(), LabelView {

	val presenter: TextFieldView by lazy(LazyThreadSafetyMode.NONE) {
		getKoin().get<app.presenter2.TextFieldView> { parametersOf(this) }
	}
	lateinit var daysList:List<String>
	lateinit var currentExpirationDay: String

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Unchecked cast: the arguments must hold the list stored by newInstance, or the cast
		// fails.
		daysList = arguments?.getSerializable(DAY_LIST) as List<String>
		// A missing current date falls back to an empty string.
		currentExpirationDay = arguments?.getString(CURRENT_DATE) ?: ""
		presenter.clearField()
		setupListeners(currentExpirationDay)
		setupDayGrid(currentExpirationDay, daysList)
		requireView().findViewById<Button>(R.id.expiration_date_chooser_button)?.isEnabled = false

		val rellayout: RelativeLayout = requireView().findViewById(R.id.expiration_date_chooser_layout)
		ApplyFadeAndSlideUp(rellayout)

		Handler().post {
			submitCurrentDay(currentExpirationDay)
		}
	}

	override fun onResume() {
		super.onResume()
		presenter.focusField()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun showLabelText(labelId: Int, currentExpirationDay: String) {
		// getChildAt indexes only child views currently attached to the grid, so labelId must be a
		// visible position, or the cast to TextView fails on null.
		val txtViewItem: TextView = view?.findViewById<GridView>(R.id.expiration_date_chooser_grid_view)?.getChildAt(labelId) as TextView
		presenter.setFieldText(txtViewItem, currentExpirationDay)
	}

	override fun showLabelHint(selectedDay: String) {
		// add, not replace, keeps this chooser under the new fragment, and addToBackStack lets
		// Back return to it.
		val newFragment = ExpirationDateConfirmationFragment()
		val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()
		val args = Bundle()
		args.putString("alteredDate", selectedDay)
		args.putString("currentDate", currentExpirationDay)
		newFragment.arguments = args
		transaction?.add(R.id.expiration_date_fragment, newFragment)
		transaction?.addToBackStack("ExpirationDateChooser")
		transaction?.commit()
	}

	override fun showLabel(screenViewName: String) {
		activity?.let {
			getAnalytics()?.setCurrentScreen(it, screenViewName)
		}
	}

	override fun showLabelPair(action: String, label: String) {
		getAnalytics()?.logEvent("minha-net-app:minha-fatura:data-de-vencimento", action, label)
	}

	/**
	 * Greys the item out at half opacity and marks it non-clickable.
	 */
	override fun styleLabel(item: TextView) {
		activity?.let { activity ->
			item.setTextColor(
				ContextCompat.getColor(
					activity,
					R.color.color_neutral_medium
				)
			)
		}
		item.alpha = 0.5f
		item.isClickable = false
	}

	override fun setLabelColor(itemPosition: Int) {
		val txtViewItem: TextView = view?.findViewById<GridView>(R.id.expiration_date_chooser_grid_view)?.getChildAt(itemPosition) as TextView
		activity?.let { activity ->
			txtViewItem.setTextColor(
				ContextCompat.getColor(
					activity,
					R.color.color_neutral_dark
				)
			)
		}
		// Clearing the background removes the rounded border that resetLabel applies.
		txtViewItem.setBackgroundResource(0)
	}

	override fun hideLabel() {
		view?.findViewById<Button>(R.id.expiration_date_chooser_button)?.isEnabled = true
	}

	override fun resetLabel(selectedItem: TextView) {
		activity?.let { activity ->
			selectedItem.setTextColor(
				ContextCompat.getColor(
					activity,
					R.color.color_brand_primary_medium
				)
			)
		}
		selectedItem.setBackgroundResource(R.drawable.shape_red_rounded_border)
	}

	override fun setupListeners(currentDay: String) {
		view?.findViewById<Toolbar>(R.id.transparent_toolbar)?.setNavigationOnClickListener {
			// Leaving through the toolbar still reports RESULT_OK, with flowFinish set to false.
			activity?.setResult(Activity.RESULT_OK, Intent().apply {
				putExtra("flowFinish", false)
			})
			activity?.finish()
		}

		val daysGridView: GridView? = view?.findViewById(R.id.expiration_date_chooser_grid_view)
		daysGridView?.setOnItemClickListener { view, absView, i, _ ->
			presenter.showFieldTooltip(absView, currentDay, i)
		}

		val changeDateButton: Button? = view?.findViewById(R.id.expiration_date_chooser_button)
		changeDateButton?.setOnClickListener {
			// Sends the field value, not the currentDay parameter, though both come from the same
			// argument.
			presenter.showFieldHint(currentExpirationDay)
		}
	}

	override fun submitCurrentDay(currentExpirationDay: String) {
		// childCount counts the attached child views, not the adapter size; for example, 12
		// visible days give 12. The !! requires the view to still exist.
		val centerPosition = view?.findViewById<GridView>(R.id.expiration_date_chooser_grid_view)?.childCount
		presenter.showFieldError(centerPosition!!, currentExpirationDay)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
														savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_expiration_date_chooser, container, false)
	}

	override fun setupDayGrid(currentDay: String, daysList: List<String>) {
		view?.findViewById<TextView>(R.id.expiration_date_chooser_text_subtitle)?.setHtmlText(
			getString(R.string.expiration_date_chooser_sub_title, currentDay)
		)

		activity?.let {
			// This ArrayAdapter constructor expects each item layout to be a TextView, which is
			// why the callbacks can cast grid children to TextView.
			val adapter = ArrayAdapter(it, R.layout.text_view_expiration_day_item, daysList)
			view?.findViewById<GridView>(R.id.expiration_date_chooser_grid_view)?.adapter = adapter
		}
	}

	companion object {

		/**
		 * Stores the list and date under private keys, which onViewCreated reads back.
		 */
		fun newInstance(daysList: ArrayList<String>, currentDate: String): ExpirationDateChooserFragment {
			val args = Bundle().apply {
				putSerializable(DAY_LIST, daysList)
				putSerializable(CURRENT_DATE, currentDate)
			}
			return ExpirationDateChooserFragment().apply {
				arguments = args
			}
		}

		private const val DAY_LIST = "day_list"
		private const val CURRENT_DATE = "current_date"
	}
}
