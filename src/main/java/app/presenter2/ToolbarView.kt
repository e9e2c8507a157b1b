package app.presenter2

interface ToolbarView : ActivityView {

    fun start()

    fun stop()
    fun onContinueWithDccClicked()
    /**
     * None of the calls take arguments.
     */
    fun onChangeToBilletClicked()
}
