package app.di

import app.presenter.DueDatePresenter
import app.presenter2.LabelView

internal object SingleHandleFactoryE5 : Function2<bo.a_2, yn.a_2, DueDatePresenter> {
    /**
     * DueDatePresenter depends only on the LabelView; factory is unused.
     */
    override fun invoke(factory: bo.a_2, params: yn.a_2) =
        DueDatePresenter(
            params.a<LabelView>()
        )
}
