package app.presenter2

import android.text.SpannableStringBuilder

import androidx.fragment.app.FragmentActivity

interface HeaderView : ActivityView {
    /**
     * value is required; the SpannableStringBuilder may be null.
     */
    fun showHeaderText(value: String, cornersImageSignal: SpannableStringBuilder?)
    fun showHeaderLoading()
    fun showHeaderDialog(context: FragmentActivity?)
}
