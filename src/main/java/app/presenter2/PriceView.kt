package app.presenter2

import android.app.Activity

import app.namelist.ButtonMode

interface PriceView : ActivityView {
    fun showPriceLoading()
    fun showPriceItem(market: String?, serial: ButtonMode?, channel: Int)
    /**
     * Returns a plain Boolean, so the answer has to be available immediately.
     */
    fun isPriceValid(url: String): Boolean
    fun showPriceLabel(market: String?)
    fun setCurrentScreen(activity: Activity?, screenName: String?)
}
