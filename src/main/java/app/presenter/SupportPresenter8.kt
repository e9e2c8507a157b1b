/*
 * Declares a presenter holding an EmptyListView, a SupportUseCase and a SupportInMemoryService,
 * with no body of its own.
 */
package app.presenter

import app.presenter2.EmptyListView
import app.presenter2.EmptyStateView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService

class SupportPresenter8(
    val view: EmptyListView,
    val supportUseCase: SupportUseCase,
    val supportInMemoryService: SupportInMemoryService
) : BasePresenter(), EmptyStateView
