package app.presenter2

import android.text.SpannableStringBuilder

import androidx.fragment.app.FragmentActivity

interface HeaderView : ActivityView {
    /**
     * value and the SpannableStringBuilder are both required.
     */
    fun showHeaderText(value: String, cornersImageSignal: SpannableStringBuilder)
    fun showHeaderLoading()
    fun showHeaderDialog(context: FragmentActivity)
}
