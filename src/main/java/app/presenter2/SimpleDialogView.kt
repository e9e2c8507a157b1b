package app.presenter2

interface SimpleDialogView : ActivityView {

    fun dismissDialog()

    /**
     * The message may be null; desc is a required String.
     */
    fun showDialogMessage(message: String?, desc: String)
}
