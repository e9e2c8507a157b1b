package app.presenter2

import android.app.Activity
import android.content.Context

import app.domain.HelpProductType
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo

interface SpeedTestStartView : ActivityView{
    fun hideStart()
    fun checkPermissions(activity: Activity)
    /**
     * deviceId is typed as Context, so callers must pass a Context here.
     */
    fun startTest(helpProductType: HelpProductType, speedTestRemoteInfo: SpeedTestRemoteInfo, deviceId: Context, hasImage:Boolean)
    fun showStart()
}
