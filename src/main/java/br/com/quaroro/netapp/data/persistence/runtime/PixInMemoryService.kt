/*
 * Contract for a cached Pix list with save, non-null read and remove operations.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryService
import br.com.quaroro.netapp.domain.model.Pix

interface PixInMemoryService : InMemoryService {

    fun savePix(pixCode: List<Pix>)

    fun getPix(): List<Pix>
    fun removePix()
}
