/*
 * Draws count page-indicator dots for a ViewPager2, one row per page, and gives the selected
 * drawable to the row that matches the pager's current item. A page-change callback registered at
 * construction rebinds every dot once scrolling settles, so the highlight follows the page.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.com.quaroro.netapp.R

class ImageBannerAdapter(
    private val viewPager: ViewPager2?,
    private val count: Int
) :
    RecyclerView.Adapter<ImageBannerAdapter.ImageBannerViewHolder>() {

    init {
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(i: Int) {
                super.onPageScrollStateChanged(i)
                // State 0 is ViewPager2.SCROLL_STATE_IDLE, so the dots are rebound once per
                // settled swipe rather than on each scroll step.
                if (i == 0) this@ImageBannerAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onBindViewHolder(
        holder: ImageBannerViewHolder,
        i: Int
    ) {
        holder.updateIndicator(i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ImageBannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image, parent, false)
        return ImageBannerViewHolder(view)
    }

    override fun getItemCount() = count

    inner class ImageBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun updateIndicator(i: Int) {
            // With a null viewPager this comparison is never true, so every dot gets the
            // unselected drawable. With current item 1 of 3, only row 1 is selected.
            if (i == viewPager?.currentItem) {
                (itemView.rootView as? ImageView)?.setImageResource(R.drawable.ic_dot_selected_red)
            } else {
                (itemView.rootView as? ImageView)?.setImageResource(R.drawable.ic_dot_unselected_grey)
            }
        }
    }

}
