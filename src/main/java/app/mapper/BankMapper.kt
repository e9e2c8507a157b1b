/*
 * Builds a domain Bank from a bank response, copying nome and codigo and passing null for the
 * remaining two arguments.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.BankResponseData
import br.com.quaroro.netapp.domain.model.Bank

open class BankMapper: MapperBase() {

    open fun toBank(bankResponseData: BankResponseData) = Bank(
        nome = bankResponseData.nome,
        codigo = bankResponseData.codigo,
        null,
        null
    )
}
