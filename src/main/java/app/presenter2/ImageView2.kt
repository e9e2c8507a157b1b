package app.presenter2

import android.net.Uri

interface ImageView2 : ActivityView {
    fun showImage(imageUri: Uri)
}
