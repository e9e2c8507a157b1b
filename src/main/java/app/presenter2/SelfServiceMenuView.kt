/*
 * Self-service menu view; setStepsEnabled sets all six steps' enabled flags in one call.
 */
package app.presenter2

interface SelfServiceMenuView : BaseView{
    fun setupClickListeners(): Unit
    fun setStepsEnabled(step1: Boolean, step2: Boolean, step3: Boolean, step4: Boolean, step5: Boolean, step6: Boolean): Unit
}
