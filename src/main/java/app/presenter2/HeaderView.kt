/*
 * Activity-bound header that shows a title with styled SpannableStringBuilder text, a loading
 * state, and a dialog that needs a FragmentActivity.
 */
package app.presenter2

import android.text.SpannableStringBuilder

import androidx.fragment.app.FragmentActivity

interface HeaderView : ActivityView {
    /**
     * protocolTitle and protocolText are both required.
     */
    fun showHeaderText(protocolTitle: String, protocolText: SpannableStringBuilder)
    fun showHeaderLoading()
    fun showHeaderDialog(context: FragmentActivity)
}
