/*
 * Caches a Pix list under PIX_KEY in the inherited store. The class is open for subclassing.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryImplService
import br.com.quaroro.netapp.domain.model.Pix

open class PixInMemoryImplService : InMemoryImplService(), PixInMemoryService {

    override fun savePix(pixCode: List<Pix>) = put(PIX_KEY, pixCode)


    override fun getPix(): List<Pix> {
        // When nothing is stored, it returns the list built by Pix.createPixEmpty instead of null.
        return if (get(PIX_KEY) == null) {
            Pix.createPixEmpty()
        } else get(PIX_KEY) as List<Pix>
    }

    override fun removePix() = remove(PIX_KEY)

    companion object {

        const val PIX_KEY = "PIX_KEY"
    }
}
