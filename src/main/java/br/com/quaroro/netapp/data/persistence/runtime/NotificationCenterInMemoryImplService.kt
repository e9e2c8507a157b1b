/*
 * Keeps one NotificationCenter object under a fixed key. Its get and remove take no arguments and
 * overload the inherited keyed versions.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryImplService
import br.com.quaroro.netapp.domain.model.NotificationCenter

class NotificationCenterInMemoryImplService : InMemoryImplService(), NotificationCenterInMemoryService {

    override fun set(data: NotificationCenter) =
        put(KEY_NOTIFICATION_CENTER, data)


    override fun get(): NotificationCenter? {
        // These calls pass a key, so they resolve to the inherited keyed get and not to this
        // method.
        return if (get(KEY_NOTIFICATION_CENTER) != null)
            get(KEY_NOTIFICATION_CENTER) as NotificationCenter
        else null
    }


    override fun remove() = super.remove(KEY_NOTIFICATION_CENTER)

    companion object {
        const val KEY_NOTIFICATION_CENTER = "notification_center_list"
    }
}
