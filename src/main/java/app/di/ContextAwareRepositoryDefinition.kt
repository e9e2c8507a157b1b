package app.di

import android.content.Context
import app.api.UserCredentialStore
import app.presenter.MainMenuPresenter
import app.presenter2.ProductImageViewHolder
import app.usecase.PaymentContractUseCase
import app.usecase.RemoteConfigReader
import app.usecase.TokenEnabledUseCase
import sl.p_2
import tl.m_2

class ContextAwareRepositoryDefinition : m_2<MainMenuPresenter>(2), p_2<bo.a_2, yn.a_2, MainMenuPresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): MainMenuPresenter {
        // There are seven positional arguments: the view first, then config, payment contract,
        // credential store, vo.f_2, TokenEnabledUseCase, and Context last. The order must match
        // the MainMenuPresenter constructor.
        return MainMenuPresenter(
            params.a<ProductImageViewHolder>(),
            factory.e(RemoteConfigReader::class, null, null),
            factory.e(PaymentContractUseCase::class, null, null),
            factory.e(UserCredentialStore::class, null, null),
            factory.e(vo.f_2::class, null, null),
            factory.e(TokenEnabledUseCase::class, null, null),
            factory.e(Context::class, null, null)
        )
    }
}
