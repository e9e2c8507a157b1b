package app.analytics

import br.com.quaroro.netapp.domain.model.TechnicalVisit

/**
 * What the technical-visit list tells its screen: a card was tapped, or the list has nothing to show.
 */
interface AnalyticsTrackable {
    fun openTechnicalVisitDetail(technicalVisit: TechnicalVisit, position: Int)

    fun showEmptyState()
}
