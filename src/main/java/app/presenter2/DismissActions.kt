package app.presenter2

interface DismissActions : ActivityView {
    fun dismissView()
}
