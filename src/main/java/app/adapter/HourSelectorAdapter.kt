/*
 * Shows schedule slots as buttons labelled with start and end hours and tracks one selected slot.
 * A bind while selectedPosition is 0 highlights that row. onHourSelected later moves the highlight
 * by finding buttons whose view id equals their position, and getLastHourSelected returns the slot
 * last chosen.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.presentation.view.components.MinhaNetButtonWithIcon

import java.util.ArrayList

class HourSelectorAdapter(val hours: ArrayList<ScheduleTime>, val context: Context, private var selectedPosition: Int) :
    RecyclerView.Adapter<HourViewHolder>() {

    private var selectedButton: MinhaNetButtonWithIcon? = null

    /**
     * Set only by a bind with selectedPosition 0 or by onHourSelected. Reading it before either
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var lastHourSelected: ScheduleTime

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourViewHolder {
        val itemViewHolder =
            LayoutInflater.from(context).inflate(R.layout.hour_selector_item, parent, false)
        return HourViewHolder(itemViewHolder)
    }

    override fun onBindViewHolder(holder: HourViewHolder, position: Int) {
        val hourBegin = hours[position].hourBegin
        val hourEnd = hours[position].hourEnd
        holder.hourSelectorButton.apply {
            setButtonText(String.format("%s\n%s", hourBegin, hourEnd))
            setIconResource(R.drawable.ic_icon_hour_unselected)
            id = position
            if (selectedPosition == 0) {
                setSelected(R.drawable.ic_selected_hour)
                selectedButton = this
                lastHourSelected = hours[0]
                // Raising it to 1 makes this branch run only once. Constructing the adapter with a
                // nonzero value preselects no slot.
                selectedPosition++
            }
        }
    }

    fun getLastHourSelected() = lastHourSelected

    /**
     * Does nothing when both positions match. Otherwise it greys the stored button and highlights
     * the one with id newPosition, which is found only if that row is currently attached.
     */
    fun onHourSelected(oldPosition: Int, newPosition: Int, hoursRecyclerView: View) {
        if (oldPosition != newPosition) {
            selectedButton?.setDisabledIcon(R.drawable.ic_icon_hour_unselected)
            hoursRecyclerView.findViewById<MinhaNetButtonWithIcon>(newPosition)?.setSelected(R.drawable.ic_selected_hour)
            lastHourSelected = hours[newPosition]
            selectedButton = hoursRecyclerView.findViewById(newPosition)
        }
    }


    override fun getItemCount() = hours.size


}
