package app.presenter2

interface ToolbarView : ActivityView {

    fun clearToolbar()

    fun showToolbarBack()
    fun hideToolbar()
    /**
     * None of the toolbar calls take arguments; the title is not passed in.
     */
    fun showToolbarTitle()
}
