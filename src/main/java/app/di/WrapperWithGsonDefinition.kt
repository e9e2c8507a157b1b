package app.di

import app.auth.AesEncryptor
import app.presenter.InvoicePaymentPresenter2
import app.presenter2.InvoicePaymentView
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase
import com.google.gson.Gson
import sl.p_2
import tl.m_2

class WrapperWithGsonDefinition : m_2<InvoicePaymentPresenter2>(2), p_2<bo.a_2, yn.a_2, InvoicePaymentPresenter2> {
    override fun v(factory: bo.a_2, params: yn.a_2): InvoicePaymentPresenter2 {
        // Arguments are positional: view, contract use case, Gson, config reader, then encryptor.
        // Each call builds a new InvoicePaymentPresenter2 from these five.
        return InvoicePaymentPresenter2(
            params.a<InvoicePaymentView>(),
            factory.e(UserContractUseCase::class, null, null),
            factory.e(Gson::class, null, null),
            factory.e(RemoteConfigReader::class, null, null),
            factory.e(AesEncryptor::class, null, null)
        )
    }
}
