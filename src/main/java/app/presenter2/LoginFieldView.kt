package app.presenter2

import android.app.Activity

interface LoginFieldView : PriceView {

    fun start(url: String)
    fun openLogin(context: Activity)
    /**
     * Re-declares the PriceView member with its non-null String parameter.
     */
    override fun isPriceValid(url: String): Boolean
}
