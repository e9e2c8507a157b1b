package app.presenter2

import app.password.PasswordStrength

/**
 * Home screen view. Loading goes through setLoading, hideLoading and setRefreshing, and notices
 * have their own loading pair.
 */
interface HomeView3: BaseView {
    fun setLoading(loading: Boolean): Unit
    fun showNoticeEmpty(): Unit
    fun showTipsEmpty(): Unit
    fun showHomeError(): Unit
    fun showBanner(): Unit
    fun showEmptyHome(): Unit
    fun showHome(): Unit
    fun setButtonVisible(visible: Boolean): Unit
    fun setMenuVisible(visible: Boolean): Unit
    fun setPasswordVisible(visible: Boolean): Unit
    fun setRefreshing(refreshing: Boolean): Unit
    fun showMenu(): Unit
    fun hideMenu(): Unit
    fun showEmptyTips(): Unit
    fun hideTitle(): Unit
    fun showTitle(title: String): Unit
    fun showOffers(): Unit
    fun hideOffers(): Unit
    fun navigateToTips(): Unit
    fun hideTips(): Unit
    fun hideBanner(): Unit
    fun navigateToHome(): Unit
    fun showAlert(title: String, message: String): Unit
    /**
     * Mostra o progresso apenas da lista de notícias
     **/
    fun showNoticesLoading(): Unit
    /**
     * Pairs with showNoticesLoading.
     */
    fun hideNoticesLoading(): Unit
    fun hideLoading(): Unit
    fun showTips(): Unit
    fun showPasswordError(): Unit
    fun showPasswordStrength(passwordStrength: PasswordStrength): Unit
}
