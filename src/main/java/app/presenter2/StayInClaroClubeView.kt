package app.presenter2

import app.resources.RegisterClaroClubeMutation

interface StayInClaroClubeView {
    fun showSelection(selection: RegisterClaroClubeMutation.ClubRegistration): Unit
    fun showLoading(show: Boolean): Unit
    fun showError(regulation: Boolean, email: Boolean): Unit
}
