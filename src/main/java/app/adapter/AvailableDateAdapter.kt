/*
 * Supplies date cells to an AdapterView as TextViews: dates with a schedule are bold,
 * brand-coloured and clickable, the rest are plain and inert, and the selected date gets a red
 * circle on top. A tap goes to the listener set through setDateSelectionListener, and
 * updateSelection moves the highlight by flipping selected flags and redrawing every cell.
 */
package app.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.model.AvailableDateVM

class AvailableDateAdapter(
    private val context: Context,
    private val itemLayoutRes: Int,
    private val items: ArrayList<AvailableDateVM>
) : BaseAdapter() {
    private var dateSelectionListener: OnDateSelectedListener? = null
    private val inflater = LayoutInflater.from(context)

    override fun getItem(position: Int): AvailableDateVM {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A newly inflated view keeps its original text colours in its tag so resetDateView can
        // restore them after a recycled view was restyled; the layout's root must be a TextView or
        // the cast fails.
        val dateView: TextView = (convertView ?: inflater.inflate(itemLayoutRes, parent, false)
            .also { it.tag = (it as TextView).textColors }) as TextView
        val availableDate = getItem(position)
        dateView.text = availableDate.label
        // Only dates with a schedule get the clickable bold styling. Others are reset to the
        // layout's plain, non-clickable styling.
        if (availableDate.schedule != null) styleDateView(position, dateView, availableDate)
        else resetDateView(dateView)

        // Applied after styling, because both style paths clear the background and would wipe the
        // red circle.
        if (availableDate.selected) {
            dateView.setBackgroundResource(R.drawable.shape_circle_red)
            dateView.setTextColor(ContextCompat.getColor(context,R.color.color_neutral_lightest))
        }

        return dateView
    }

    private fun styleDateView(position: Int, dateView: TextView, availableDate: AvailableDateVM) {
        dateView.setOnClickListener { notifyDateSelected(dateView, position, availableDate) }
        dateView.setBackgroundResource(0)
        dateView.setTextColor(ContextCompat.getColor(context, R.color.color_brand_primary_medium))
        dateView.setTypeface(dateView.typeface, Typeface.BOLD)
    }

    private fun resetDateView(dateView: TextView) {
        dateView.setOnClickListener(null)
        // Passing null to setOnClickListener still leaves the view clickable, so clickability is
        // turned off explicitly.
        dateView.isClickable = false
        dateView.setBackgroundResource(0)
        (dateView.tag as? ColorStateList)?.let { dateView.setTextColor(it) }
        dateView.setTypeface(Typeface.create(dateView.typeface, Typeface.NORMAL))
    }

    private fun notifyDateSelected(dateView: TextView, position: Int, availableDate: AvailableDateVM) {
        if(dateSelectionListener == null) return
        dateSelectionListener?.onDateSelected(dateView, position, availableDate)
    }

    fun setDateSelectionListener(dateSelectionListener: OnDateSelectedListener?) {
        this.dateSelectionListener = dateSelectionListener
    }


    /**
     * Both indices must be in range. Example: updateSelection(2, 5) clears item 2, marks item 5
     * and redraws; with equal indices the item stays selected because true is written last.
     */
    fun updateSelection(old: Int, actual: Int) {
        items[old].selected = false
        items[actual].selected = true
        notifyDataSetChanged()
    }


}
