/*
 * Shows a possibly null list of benefit categories in a RecyclerView, one row per entry with an
 * icon and a description. The adapter inflates a CategoriesInfoItemBinding for each row and passes
 * each non-null entry to its holder, which loads the icon through ImageLoaderHelper using a Coil
 * loader that can decode SVG.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoriesInfoItemBinding
import app.image.ImageLoaderHelper
import br.com.quaroro.netapp.domain.model.BenefitCategoryRegistrationInfo
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder

class BenefitCategoryAdapter(
    private val benefitCategories: List<BenefitCategoryRegistrationInfo?>?
) : RecyclerView.Adapter<BenefitCategoryAdapter.BenefitCategoryViewHolder>() {

    class BenefitCategoryViewHolder(
        private val binding: CategoriesInfoItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder builds its own Coil loader with an SVG decoder registered, so SVG icons can
         * be drawn.
         */
        private val imageLoader = ImageLoader.Builder(itemView.context)
            .componentRegistry(
                ComponentRegistry.Builder()
                    .add(SvgDecoder(itemView.context))
                    .build()
            )
            .build()

        fun bind(benefitCategory: BenefitCategoryRegistrationInfo) {
            // With no icon, no image load is started for the row.
            benefitCategory.icon?.let {
                    ImageLoaderHelper.loadInto(binding.categoriesInfoLogo,
                        it, imageLoader)
            }
            binding.categoriesInfoDescription.text = benefitCategory.description
        }
    }

    override fun onBindViewHolder(holder: BenefitCategoryViewHolder, position: Int) {
        // A null entry is skipped and the holder is not bound for that position.
        benefitCategories?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitCategoryViewHolder {
        val view = CategoriesInfoItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BenefitCategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return benefitCategories?.size ?: 0
    }
}
