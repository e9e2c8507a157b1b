/*
 * Holds the views of one data-consumption row, found once when the holder is built, so binding
 * code can fill the month, data amounts, percentage texts and circular progress bar and attach
 * listeners to the PDF, share and help buttons without repeated lookups. The row has a collapsed
 * part and an expandable card, each with its own month and data text.
 */
package app.adapter

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.presentation.view.components.MinhaNetButtonWithIcon

class DataConsumptionViewHolder(
    view: View
) : RecyclerView.ViewHolder(view){

    /**
     * These properties are non-null, so an id missing from the inflated layout makes construction
     * throw instead of leaving a null view.
     */
    private val expandableCard: CardView = view.findViewById(ViewIds.data_consumption_expandable)
    private val month: TextView = view.findViewById(ViewIds.data_consumption_month)
    private val data: TextView = view.findViewById(ViewIds.data_consumption_data)
    private val monthExpandable: TextView = view.findViewById(ViewIds.data_consumption_month_expandable)
    private val dataExpandable: TextView = view.findViewById(ViewIds.data_consumption_data_expandable)
    private val downloadPdfButton: MinhaNetButtonWithIcon = view.findViewById(ViewIds.data_consumption_button_download_pdf)
    private val shareButton: MinhaNetButtonWithIcon = view.findViewById(ViewIds.data_consumption_button_share_consumption)
    private val needHelpButton: MinhaNetButtonWithIcon = view.findViewById(ViewIds.data_consumption_button_need_help)
    private val dataUsed: TextView = view.findViewById(ViewIds.data_consumption_data_used)
    private val percentage: TextView = view.findViewById(ViewIds.data_consumption_percentage)
    private val percentageInCircle: TextView = view.findViewById(ViewIds.data_consumption_percentage_inside_circular_bar)
    private val progressBar: ProgressBar = view.findViewById(ViewIds.data_consumption_circular_progress_bar)

    /**
     * The getters only expose the stored views; callers set texts, visibility and listeners on
     * them directly.
     */
    fun getDownloadPdfButton(): MinhaNetButtonWithIcon {
        return downloadPdfButton
    }

    fun getNeedHelpButton(): MinhaNetButtonWithIcon {
        return needHelpButton
    }

    fun getShareButton(): MinhaNetButtonWithIcon {
        return shareButton
    }

    fun getProgressBar(): ProgressBar {
        return progressBar
    }

    fun getData(): TextView {
        return data
    }

    fun getDataExpandable(): TextView {
        return dataExpandable
    }

    fun getExpandableCard(): CardView {
        return expandableCard
    }

    fun getMonth(): TextView {
        return month
    }

    fun getMonthExpandable(): TextView {
        return monthExpandable
    }

    fun getPercentage(): TextView {
        return percentage
    }

    fun getPercentageInCircle(): TextView {
        return percentageInCircle
    }

    fun getDataUsed(): TextView {
        return dataUsed
    }


}
