/*
 * Renders a fixed set of quick-access shortcuts, each with an icon or animation and a title taken
 * from an enum entry. Each holder remembers the entry it was bound to. A button click passes that
 * entry's eventTag to sendEvent first, then the entry itself to onItemClicked. The adapter never
 * reads navigationType, url or enabled itself; they travel with the entry handed to onItemClicked.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import com.airbnb.lottie.LottieAnimationView
import com.dynatrace.android.callback.Callback

class QuickAccessAdapter(
    private val onItemClicked: (QuickAccessItem) -> Unit,
    private val sendEvent: (eventName: String) -> Unit
) :
    RecyclerView.Adapter<QuickAccessAdapter.QuickAccessViewHolder>() {

    /**
     * The list order is the display order, and its size of six is what getItemCount returns.
     */
    private val items = listOf(
        QuickAccessItem.REDEMPTION_POINTS,
        QuickAccessItem.DISCOUNT,
        QuickAccessItem.POINTS_EXTRACT,
        QuickAccessItem.MY_RESCUES,
        QuickAccessItem.FAQ,
        QuickAccessItem.REGULATION
    )

    inner class QuickAccessViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // Set by bind. A click reaching the handlers before any bind would throw
        // UninitializedPropertyAccessException.
        private lateinit var access: QuickAccessItem

        // A view holds a single click listener, so the one bindTitle installs during bind replaces
        // this one. Both run the same two calls.
        init {
            itemView.findViewById<ImageButton>(ViewIds.quick_access_btn).setOnClickListener { v->
                onButtonClick(this@QuickAccessAdapter,this,v)
            }
        }

        // Dynatrace user-action tracking around the click
        private fun onButtonClick(
            adapter: QuickAccessAdapter,
            holder: QuickAccessViewHolder,
            view: View
        ) {
            Callback.onClick_ENTER(view)
            try {
                handleEventClick(adapter,holder,view)
            } finally {
                Callback.onClick_EXIT()
            }
        }

        // Reads access at click time, so the holder's latest bind decides which entry and eventTag
        // are reported.
        private fun handleEventClick(
            adapter: QuickAccessAdapter,
            holder: QuickAccessViewHolder,
            it: View
        ) {
            adapter.sendEvent.invoke(holder.access.eventTag)
            adapter.onItemClicked(holder.access)
        }

        // Dynatrace user-action tracking around the click
        private fun onTitleClick(
            adapter: QuickAccessAdapter,
            holder: QuickAccessViewHolder,
            view: View
        ) {
            Callback.onClick_ENTER(view)
            try {
                handleTitleEvent(adapter,holder,view)
            } finally {
                Callback.onClick_EXIT()
            }
        }

        private fun handleTitleEvent(
            adapter: QuickAccessAdapter,
            holder: QuickAccessViewHolder,
            it: View
        ) {
            adapter.sendEvent.invoke(holder.access.eventTag)
            adapter.onItemClicked(holder.access)
        }


        // The branch keys on the title resource id. Of the six entries, only REDEMPTION_POINTS
        // uses redeem_points_break_line, so it alone takes the animation path.
        fun bind(access: QuickAccessItem) {

            this.access = access

            when (access.title) {

                // The redemption item shows a Lottie animation instead of a static icon
                R.string.redeem_points_break_line -> {
                    // Here icon is a raw animation resource, so it goes to the animation view and
                    // the button image is left unset.
                    itemView.findViewById<LottieAnimationView>(ViewIds.lottie_voucher).apply {
                        this.visibility = View.VISIBLE
                        setAnimation(access.icon)
                    }
                    itemView.bindTitle()
                }

                else -> {
                    // For the other entries, icon is a drawable set directly on the button.
                    itemView.findViewById<ImageButton>(ViewIds.quick_access_btn)
                        .setImageResource(access.icon)
                    itemView.bindTitle()
                }
            }
        }

        // Sets the title from the entry's string resource and installs the click listener that
        // routes through onTitleClick.
        private fun View.bindTitle() {
            findViewById<TextView>(ViewIds.quick_access_title).text = context.getString(access.title)
            findViewById<ImageButton>(ViewIds.quick_access_btn).setOnClickListener { v->
                onTitleClick(this@QuickAccessAdapter,this@QuickAccessViewHolder,v)
            }
        }
    }

    override fun onBindViewHolder(holder: QuickAccessViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAccessViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_quick_access, parent, false)
        return QuickAccessViewHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * Each entry bundles what a row needs. icon holds a drawable id, or a raw animation id for
     * REDEMPTION_POINTS; title is a string resource id; eventTag is the name passed to sendEvent.
     */
    enum class QuickAccessItem(
        val icon: Int,
        val navigationType: NavigationType,
        val url: String,
        val enabled: Boolean,
        val title: Int,
        val eventTag: String
    ) {
        REDEMPTION_POINTS(
            icon = R.raw.voucher,
            navigationType = NavigationType.WEB_VIEW,
            url = "https://residential.provider.example/club?origin=mobileapp",
            enabled = true,
            title = R.string.redeem_points_break_line,
            eventTag = "resgatar-pontos"
        ),
        DISCOUNT(
            icon = R.drawable.ic_cc_discounts_heart,
            navigationType = NavigationType.BROWSER,
            url = "",
            enabled = true,
            title = R.string.discounts,
            eventTag = "descontos"
        ),
        POINTS_EXTRACT(
            icon = R.drawable.ic_extract,
            navigationType = NavigationType.BROWSER,
            url = "",
            enabled = true,
            title = R.string.points_extract,
            eventTag = "extrato-de-pontos"
        ),
        MY_RESCUES(
            icon = R.drawable.ic_my_rescue,
            navigationType = NavigationType.BROWSER,
            url = "",
            enabled = true,
            title = R.string.my_rescue,
            eventTag = "meus-resgastes"
        ),
        FAQ(
            icon = R.drawable.ic_faq,
            navigationType = NavigationType.BROWSER,
            url = "https://www.provider.example/busca",
            enabled = true,
            title = R.string.commom_questions,
            eventTag = "faq"
        ),
        REGULATION(
            icon = R.drawable.ic_pdf,
            navigationType = NavigationType.BROWSER,
            url = "",
            enabled = true,
            title = R.string.regulation,
            eventTag = "regulamento"
        )
    }

    /**
     * Names the two navigation kinds an entry can carry; of the six entries, only
     * REDEMPTION_POINTS uses WEB_VIEW.
     */
    enum class NavigationType {
        BROWSER,
        WEB_VIEW
    }
}
