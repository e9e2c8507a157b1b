/*
 * Contract for one NotificationCenter value, read back as nullable, with set and remove calls that
 * take no key.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryService
import br.com.quaroro.netapp.domain.model.NotificationCenter

interface NotificationCenterInMemoryService : InMemoryService {

    fun set(data: NotificationCenter)

    fun get(): NotificationCenter?

    fun remove()

}
