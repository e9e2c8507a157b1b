/*
 * Serializable campaign banner model; its actions are searched for a valid modal, and its metadata
 * entries are read for the opt-in flag.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class CampaignsData(
    val campaign: String?,
    val bannerImageUrl: String?,
    val redirect: CampaignsRedirectData,
    val enabled: Boolean?,
    val enabledMobile: Boolean?,
    val metadata: List<MetadataData>,
    val actions: List<CampaignsActionListData>,
    val texts: List<CampaignTextsData>,
) : Serializable, Banner {

    /**
     * The first action whose modal is non-null and valid, or null when none qualifies.
     */
    val modalAction: CampaignsActionListData?
        get() = actions.find { it.modal?.isValid() ?: false }

    override fun getType(): Banner.BannerType = Banner.BannerType.CAMPAIGN

    fun noFieldOptIn(): Boolean = metadata.none { it.id == CONST_FIELD_OPTIN }

    /**
     * Only a case-insensitive "true" value counts as done, and duplicate entries can make this and
     * optInNotDone both true.
     */
    fun optInDone(): Boolean = metadata.any { it.id == CONST_FIELD_OPTIN && it.value.toBoolean() }

    fun optInNotDone(): Boolean = metadata.any { it.id == CONST_FIELD_OPTIN && !it.value.toBoolean() }

    companion object {
        const val CONST_FIELD_OPTIN = "optInFeito"
    }
}
