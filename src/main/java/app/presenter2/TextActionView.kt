/*
 * Declares clearing a text action and showing its detail or title-value rows.
 */
package app.presenter2

interface TextActionView : ActivityView {

    fun clearTextAction()

    fun showTextActionDetail(type: String, host: String, message: String)
    fun showTextActionRow(title: String, value: String)
}
