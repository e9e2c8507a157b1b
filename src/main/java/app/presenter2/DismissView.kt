package app.presenter2

interface DismissView : BaseView {
    fun dismiss()
}
