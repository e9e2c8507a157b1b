/*
 * Payment kinds: debit account, credit card, billet, and EMPTY.
 */
package br.com.quaroro.netapp.domain.model

enum class PaymentType{
	DEBIT_ACCOUNT,
	CREDITCARD,
	BILLET,
	EMPTY
}
