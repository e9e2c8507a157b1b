package app.di

import app.presenter.EmptyPresenter
import app.presenter2.EmptyView

internal object SingleHandleFactoryE2 : Function2<bo.a_2, yn.a_2, EmptyPresenter> {
    /**
     * EmptyPresenter takes just the EmptyView; factory is never called here.
     */
    override fun invoke(factory: bo.a_2, params: yn.a_2): EmptyPresenter =
        EmptyPresenter(
            params.a<EmptyView>()
        )
}
