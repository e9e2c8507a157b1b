/*
 * Shows the confirmation step for scheduling a technical visit. onCreate reads the chosen day and
 * hour from the launching intent's extras and hands them, with the lazily read visit object, to a
 * confirmation fragment attached in the container that getContainerId names. Every cast is
 * non-null, so a missing extra throws while the activity is created.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.os.Bundle
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import app.support.TechnicalVisitConfirmFragment

class ScheduleTechnicalVisitConfirmationActivity : BaseFragmentActivity() {
    override fun getContainerId(): Int = R.id.schedule_tv_confirmation_container

    companion object

    /**
     * Lazy delegation postpones the intent read until onCreate first touches technicalVisit, by
     * which point the activity has its intent.
     */
    private val technicalVisitLazy = lazy { intent?.getSerializableExtra("TECH_VISIT_OBJECT") as TechnicalVisit }
    private val technicalVisit by technicalVisitLazy

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_technical_visit_confirmation)

        val day = intent.extras?.getSerializable("DAY") as ScheduleDate
        val time = intent.extras?.getSerializable("HOUR") as ScheduleTime

        attachFragment(TechnicalVisitConfirmFragment.newInstance(day, time, technicalVisit, null), true)
    }
}
