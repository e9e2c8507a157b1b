/*
 * Issues a single system request for the whole set; the answer returns to the activity tagged with
 * requestCode.
 */
package permission.flow

import android.app.Activity
import androidx.core.app.ActivityCompat

internal class PermissionRequester(
    private val requestCode: Int,
    private val permissions: Set<String>
) {

     fun request(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            permissions.toTypedArray(),
            requestCode
        )
    }
}
