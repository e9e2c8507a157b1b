package app.presenter2

import android.net.Uri

interface ImageView2 : ActivityView {
    /**
     * imageUri may be null, so the view has to handle a missing image.
     */
    fun showImage(imageUri: Uri?)
}
