package app.image

import android.widget.ImageView
import coil.ImageLoader
import coil.load

/**
 * Loads url into imageView through the given loader (for example one that decodes SVG logos).
 */
fun loadImage(imageView: ImageView, url: String?, imageLoader: ImageLoader) {
    imageView.load(url, imageLoader)
}

object ImageLoaderHelper {
    fun loadInto(imageView: ImageView, url: String, imageLoader: ImageLoader) {
        loadImage(imageView, url, imageLoader)
    }
}
