package app.api

import app.resources.ConsentModalMutation
import app.resources.InserirConsentimentoMutation
import br.com.quaroro.netapp.domain.model.Option

public interface OptionsQueryApi {

    /**
     * The signature allows an empty options list; key is passed alongside it.
     */
    public fun queryOptions(
        options: List<Option>,
        key: String,
    ): gm.b_2<i8.f_2<InserirConsentimentoMutation.ConsentimentoData>>

    public fun queryOptionDetails(initialBid: String): gm.b_2<i8.f_2<ConsentModalMutation.ConsentModalData>>
}
