/*
 * Builds files under the app's external files directory, beneath the Downloads folder name, and
 * writes bitmaps or raw bytes to them. Call createDirectory first, since both writers open a
 * FileOutputStream, which needs the parent directory to exist.
 */
package app.auth

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

open class FileStorage(
    private val context: Context,
) {
    private val downloadDirectory = Environment.DIRECTORY_DOWNLOADS

    open fun createDirectory(dirName: String) {
        resolveFile(dirName).let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
    }

    /**
     * The folder name and filePath are joined with no separator, so filePath must start with "/":
     * "/img/a.png" gives Download/img/a.png under the external files directory.
     */
    open fun resolveFile(filePath: String): File =
        File(context.getExternalFilesDir(null)?.absolutePath ?: "", "$downloadDirectory$filePath")

    open fun resolveExternalFile(filePath: String): File =
            File(context.getExternalFilesDir(null)?.absolutePath ?: "", "$downloadDirectory$filePath")

    open fun saveBitmap(bitmap: Bitmap, filePath: File) {
        // use closes the stream even when compress or flush throws.
        FileOutputStream(filePath).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, out)
            out.flush()
        }
    }

    @Throws(IOException::class)
    open fun saveBytes(bytes: ByteArray, filePath: File) {
        FileOutputStream(filePath).use { out ->
            out.write(bytes)
        }
    }
}
