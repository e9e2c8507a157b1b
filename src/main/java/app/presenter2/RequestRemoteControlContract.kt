package app.presenter2

interface RequestRemoteControlContract : ActivityView{
    fun start()
}
