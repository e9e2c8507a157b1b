/*
 * Lists support options as help buttons, using a list fixed at construction. Each bound row
 * configures the custom button from the option's type and its resolved code string. A click passes
 * the option at that row's position to ProductHelpListener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listener.ProductHelpListener
import app.presenter.SupportOption
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.components.MinhaNetButtonWithIconNeedHelp

class ProductHelpAdapter(private val context: Context,
                         private val items: List<SupportOption>,
                         private val adapterListener: ProductHelpListener
) : RecyclerView.Adapter<ProductHelpAdapter.ProductViewHolder>() {

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
         /**
          * Nullable because findViewById returns null when the inflated layout lacks the id; the
          * safe calls in binding then leave the row blank and unclickable.
          */
         val button: MinhaNetButtonWithIconNeedHelp? = view.findViewById(ViewIds.need_help_list_product_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.need_help_list_products, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // code is a string resource id, resolved through the adapter's context.
        holder.button?.setProduct(items[position].type, context.getString(items[position].code))
        // The position is captured at bind time, and it indexes the same fixed list on click.
        holder.button?.setOnClickListener { onItemClicked(position) }
    }

    override fun getItemCount() = items.size

    private fun onItemClicked(position: Int) {
        adapterListener.onSupportOptionSelected(items[position])
    }
}
