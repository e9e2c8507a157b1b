package app.presenter2

interface NameInTheListView : BaseView {
    fun showNameField()
    fun saveName(name: String)
    fun hideNameField()
    fun showLoading()
    /**
     * Five separate Int counts; total is passed in rather than derived by the view.
     */
    fun showTotalResumeValues(paid: Int, pending: Int, late: Int, report: Int, total: Int)
}
