package app.listener

import br.com.quaroro.netapp.domain.model.Reason

/**
 * Told which reason of a help list was tapped.
 */
interface ReasonListener {
    fun onClick(reason: Reason)
}
