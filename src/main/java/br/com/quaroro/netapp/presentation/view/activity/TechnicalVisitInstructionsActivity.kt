/*
 * Shows the technical-visit instructions and asks the presenter to load survey data, which comes
 * back through the SurveyView callback. The screen starts with a semi-transparent background. When
 * the survey is active it is shown over the screen; otherwise the background is replaced with the
 * solid color.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.QualtricsData
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.TechnicalVisitInstructionsContract
import app.presenter2.SurveyView
import survey.showSurvey
import app.util2.makeStatusBarLight

class TechnicalVisitInstructionsActivity : BaseActivity(), SurveyView {

    private val presenter: TechnicalVisitInstructionsContract by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_technical_visit_instructions)

        // Dark status bar icons over the light screen, set before the views are set up.
        makeStatusBarLight()

        // The translucent color is applied to the root view first, so the survey launched from
        // showQualtrics appears over a see-through backdrop.
        findViewById<LinearLayout>(R.id.technical_visit_instructions_layout).rootView.setBackgroundColor(
            resources.getColor(R.color.color_neutral_lightest_opacity, null)
        )

        // The single button only closes the screen.
        findViewById<Button>(R.id.technical_visit_instructions_button).setOnClickListener {
            finish()
        }

        // This runs last, so the views and background are ready before the presenter calls
        // showQualtrics.
        presenter.loadQualtrics()
    }

    override fun showQualtrics(qualtricsData: QualtricsData) {
        if (qualtricsData.isActive) {
            showSurvey(this, qualtricsData)
        } else {
            // When there is no survey the translucent backdrop has no purpose, so the root
            // switches to the opaque neutral color.
            findViewById<LinearLayout>(R.id.technical_visit_instructions_layout).rootView.setBackgroundColor(
                resources.getColor(R.color.color_neutral_lightest, null)
            )
        }
    }

}
