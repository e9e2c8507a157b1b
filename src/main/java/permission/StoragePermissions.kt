/*
 * Returns a new mutable set holding the external-storage read and write permissions, read first.
 */
package permission

import android.Manifest

object StoragePermissions {

    fun getStoragePermissions(): LinkedHashSet<String> {
        val permissions = linkedSetOf<String>()
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return permissions
    }
}
