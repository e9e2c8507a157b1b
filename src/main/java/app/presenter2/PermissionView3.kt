package app.presenter2

interface PermissionView3 : BaseView{
    fun showPermissions(): Unit
    /**
     * All six arguments are positional Booleans, so swapped arguments still compile; keep the
     * order exact.
     */
    fun setPermissions(notifications: Boolean, technical: Boolean, tracking: Boolean, promotions: Boolean, sms: Boolean, invoice: Boolean): Unit
}
