package app.presenter2

interface BillView : ActivityView{
    fun start()
    /**
     * currentStep is a raw step number with no declared bounds.
     */
    fun updateStep(currentStep:Int)
    fun handleBackPressed(allowBack:Boolean)
}
