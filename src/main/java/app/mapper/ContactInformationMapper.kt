/*
 * Converts ContactInformationData into the domain ContactInformation by copying the six contact
 * fields read from its entity.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ContactInformationData
import br.com.quaroro.netapp.domain.model.ContactInformation

class ContactInformationMapper {

    fun toContactInformation(
            userContactInformationData: ContactInformationData
    ): ContactInformation {

        // Each missing value becomes an empty string.
        return ContactInformation(
                email = userContactInformationData.entity.email .orEmpty(),
                residentialPhone = userContactInformationData.entity.residentialPhone .orEmpty(),
                comertialPhone = userContactInformationData.entity.comertialPhone.orEmpty(),
                cellPhone = userContactInformationData.entity.cellPhone.orEmpty(),
                otherPhone = userContactInformationData.entity.otherPhone.orEmpty(),
                cpf = userContactInformationData.entity.cpf.orEmpty()
        )

    }

    /**
     * The companion object is empty; it gives a target for extension functions on
     * ContactInformationMapper.Companion.
     */
    companion object

}
