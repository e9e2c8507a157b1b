package app.presenter2

/**
 * View of UserPresenter (the detailed device-permissions screen).
 */
interface DetailedDevicePermissionsView : BaseView{
    fun setupToolbarNavigation()
    fun setupOnboardingLayout()
    fun showPermissionsTitle()
    fun hideXiaomiPermissions()
}
