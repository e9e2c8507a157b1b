/*
 * Maps force-update data to its domain form and passes the link, title and message through
 * unchanged.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ForceUpdateInfoData
import br.com.quaroro.netapp.domain.model.ForceUpdateInfo

open class ForceUpdateInfoMapper : MapperBase() {

    open fun toForceUpdateInfo(forceUpdateInfoData: ForceUpdateInfoData): ForceUpdateInfo {
        // The update text becomes a Boolean through toBoolean, which is true only for "true" in
        // any letter case.
        return ForceUpdateInfo(
            forceUpdateInfoData.update.toBoolean(),
            forceUpdateInfoData.link,
            forceUpdateInfoData.title,
            forceUpdateInfoData.message
        )
    }
}
