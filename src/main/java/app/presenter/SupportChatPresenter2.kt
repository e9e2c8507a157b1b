/*
 * Declares a presenter holding an EmptyPlanView, a SupportUseCase and a SupportInMemoryService,
 * with no body of its own.
 */
package app.presenter

import app.presenter2.EmptyDataView
import app.presenter2.EmptyPlanView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService

class SupportChatPresenter2(
    val view: EmptyPlanView,
    val supportUseCase: SupportUseCase,
    val supportInMemoryService: SupportInMemoryService
) : BasePresenter(), EmptyDataView
