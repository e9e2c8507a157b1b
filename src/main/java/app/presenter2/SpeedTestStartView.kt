/*
 * Extends ActivityView with start, launching a speed test for a nullable product with remote data,
 * a Context and an STB flag, animation end, starting the service, and parsing data from a string.
 */
package app.presenter2

import android.content.Context

import app.domain.HelpProductType
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo

/**
 * What the self-diagnosis loading screen asks of SpeedTestSupportPresenter.
 */
interface SpeedTestStartView : ActivityView{
    fun start()
    fun startSpeedTest(productType: HelpProductType?, speedTestData: SpeedTestRemoteInfo, context: Context, isStb: Boolean)
    fun onAnimationFinished()
    fun startSpeedTestService(application: Context)
    fun parseSpeedTestData(speedTestArrayData: String)
}
