/*
 * Binds a list of app entries into RecyclerView rows, showing each name with an image loaded
 * through Picasso, and sends row taps to the supplied callback. A tap stores the holder in both
 * pendingHolder and selectedHolder and then invokes the callback. The tapped row's indicators
 * become visible only when restoreSelection is called afterwards. Because holders are recycled,
 * binding compares the stored references by identity.
 */
package pridalor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.claro_apps_hub.ClaroAppData
import com.squareup.picasso.Picasso
import app.resources.ViewIds

/**
 * Lists apps and tracks one selected row; selection indicators are toggled through
 * restoreSelection and clearSelection, and binding a row hides them and drops a selection its
 * holder held.
 */
class PridaLorAdapter(
    private var apps: List<ClaroAppData>,
    private val onAppClickListener: (ClaroAppData) -> Unit
) : RecyclerView.Adapter<PridaLorAdapter.AppViewHolder>() {

    /**
     * Holder whose indicators restoreSelection shows; set on each tap and cleared when that holder
     * is rebound.
     */
    var pendingHolder: AppViewHolder? = null
    /**
     * Holder whose indicators clearSelection hides; it is always assigned together with
     * pendingHolder.
     */
    var selectedHolder: AppViewHolder? = null

    fun getApp(position: Int): ClaroAppData = apps[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_claro_app_hub, parent, false)
        return AppViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = getApp(position)

        bindAppName(holder, app.appName)
        loadAppImage(holder, app.appImagePath)
        bindClickListener(holder, app)
        hideSelectionIndicators(holder)
        // A recycled holder now shows a different app, so both references to it are dropped;
        // otherwise a later restoreSelection would light up the wrong row.
        if (holder === pendingHolder || holder === selectedHolder) {
            pendingHolder = null
            selectedHolder = null
        }
    }

    override fun getItemCount(): Int = apps.size

    private fun bindAppName(holder: AppViewHolder, appName: String) {
        holder.name.text = appName
    }

    private fun loadAppImage(holder: AppViewHolder, imagePath: String) {
        // Picasso rejects an empty path but accepts null, in which case it shows the placeholder.
        Picasso.get()
            .load(imagePath.ifEmpty { null })
            .placeholder(R.drawable.ic_placeholder_icon_hub)
            .into(holder.image)
    }

    private fun bindClickListener(holder: AppViewHolder, app: ClaroAppData) {
        // The listener captures this holder and app at bind time, and rebinding the holder
        // replaces it.
        holder.container.setOnClickListener {
            handleItemClick(holder, app)
        }
    }

    private fun handleItemClick(holder: AppViewHolder, app: ClaroAppData) {
        // Hides the previous row's indicators first; the new row's indicators stay hidden until
        // restoreSelection runs.
        if (selectedHolder != null) {
            clearSelection()
        }

        pendingHolder = holder
        selectedHolder = holder

        onAppClickListener(app)
    }

    fun restoreSelection() {
        // Does nothing when no tap has happened since the holder was last rebound.
        pendingHolder?.let { holder ->
            showSelectionIndicators(holder)
        }
    }

    fun clearSelection() {
        selectedHolder?.let { holder ->
            hideSelectionIndicators(holder)
        }
    }

    private fun showSelectionIndicators(holder: AppViewHolder) {
        holder.arrowIndicator.visibility = View.VISIBLE
        holder.circleIndicator.visibility = View.VISIBLE
    }

    private fun hideSelectionIndicators(holder: AppViewHolder) {
        holder.arrowIndicator.visibility = View.INVISIBLE
        holder.circleIndicator.visibility = View.INVISIBLE
    }

    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: LinearLayout = view.findViewById(ViewIds.claro_app)
        val image: ImageView = view.findViewById(ViewIds.claro_app_image)
        val name: TextView = view.findViewById(ViewIds.claro_app_name)
        val arrowIndicator: ImageView = view.findViewById(ViewIds.claro_app_selected_arrow_indicator)
        val circleIndicator: View = view.findViewById(ViewIds.claro_app_selected_circle_indicator)
    }
}
