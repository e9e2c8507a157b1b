/*
 * Shows one product detail image, loaded by Picasso from its image field, and passes that item to
 * the owner's callback when the image is tapped.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import br.com.quaroro.netapp.data.model.ProductDetailImage
import com.squareup.picasso.Picasso

class ProductImageViewHolder(
    view: View,
    private val onClickListener: (ProductDetailImage) -> Unit
): RecyclerView.ViewHolder(view) {

    private val image: ImageView? = view.findViewById<AppCompatImageView>(ViewIds.image_detail)

    fun bind(partner: ProductDetailImage) {
        Picasso.get().load(partner.image).into(image)
        // Reset on each bind, so a recycled holder reports the item it now shows.
        image?.setOnClickListener { onClickListener.invoke(partner) }
    }
}
