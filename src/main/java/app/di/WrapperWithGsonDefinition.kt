package app.di

import contract.CopyInvoiceCodeView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.auth.AesEncryptor
import app.presenter.CopyInvoiceCodePresenter
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase
import com.google.gson.Gson

class WrapperWithGsonDefinition : Function2<Scope, DefinitionParameters, CopyInvoiceCodePresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): CopyInvoiceCodePresenter {
        // Arguments are positional: view, contract use case, Gson, config reader, then encryptor.
        // Each call builds a new CopyInvoiceCodePresenter from these five.
        return CopyInvoiceCodePresenter(
            params.component1<CopyInvoiceCodeView>(),
            factory.get(UserContractUseCase::class, null, null),
            factory.get(Gson::class, null, null),
            factory.get(RemoteConfigReader::class, null, null),
            factory.get(AesEncryptor::class, null, null)
        )
    }
}
