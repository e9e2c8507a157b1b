/*
 * Activity-bound price page that shows an item from a web URL, a ButtonMode header and a tab
 * index, and checks URLs through isPriceValid.
 */
package app.presenter2

import android.app.Activity

import app.namelist.ButtonMode

interface PriceView : ActivityView {
    fun showPriceLoading()
    fun showPriceItem(webUrl: String, headerType: ButtonMode, selectedTab: Int)
    fun isPriceValid(url: String): Boolean
    fun showPriceLabel(webUrl: String)
    fun setCurrentScreen(activity: Activity, screenName: String)
}
