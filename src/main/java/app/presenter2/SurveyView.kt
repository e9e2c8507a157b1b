/*
 * Survey view that adds only showQualtrics, which takes non-null QualtricsData.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.QualtricsData

interface SurveyView : BaseView {
    fun showQualtrics(survey: QualtricsData): Unit
}
