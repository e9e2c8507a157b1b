/*
 * Wraps OutageStatusMapper as a list-to-list function; the whole list goes to one map call, not
 * item by item.
 */
package app.data

import app.mapper.OutageStatusMapper
import br.com.quaroro.netapp.data.model.OutageStatusData
import br.com.quaroro.netapp.domain.model.OutageStatus

class OutageStatusMapFunction(private val mapper: OutageStatusMapper) : (List<OutageStatusData>) -> List<OutageStatus> {
    override fun invoke(data: List<OutageStatusData>): List<OutageStatus> = mapper.map(data)
}
