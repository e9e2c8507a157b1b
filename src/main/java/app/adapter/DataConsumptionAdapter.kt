/*
 * Shows monthly data-consumption entries in a RecyclerView, with a header row for picking a modem
 * and a footer row that states the limit. Adapter position 0 is the header, positions 1 to size
 * are entries, and size + 1 is the footer; with no entries only the header is shown. The header
 * holder is captured while it is being bound, and setModems and setHeaderButtonState then work on
 * it, so they must not run before the header has been bound. consumptionLimit decides how each
 * entry gets its total: a fixed limit, or used plus available. Row clicks are forwarded to the
 * listener together with the modem selected at that moment.
 */
package app.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util2.capitalizeSentence
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.parseDecimalToInt
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ConsolidatedConsumption
import br.com.quaroro.netapp.domain.model.ModemDataConsumption
import br.com.quaroro.netapp.presentation.view.components.MinhaNetButtonWithIcon
import app.listener.DataConsumptionListener

class DataConsumptionAdapter(
    val listener: DataConsumptionListener,
    private val needHelpButtonText: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entry i of this list is shown at adapter position i + 1, because the header takes position
     * 0.
     */
    private val consumptions = mutableListOf<ConsolidatedConsumption>()
    /**
     * Set only by showSingleModem or a spinner pick. The detail and history clicks read it, so
     * they do nothing if no modem was ever set, for example after an empty modem list.
     */
    private lateinit var modemSelected: ModemDataConsumption
    /**
     * Assigned only in onBindViewHolder. Calling setModems or setHeaderButtonState before the
     * header is bound throws UninitializedPropertyAccessException.
     */
    private lateinit var headerHolder: DataConsumptionHeaderViewHolder
    /**
     * Applied to each entry's need-help button during the bind, after its text is set, so it can
     * change the configured button.
     */
    private var buttonListener: (MinhaNetButtonWithIcon.() -> Unit)? = null
    /**
     * An empty value means there is no fixed limit: entries then use used plus available as the
     * total, and the footer is hidden.
     */
    private var consumptionLimit = ""

    /**
     * Does not notify the adapter, so the new limit only appears on rows bound after this call.
     */
    fun setConsumptionLimit(consumptionLimit:String) {
        this.consumptionLimit = consumptionLimit
    }

    /**
     * SRC_ATOP draws the colour only over the spinner background's own pixels. Passing a
     * transparent colour therefore removes the tint.
     */
    fun setHeaderButtonState(color: Int, enabled: Boolean) {
        headerHolder.spinner.background.setColorFilter(
            color,
            PorterDuff.Mode.SRC_ATOP
        )
        headerHolder.spinner.isEnabled = enabled
    }

    /**
     * Replaces all entries and redraws every row, header and footer included.
     */
    fun setConsumptions(listOfDatas: List<ConsolidatedConsumption>) {
        this.consumptions.clear()
        this.consumptions.addAll(listOfDatas)
        notifyDataSetChanged()
    }

    /**
     * An empty list leaves the header unchanged and leaves modemSelected unset. One modem is shown
     * as a plain label, and more than one gets a spinner.
     */
    fun setModems(listOfModens: List<ModemDataConsumption>) {
        when (listOfModens.size) {
            0 -> {
            }

            1 -> {
                showSingleModem(listOfModens[0])
            }

            else -> {
                showModemSpinner(listOfModens)
            }
        }
    }

    /**
     * With 3 entries, position 0 is the header, 1 to 3 are entries and 4 is the footer. With no
     * entries the count is 1, so only position 0 is ever asked for.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER_ITEM
            consumptions.size + 1 -> FOOTER_ITEM
            else -> ITEM
        }
    }

    /**
     * For example, 3 entries give 5 rows. No entries give 1 row, the header, and no footer.
     */
    override fun getItemCount(): Int = if (consumptions.isNotEmpty()) consumptions.size + 2 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_ITEM -> createHeaderHolder(parent)
            FOOTER_ITEM -> createFooterHolder(parent)
            else -> createItemHolder(parent)
        }
    }

    private fun createHeaderHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder =
        DataConsumptionHeaderViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.data_consumption_header, viewGroup,
                false
            )
        )

    private fun createFooterHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder =
        DataConsumptionFooterViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.data_consumption_footer,
                viewGroup,
                false
            )
        )

    private fun createItemHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder =
        DataConsumptionViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.data_consumption_adapter_item,
                viewGroup,
                false
            )
        )

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val context = viewHolder.itemView.context
        // Binding the header only stores its holder, so the modem methods can reach it later.
        when (viewHolder) {
            is DataConsumptionHeaderViewHolder -> this.headerHolder = viewHolder
            is DataConsumptionViewHolder -> {
                // Fixed-limit branch. Every percentage is measured against consumptionLimit, and
                // an empty used value is shown as "0".
                if (consumptionLimit.length > 0){
                    // position - 1 turns the adapter position into a list index, skipping the
                    // header.
                    val relatedMonth = consumptions[position - 1].relatedMonth
                    val usedBroadband = consumptions[position - 1].usedBroadband
                    val percentage = calculatePercentage(usedBroadband, consumptionLimit)

                    viewHolder.getMonth().text = relatedMonth.formatOrEmpty()
                    viewHolder.getData().text =
                        if (usedBroadband != "") context.getString(
                            R.string.data_consumption_gb,
                            usedBroadband
                        )
                        else
                            context.getString(R.string.data_consumption_gb, "0")
                    viewHolder.getMonthExpandable().text = relatedMonth.formatOrEmpty()
                    viewHolder.getDataExpandable().text =
                        if (usedBroadband != "") context.getString(
                            R.string.data_consumption_gb,
                            usedBroadband
                        )
                        else
                            context.getString(R.string.data_consumption_gb, "0")

                    // The lambdas capture the bind-time position, which the handlers turn back
                    // into a list index.
                    viewHolder.getDownloadPdfButton().setOnClickListener { onDetailClicked(position, it) }
                    viewHolder.getShareButton().setOnClickListener { onHistoryClicked(position, it) }
                    viewHolder.getNeedHelpButton().setOnClickListener { onNeedHelpClicked(it) }
                    updateLayoutVisibility(position, viewHolder)
                    viewHolder.getDataUsed().text = "/" + consumptionLimit + " GB"

                    viewHolder.getPercentage().text =
                        percentage + "%"
                    viewHolder.getPercentageInCircle().text =
                        percentage + "%"
                    // The progress bar takes the percentage string parsed as an int, the same text
                    // shown in the two labels.
                    viewHolder.getProgressBar().progress = Integer.parseInt(percentage)
                    viewHolder.getNeedHelpButton().setButtonText(needHelpButtonText)

                    if (position == 1) viewHolder.getExpandableCard().makeVisible()

                    // Runs after setButtonText, so the lambda sees the button with its text
                    // already set.
                    buttonListener?.let { viewHolder.getNeedHelpButton().it() }
                }else{
                    // No-limit branch: the total is used plus available for that month.
                    val relatedMonth = consumptions[position - 1].relatedMonth
                    val usedBroadband = consumptions[position - 1].usedBroadband
                    val availableBroadband = consumptions[position - 1].availableBroadband
                    // Stays "0" if either value fails to parse; calculatePercentage then skips the
                    // division and also returns "0". For example, used "30" and available "70"
                    // give "100.0".
                    var allBroadband = "0"
                    try {
                        allBroadband = usedBroadband.toFloat().plus(availableBroadband.toFloat())
                            .toString()
                    } catch (e: Exception) {

                    }
                    val percentage = calculatePercentage(usedBroadband, allBroadband)

                    viewHolder.getMonth().text = relatedMonth.formatOrEmpty()
                    // Unlike the fixed-limit branch, the used value is put in the string as it is,
                    // even when it is empty.
                    viewHolder.getData().text = context.getString(R.string.data_consumption_gb, usedBroadband)
                    viewHolder.getMonthExpandable().text = relatedMonth.formatOrEmpty()
                    viewHolder.getDataExpandable().text =
                        context.getString(R.string.data_consumption_gb, usedBroadband)

                    viewHolder.getDownloadPdfButton().setOnClickListener { onDetailClicked(position, it) }
                    viewHolder.getShareButton().setOnClickListener { onHistoryClicked(position, it) }
                    viewHolder.getNeedHelpButton().setOnClickListener { onNeedHelpClicked(it) }
                    updateLayoutVisibility(position, viewHolder)
                    // The total is a Float string here, so 30 + 70 is shown as "/100.0 GB".
                    viewHolder.getDataUsed().text = "/" + allBroadband + " GB"
                    viewHolder.getPercentage().text = "$percentage%"
                    viewHolder.getPercentageInCircle().text = "$percentage%"
                    viewHolder.getProgressBar().progress = Integer.parseInt(percentage)


                    if (position == 1) viewHolder.getExpandableCard().makeVisible()
                    buttonListener?.let { viewHolder.getNeedHelpButton().it() }
                }
            }
            is DataConsumptionFooterViewHolder -> {
                // The footer shows only when a non-blank limit is set, and is collapsed with
                // makeGone otherwise.
                if (!consumptionLimit.isNullOrBlank()){
                    viewHolder.itemView.makeVisible()
                    viewHolder.getFooterText().text = context.getString(R.string.data_consumption_footer_text, consumptionLimit)
                }else {
                    viewHolder.itemView.makeGone()
                }
            }
        }
    }

    private fun onDetailClicked(position: Int, view: View) {
        if (!::modemSelected.isInitialized) return
        // The modem is read when the click happens, so a later spinner pick changes which modem is
        // sent for rows that are already bound.
        listener.onPdfDownloadRequested(consumptions[position - 1].relatedMonth, modemSelected)
    }

    private fun onHistoryClicked(position: Int, view: View) {
        if (!::modemSelected.isInitialized) return
        listener.onShareRequested(consumptions[position - 1].relatedMonth, modemSelected)
    }

    private fun onNeedHelpClicked(view: View) {
        listener.onNeedHelpClicked(needHelpButtonText)
    }

    /**
     * The spinner labels are built in the same order as modems, so a spinner position indexes the
     * matching modem directly.
     */
    private fun showModemSpinner(modems: List<ModemDataConsumption>) {
        val context = headerHolder.itemView.context
        val adapter =
            ArrayAdapter(
                context,
                R.layout.spinner_dropdown_item,
                modems.map { it.modelDescription })
        headerHolder.spinner.setAdapter(adapter)
        headerHolder.spinner.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Stored before the listener is told, so row clicks made afterwards use this
                // modem.
                modemSelected = modems[position]

                // Each pick clears the tint and disables the spinner, and the text of the picked
                // view is recoloured. Turning the spinner back on is left to callers through
                // setHeaderButtonState.
                setHeaderButtonState(ContextCompat.getColor(context, android.R.color.transparent), false)
                (view as? TextView)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_brand_primary_medium
                    )
                )
                listener.onModemSelected(modems[position])
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>) {
            }
        }
        headerHolder.spinner.makeVisible()
    }

    /**
     * Shows the label and tells the listener, then records the modem so the detail and history
     * clicks can work.
     */
    private fun showSingleModem(modem: ModemDataConsumption) {
        headerHolder.modem.text = modem.modelDescription
        headerHolder.modem.makeVisible()
        listener.onModemSelected(modem)
        modemSelected = modem
    }

    /**
     * Only the first entry, at position 1, is expanded and animated on each bind; every other
     * entry is collapsed to GONE.
     */
    private fun updateLayoutVisibility(
        position: Int,
        viewHolder: DataConsumptionViewHolder
    ) {
        viewHolder.getExpandableCard().visibility = when (position) {
            1 -> {
                animateIn(viewHolder)
                View.VISIBLE
            }

            else -> View.GONE
        }
    }

    /**
     * Scales Y from 0 to 1 with X fixed at 1, so the card grows downward over 250 ms; fillAfter
     * keeps the final size.
     */
    private fun animateIn(viewHolder: DataConsumptionViewHolder) {
        val scale = ScaleAnimation(
            1f, 1f, 0f, 1f
        )
        scale.fillAfter = true
        scale.duration = 250
        viewHolder.getExpandableCard().startAnimation(scale)
    }

    /**
     * Returns "0" when the limit is exactly the string "0" or when either value fails to parse.
     * For example, "50" over "200" gives a ratio of 0.25, and the string "25.0" then goes through
     * parseDecimalToInt.
     */
    private fun calculatePercentage(data: String, monthlyBroadbandLimit: String): String {
        var percentage = "0"
        try {
            if (monthlyBroadbandLimit != "0") {
                val ratio = (data.toFloat()).div(monthlyBroadbandLimit.toFloat())
                percentage = (ratio * 100.0).toString().parseDecimalToInt()
            }
        } catch (ex: Exception) {
            // unparsable values keep the default "0"
        }

        return percentage
    }

    fun setButtonListener(listener: MinhaNetButtonWithIcon.() -> Unit) {
        this.buttonListener = listener
    }

    /**
     * Null or empty strings become "", and any other string goes through capitalizeSentence.
     */
    private fun String?.formatOrEmpty(): String =
        if (this != null && this.isNotEmpty()) capitalizeSentence() else ""

    /**
     * View types returned by getItemViewType and used by onCreateViewHolder to choose the layout.
     */
    companion object {
        private const val HEADER_ITEM = 0
        private const val ITEM = 1
        private const val FOOTER_ITEM = 2
    }

}
