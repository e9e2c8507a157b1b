/*
 * Converts an entity response into a Protocol that carries only the entity's number.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.EntityResponseData
import br.com.quaroro.netapp.domain.model.Protocol

open class EntityResponseMapper {

    open fun toProtocol(entityResponseData: EntityResponseData) = Protocol(entityResponseData.entity.number)

}
