/*
 * Builds a new phone-related permission set, always containing the outgoing-call, call and
 * phone-state permissions.
 */
package permission

import android.Manifest
import android.os.Build

object PhonePermissions {

    fun getPhonePermissions(): Set<String> {
        val permissions = linkedSetOf<String>()
        permissions.add(Manifest.permission.PROCESS_OUTGOING_CALLS)
        permissions.add(Manifest.permission.CALL_PHONE)
        permissions.add(Manifest.permission.READ_PHONE_STATE)

        // ANSWER_PHONE_CALLS and READ_CALL_LOG are added only on API 28 (P) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
            permissions.add(Manifest.permission.READ_CALL_LOG)
        }

        return permissions
    }

}
