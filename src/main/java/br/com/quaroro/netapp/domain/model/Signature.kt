/*
 * Holds one subscription's display data and builds avatar-style images for an overview card. The
 * class is Serializable, so instances can be passed whole. buildImageOverviewCard makes an
 * ImageView sized and shifted by its position and fills it through one Picasso instance held in
 * the companion object and shared by every Signature. Sizes are dp values turned into pixels with
 * the screen density.
 */
package br.com.quaroro.netapp.domain.model

import android.widget.ImageView
import android.widget.RelativeLayout
import android.content.Context
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.picasso.Picasso
import java.io.Serializable

open class Signature(
    val name: String,
    val description: String,
    val productDetailUrl: String,
    val productAccessUrl: String?,
    val product: String?,
    val imageLogoUrl: String?,
    val status: String,
    val isActivated: Boolean,
    val isStreaming: Boolean
): Serializable{

    companion object{

        const val IMAGES_SIZE_DEFAULT_VALUE = 48f
        const val IMAGES_MARGIN_DEFAULT_VALUE = 32f

        private var picasso: Picasso? = null

        /**
         * Synchronized so that concurrent first calls build only one Picasso. It is built from the
         * application context so the cached instance outlives any single screen.
         */
        @Synchronized
        private fun picasso(context: Context): Picasso =
            picasso ?: Picasso.Builder(context.applicationContext).build().also { picasso = it }

    }

    fun getIsActivated(): Boolean = isActivated

    fun getIsStreaming(): Boolean = isStreaming

    /**
     * Each call returns a new view that is not yet attached to any parent; the caller adds it to a
     * layout.
     */
    fun buildImageOverviewCard(
        context: Context,
        imageUrl: String,
        position: Int
    ): ImageView {

        val density: Float? = context.resources?.displayMetrics?.density

        // Sizes are in dp; without display metrics the raw value is used
        val imageSize = density?.let { IMAGES_SIZE_DEFAULT_VALUE * it } ?: IMAGES_SIZE_DEFAULT_VALUE

        val imageView = ImageView(context)
        val constraintSet = ConstraintSet()

        // Example: at density 2.0 the image is 96 by 96 pixels; at 1.5 it is 72 by 72.
        val layoutParams = RelativeLayout.LayoutParams(imageSize.toInt(), imageSize.toInt())

        val marginLeft =
            (density?.let { IMAGES_MARGIN_DEFAULT_VALUE * it } ?: IMAGES_MARGIN_DEFAULT_VALUE).toInt()
        // Example at density 2.0: the margin is 64 pixels, so position 0 sits at the left edge and
        // position 2 is 128 pixels in.
        layoutParams.leftMargin = marginLeft * position

        // Each following image is shifted right and drawn behind the previous one
        imageView.translationZ = -1f * position

        constraintSet.connect(
            imageView.id,
            ConstraintSet.START,
            0,
            ConstraintSet.START
        )

        constraintSet.connect(
            imageView.id,
            ConstraintSet.TOP,
            0,
            ConstraintSet.TOP
        )

        imageView.layoutParams = layoutParams

        // Picasso loads the image asynchronously, so the view may be empty when it is returned.
        picasso(context)
            .load(imageUrl)
            .into(imageView)

        return imageView
    }
}
