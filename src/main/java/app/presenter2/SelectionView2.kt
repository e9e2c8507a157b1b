package app.presenter2

import app.resources.RegisterClaroClubeMutation

/**
 * setButtons sets the enabled and visible states in one call.
 */
interface SelectionView2 : BaseView{
    fun showSelection(selection: RegisterClaroClubeMutation.ClubRegistration): Unit
    fun setButtons(enabled: Boolean, visible: Boolean): Unit
    fun setLoading(loading: Boolean): Unit
}
