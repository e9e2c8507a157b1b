/*
 * Reports whether every permission in the set is granted to the context; an empty set yields true.
 */
package permission.flow

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal class AllPermissionsChecker(private val permissionsToCheck: Set<String>) {

    fun isAllGranted(context: Context): Boolean =
        permissionsToCheck.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
