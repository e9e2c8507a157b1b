/*
 * Merges the phone, storage and core permission sets into one insertion-ordered set, so shared
 * entries such as READ_PHONE_STATE appear once.
 */
package permission

object AllPermissions {

    fun getAllPermissions(): Set<String> {
        val permissions = linkedSetOf<String>()
        permissions.addAll(PhonePermissions.getPhonePermissions())
        permissions.addAll(StoragePermissions.getStoragePermissions())
        permissions.addAll(CorePermissions.getBasePermissions())
        return permissions
    }

    fun getBackgroundPermissions() = CorePermissions.getBackgroundPermissions()

}
