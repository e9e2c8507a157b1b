package app.presenter2

import app.clock.OperationType
import br.com.quaroro.netapp.data.model.CsatRemoteInfo
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

import java.util.ArrayList

interface CsatView4 : BaseView{
    fun hideError()
    fun showLoading()
    fun showEmpty()
    fun showRemoteInfo(csatRemoteInfo:CsatRemoteInfo)
    fun showComment(comment:String)
    fun showRetry()
    fun showNext()
    fun showTitle(title:String)
    fun showFinish()
    fun showAnswer(comment:String)
    fun showQuestion(question:String)
    fun hideLoading()
    fun setSubmitEnabled(isEnabled:Boolean)
    fun showSuccess()
    fun showError()
    fun showVisit(visit: TechnicalVisit)
    /**
     * Takes a java.util.ArrayList, not a List, so callers must pass that concrete type.
     */
    fun showSchedules(technicalVisit:TechnicalVisit, scheduleList:ArrayList<ScheduleDate>, operationType: OperationType)
    /**
     * i is a Long with no unit declared here.
     */
    fun showTime(i:Long)
    fun showPrevious()
}
