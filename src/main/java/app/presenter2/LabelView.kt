/*
 * Declares label styling and text calls, some acting on a passed TextView, plus day-grid setup and
 * submission for an expiration day.
 */
package app.presenter2

import android.widget.TextView

interface LabelView : BaseView {

    fun setLabelColor(color: Int)

    fun showLabelHint(hint: String)
    /**
     * Here both are Strings, while setLabelColor and showLabelText take an Int.
     */
    fun showLabelPair(color: String, title: String)
    fun showLabelText(color: Int, title: String)
    fun showLabel(title: String)
    fun styleLabel(textView: TextView)
    fun resetLabel(textView: TextView)
    fun hideLabel()
    fun setupListeners(currentDay: String)
    fun submitCurrentDay(currentExpirationDay: String)
    /**
     * The current day is passed with the full list of days to lay out.
     */
    fun setupDayGrid(currentDay: String, daysList: List<String>)
}
