package app.resources

import adapter.RsvpDataAdapter
import i8.b_2
import i8.d
import i8.j_2
import i8.x_2
import m8.g_2

/**
 * Query with no variables, so every instance requests the same data.
 */
class RsvpQuery : x_2<RsvpQuery.RsvpData> {
    companion object RsvpQueryText {
        fun queryText() =
            "query RSVPQuery { ClaroClube { rsvp { id name title subTitle description textButton logo eventDateTime eventAddress agreementFile AdditionalInformation stock fields { id name regex type isRequired placeholder errorMessage } seat sector agreementImageFile pageLogo homeLogo logoAppMCR } } }"
    }

    /**
     * Nothing is written because the query text declares no variables.
     */
    override fun a(writer: g_2, customScalarAdapters: j_2) {
        // no variables
    }

    override fun b(): b_2<RsvpData> =
        d(RsvpDataAdapter)

    override fun d(): String = queryText()

    override fun equals(other: Any?): Boolean {
        // Equality depends on the class alone, so any two instances are equal. hashCode is based
        // on the class as well, which keeps equal instances hashing alike.
        return other != null && this::class == other::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun c(): String =
        "0be79e90f7f4e13ba4800703eff988ae397a35deb1365b40dd4f4c9509bef888"

    /**
     * Matches the operation name in the query text, whose case differs from the class name. This
     * value is not derived from the class name, so renaming the class leaves it unchanged.
     */
    override fun name(): String = "RSVPQuery"

    /**
     * Every level of the response is nullable, so a missing node arrives here as null rather than
     * failing.
     */
    class RsvpData(
        val club: RsvpClub?,
    ) : x_2.a_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RsvpData) return false
            if (club != other.club) return false
            return true
        }

        override fun hashCode(): Int {
            return club?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ClaroClube=$club)"
        }
    }

    /**
     * The rsvp field holds a list. A null list and an empty list compare unequal and hash
     * differently: 0 for null, 1 for an empty list.
     */
    class RsvpClub(
        val rsvpList: List<RsvpEntry>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RsvpClub) return false
            if (rsvpList != other.rsvpList) return false
            return true
        }

        override fun hashCode(): Int {
            return rsvpList?.hashCode() ?: 0
        }

        override fun toString(): String {
            // The label prints the query field name rsvp rather than rsvpList.
            return "ClaroClube(rsvp=$rsvpList)"
        }
    }

    /**
     * Property names follow the query fields, except additionalInformation and logoAppMcr, whose
     * query fields are AdditionalInformation and logoAppMCR. toString prints the query spelling.
     */
    class RsvpEntry(
        val id: Int?,
        val name: String?,
        val title: String?,
        val subTitle: String?,
        val description: String?,
        val textButton: String?,
        val logo: String?,
        val eventDateTime: String?,
        val eventAddress: String?,
        val agreementFile: String?,
        val additionalInformation: String?,
        val stock: Int?,
        val fields: List<RsvpField>?,
        val seat: String?,
        val sector: String?,
        val agreementImageFile: String?,
        val pageLogo: String?,
        val homeLogo: String?,
        val logoAppMcr: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RsvpEntry) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (title != other.title) return false
            if (subTitle != other.subTitle) return false
            if (description != other.description) return false
            if (textButton != other.textButton) return false
            if (logo != other.logo) return false
            if (eventDateTime != other.eventDateTime) return false
            if (eventAddress != other.eventAddress) return false
            if (agreementFile != other.agreementFile) return false
            if (additionalInformation != other.additionalInformation) return false
            if (stock != other.stock) return false
            if (fields != other.fields) return false
            if (seat != other.seat) return false
            if (sector != other.sector) return false
            if (agreementImageFile != other.agreementImageFile) return false
            if (pageLogo != other.pageLogo) return false
            if (homeLogo != other.homeLogo) return false
            if (logoAppMcr != other.logoAppMcr) return false
            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in declaration order with multiplier 31, and null counts as 0. A
            // field added to the constructor must be added to equals, hashCode and toString
            // together.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (subTitle?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (textButton?.hashCode() ?: 0)
            result = 31 * result + (logo?.hashCode() ?: 0)
            result = 31 * result + (eventDateTime?.hashCode() ?: 0)
            result = 31 * result + (eventAddress?.hashCode() ?: 0)
            result = 31 * result + (agreementFile?.hashCode() ?: 0)
            result = 31 * result + (additionalInformation?.hashCode() ?: 0)
            result = 31 * result + (stock?.hashCode() ?: 0)
            result = 31 * result + (fields?.hashCode() ?: 0)
            result = 31 * result + (seat?.hashCode() ?: 0)
            result = 31 * result + (sector?.hashCode() ?: 0)
            result = 31 * result + (agreementImageFile?.hashCode() ?: 0)
            result = 31 * result + (pageLogo?.hashCode() ?: 0)
            result = 31 * result + (homeLogo?.hashCode() ?: 0)
            result = 31 * result + (logoAppMcr?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Rsvp(id=$id, name=$name, title=$title, subTitle=$subTitle, description=$description, textButton=$textButton, logo=$logo, eventDateTime=$eventDateTime, eventAddress=$eventAddress, agreementFile=$agreementFile, AdditionalInformation=$additionalInformation, stock=$stock, fields=$fields, seat=$seat, sector=$sector, agreementImageFile=$agreementImageFile, pageLogo=$pageLogo, homeLogo=$homeLogo, logoAppMCR=$logoAppMcr)"
        }
    }

    /**
     * isRequired is Boolean?, so null stays distinct from false. In the hash, null contributes 0,
     * while true and false contribute 1231 and 1237.
     */
    class RsvpField(
        val id: Int?,
        val name: String?,
        val regex: String?,
        val type: String?,
        val isRequired: Boolean?,
        val placeholder: String?,
        val errorMessage: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RsvpField) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (regex != other.regex) return false
            if (type != other.type) return false
            if (isRequired != other.isRequired) return false
            if (placeholder != other.placeholder) return false
            if (errorMessage != other.errorMessage) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (regex?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (isRequired?.hashCode() ?: 0)
            result = 31 * result + (placeholder?.hashCode() ?: 0)
            result = 31 * result + (errorMessage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Field(id=$id, name=$name, regex=$regex, type=$type, isRequired=$isRequired, placeholder=$placeholder, errorMessage=$errorMessage)"
        }
    }
}
