/*
 * Maps an expiration date to its domain form, keeping the id and zero-padding the value.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ExpirationDateData
import br.com.quaroro.netapp.domain.model.ExpirationDate
import java.util.Locale

open class ExpirationDateMapper : MapperBase() {

    open fun toExpirationDate(expirationDateData: ExpirationDateData): ExpirationDate {
        // The value is converted with toInt and formatted with %02d, so 5 becomes "05" and 12
        // stays "12".
        return ExpirationDate(
            expirationDateData.id,
            String.format(Locale.getDefault(), "%02d", expirationDateData.value.toInt())
        )
    }
}
