/*
 * Fills one page of a four‑step walkthrough from a step index of 0 to 3. Each step sets the title
 * and first subtitle from string resources and hides the second subtitle. It also marks exactly
 * one of the four step indicators as selected and the other three as unselected. Step 0 shows the
 * icon and hides the large image. Steps 1 to 3 load images[step] into the large image, show it,
 * and hide the icon. With a null context, texts are set to null and drawables to null, except the
 * step‑3 subtitle, which is left unchanged.
 */
package rendadex

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setHtmlText
import br.com.quaroro.netapp.R

/**
 * Stateless helper. All views to update are passed in on each call.
 */
object WalkthroughBinder {
    /**
     * step is zero‑based. images is indexed directly by step for steps 1 to 3, so it needs at
     * least four entries, and images[0] is never read.
     */
    fun bindStep(
        title: TextView,
        subtitle1: TextView,
        subtitle2: TextView,
        imageStep1: ImageView,
        imageStep2: ImageView,
        imageStep3: ImageView,
        imageStep4: ImageView,
        image: ImageView,
        icon: ImageView,
        step: Int,
        context: Context?,                 // kann null sein
        images: IntArray,
    ) {
        // A step outside 0..3 matches no branch and leaves every view unchanged.
        when (step) {
            // The first step uses the icon instead of the large image, so image is hidden and not
            // given a drawable.
            0 -> {
                // With a null context, the safe call yields null, and the title text is set to
                // null.
                title.text = context?.getString(R.string.self_service_walkthrough_step_1_title)
                subtitle1.text = context?.getString(R.string.self_service_walkthrough_step_1_subtitle_1)
                subtitle2.makeGone()
                imageStep1.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_selected)
                })
                imageStep2.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                imageStep3.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                imageStep4.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                image.makeGone()
                icon.makeVisible()
            }

            1 -> {
                // Reads images[1]. A shorter array throws ArrayIndexOutOfBoundsException.
                image.setImageDrawable(context?.let { ContextCompat.getDrawable(it, images[1]) })
                title.text = context?.getString(R.string.self_service_walkthrough_step_2_title)
                subtitle1.text = context?.getString(R.string.self_service_walkthrough_step_2_subtitle)
                // subtitle2 is hidden on every step, and this method never makes it visible.
                subtitle2.makeGone()
                imageStep1.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                imageStep2.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_selected)
                })
                imageStep3.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                imageStep4.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                image.makeVisible()
                icon.makeGone()
            }

            2 -> {
                image.setImageDrawable(context?.let { ContextCompat.getDrawable(it, images[2]) })
                title.text = context?.getString(R.string.self_service_walkthrough_step_3_title)
                subtitle1.text = context?.getString(R.string.self_service_walkthrough_step_3_subtitle)
                subtitle2.makeGone()
                imageStep1.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                imageStep2.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                imageStep3.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_selected)
                })
                imageStep4.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                image.makeVisible()
                icon.makeGone()
            }

            3 -> {
                // Reads images[3], so images must have at least four elements.
                image.setImageDrawable(context?.let { ContextCompat.getDrawable(it, images[3]) })
                title.text = context?.getString(R.string.self_service_walkthrough_step_4_title)
                // This is the only step whose subtitle is set as HTML. When context is null the
                // let is skipped, so subtitle1 keeps its previous text instead of being set to
                // null.
                context?.getString(R.string.self_service_walkthrough_step_4_subtitle)?.let {
                    subtitle1.setHtmlText(it)
                }
                subtitle2.makeGone()
                imageStep1.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                imageStep2.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                imageStep3.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_unselected)
                })
                imageStep4.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(it, R.drawable.self_service_walkthrough_selected)
                })
                // Same visibility pair as steps 1 and 2: image shown, icon hidden.
                image.makeVisible()
                icon.makeGone()
            }
        }
    }
}
