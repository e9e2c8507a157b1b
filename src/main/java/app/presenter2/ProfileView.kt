/*
 * Profile display calls; setProfileEnabled takes a Boolean, the field setters take strings.
 */
package app.presenter2

interface ProfileView : BaseView {

    fun showProfile()

    fun showProfileName(name: String)
    fun clearProfile()
    fun setProfileEnabled(enabled: Boolean)
    fun showProfileEmail(email: String)
    fun showProfilePhone(phone: String)
}
