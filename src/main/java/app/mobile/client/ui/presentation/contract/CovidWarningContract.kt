package app.mobile.client.ui.presentation.contract

import android.text.SpannableStringBuilder
import app.presenter2.ActivityView
import app.presenter2.BaseView

/**
 * View of the COVID-19 warning screen (CovidWarningActivity).
 */
interface CovidWarningView : BaseView {
    fun showWarningMessage(message: SpannableStringBuilder)
    fun openCovidInfo()
}

/**
 * Contract the COVID-19 warning screen calls.
 */
interface CovidWarningPresenter : ActivityView {
    fun start()
}
