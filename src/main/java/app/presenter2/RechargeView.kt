package app.presenter2

/**
 * Adds only bindListeners on top of what BaseView declares.
 */
interface RechargeView : BaseView{
    fun bindListeners()
}
