/*
 * Lets a presenter read one Boolean flag from an ActivityView.
 */
package app.presenter2

interface FlagView : ActivityView {

    fun isFlagEnabled(): Boolean
}
