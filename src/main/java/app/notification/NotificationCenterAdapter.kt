/*
 * RecyclerView adapter that shows notification center items in a single row layout. Each row is
 * styled as new or read from the item's notRead flag, and its action button is shown only when the
 * item has a valid action or deeplink. A button tap passes the item back to the listener given at
 * construction. The item list is fixed at construction, and both the count and the binding read it
 * directly.
 */
package app.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.setOnClickDelayListener
import app.util2.setVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.NotificationCenterItem
import androidx.core.content.ContextCompat

class NotificationCenterAdapter(
	private val context: Context,
	private val items: List<NotificationCenterItem>,
	private val adapterListener: ((NotificationCenterItem) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Maps notRead to a localized status word; the two helpers below split on the same true and
	 * false cases.
	 */
	fun getStatusText(isNew: Boolean): String {
		return when (isNew) {
			true -> context.getString(R.string.overview_notification_center_item_new)
			else -> context.getString(R.string.overview_notification_center_item_old)
		}
	}

	/**
	 * Returns a color resource id, not a color value; onBindViewHolder resolves it through
	 * ContextCompat.
	 */
	fun getTextColor(isNew: Boolean): Int {
		return when (isNew) {
			true -> R.color.color_brand_primary_medium
			else -> R.color.color_neutral_dark
		}
	}

	/**
	 * Returns a drawable resource id for the status marker behind the status text.
	 */
	fun getStatusBackground(isNew: Boolean): Int {
		return when (isNew) {
			true -> R.drawable.notification_center_status_new
			else -> R.drawable.notification_center_status_old
		}
	}

	/**
	 * True in exactly the cases where NotificationActionFactory returns a deeplink or web view
	 * action rather than the empty action.
	 */
	fun hasAction(item: NotificationCenterItem) : Boolean {
		return (item.validAction() || item.validDeeplink())
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder only creates NotificationViewHolder.
		val viewHolder = (holder as NotificationViewHolder)
		val item =  items[position]

		// Every view may be null when the layout lacks its id, and the safe calls then skip that
		// view.
		viewHolder.dateText?.text = item.exibitionDate
		viewHolder.title?.text = item.title
		viewHolder.messageText?.text = item.description
		viewHolder.statusText?.text = getStatusText(item.notRead)
		viewHolder.statusText?.setTextColor(ContextCompat.getColor(context, getTextColor(item.notRead)))
		viewHolder.statusView?.background = ContextCompat.getDrawable(context, getStatusBackground(item.notRead))
		viewHolder.statusView?.setBackgroundResource(getStatusBackground(item.notRead))
		viewHolder.actionButton?.setVisible(hasAction(item))
		viewHolder.actionButton?.text = item.actionLabel
		// The click reads items[position] using the position captured at bind time, so it reports
		// the item bound to this row.
		viewHolder.actionButton?.setOnClickDelayListener {
			adapterListener.invoke(items[position])
		}
	}

	/**
	 * Inflates with attachToRoot false, since RecyclerView attaches the row itself.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater
			.from(parent.context)
			.inflate(R.layout.notification_center_item, parent, false)

		return NotificationViewHolder(view)
	}

	/**
	 * Looks each child view up once per holder, so binding does not search the view tree again.
	 */
	class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val dateText: TextView? = view.findViewById(ViewIds.date_text)
		val statusText: TextView? = view.findViewById(ViewIds.status_text)
		val statusView: View? = view.findViewById(ViewIds.status_view)
		val title: TextView? = view.findViewById(ViewIds.title)
		val messageText: TextView? = view.findViewById(ViewIds.message)
		val actionButton: Button? = view.findViewById(ViewIds.action_button)
	}
}
