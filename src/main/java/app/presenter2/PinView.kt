/*
 * Activity-bound view whose only own member prompts for a PIN.
 */
package app.presenter2

interface PinView: ActivityView {
    fun showPinPrompt()
}
