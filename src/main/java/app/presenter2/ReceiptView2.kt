package app.presenter2

interface ReceiptView2 : ActivityView{
    fun start()
}
