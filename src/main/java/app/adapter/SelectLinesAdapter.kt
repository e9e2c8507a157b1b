/*
 * Lists a user's phone lines as radio rows, each showing the formatted number and the plan type,
 * and moves the active mark to whichever line the user taps. The submit button is rewired on every
 * bind and passes the whole list, with its active flags, to clickListener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact

import app.util2.formatPhoneHyphen

class SelectLinesAdapter(
    private var dataSet: ArrayList<UserSelectLinesContact>,
    private val buttonSubmit: AppCompatButton,
    private val clickListener: (ArrayList<UserSelectLinesContact>) -> Unit,
) : RecyclerView.Adapter<SelectLinesAdapter.SelectLineViewHolder>() {

    class SelectLineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val telephoneText: TextView = view.findViewById(R.id.telephone)
        val radioButton: RadioButton = view.findViewById(R.id.telradio)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SelectLineViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_select_lines, viewGroup, false)
        return SelectLineViewHolder(view)
    }

    /**
     * Adds accent marks to the two known plan spellings, so "Pre-pago" becomes "Pré-pago"; any
     * other name is returned unchanged.
     */
    fun formatPlanType(name: String): String = when (name) {
        "Pos-pago" -> "Pós-pago"
        "Pre-pago" -> "Pré-pago"
        else -> name
    }

    override fun onBindViewHolder(viewHolder: SelectLineViewHolder, position: Int) {
        dataSet?.let {
            viewHolder.telephoneText.text =
                buildString {
                    append(it[position]?.msisdn?.formatPhoneHyphen())
                    append(" - ")
                    append(formatPlanType(dataSet[position].planType.toString()))
                }
            viewHolder.radioButton.setOnClickListener {
                selectContact(position)
            }
            viewHolder.radioButton.isChecked = dataSet[position].active
            // Set again on each bind with the same effect: the callback receives the adapter's
            // list itself, which reflects the latest taps.
            buttonSubmit.setOnClickListener {
                clickListener(dataSet)
            }
        }
    }

    /**
     * Clears the first active line, marks the tapped one and redraws all rows so the radios match;
     * if A is the only active line, tapping C leaves only C active.
     */
    private fun selectContact(position: Int) {
        dataSet
            .find { it.active }
            ?.apply { active = false }

        dataSet[position].active = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size
}
