package app.presenter2

/**
 * Setup, loading, observing and going on, all without arguments.
 */
interface WifiEditBandSteeringContract : ActivityView{
    fun performSimpleAction()
    fun loadData()
    fun observeState()
    fun goNext()
}
