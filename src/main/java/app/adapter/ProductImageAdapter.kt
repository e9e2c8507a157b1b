/*
 * Shows a list of product detail images. Each row is bound by a ProductImageViewHolder, which
 * receives the click callback when it is created; setImages replaces the whole list and redraws
 * every row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.ProductDetailImage

class ProductImageAdapter(private val onClickListener: ((ProductDetailImage) -> Unit)) : RecyclerView.Adapter<ProductImageViewHolder>() {
    private var images: MutableList<ProductDetailImage> = arrayListOf()


    /**
     * The entries are copied into this adapter's own list, so later changes to the passed list do
     * not appear until setImages is called again.
     */
    fun setImages(partners: List<ProductDetailImage>) {
        images.clear()
        images.addAll(partners)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) =
        holder.bind(images[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        return ProductImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_detail_images_recycler, parent, false),
            onClickListener
        )
    }
}
