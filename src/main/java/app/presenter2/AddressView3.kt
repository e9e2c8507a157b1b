package app.presenter2

/**
 * CEP errors have their own call, separate from the other address states.
 */
interface AddressView3 : BaseView {
    fun showCepError(): Unit
    fun hideAddress(): Unit
    fun showEmptyAddress(): Unit
    fun showAddressTitle(title: String): Unit
    fun showCep(cep: String): Unit
    fun setLoading(loading: Boolean): Unit
}
