/*
 * Reads several support survey settings from ConfigFlags as JSON and parses each into
 * ResearchDataSupport. Every getter funnels through parseResearchSupport, so a bad value anywhere
 * falls back to the same shared default.
 */
package app.usecase

import app.api.ConfigFlags
import br.com.quaroro.netapp.data.model.ResearchDataSupport

import com.google.gson.Gson

open class ResearchSupportReader(val remoteConfigRepository: ConfigFlags) : KoinScopedBase() {

    /**
     * Gson returns null for null or empty input. The non-null return type then throws inside the
     * try, so those cases also yield fallbackSupport.
     */
    fun parseResearchSupport(json: String?): ResearchDataSupport {
        return try {
            Gson().fromJson(json, ResearchDataSupport::class.java)
        } catch (e: Exception) {
            fallbackSupport
        }
    }

    /**
     * One instance is returned for every failure, so all callers share it.
     */
    val fallbackSupport: ResearchDataSupport = ResearchDataSupport(false, "", "", false)

    fun getPrimarySupport(): ResearchDataSupport = parseResearchSupport(remoteConfigRepository.getSurveySupportTechnicalConfirmation())

    fun getSecondarySupport(): ResearchDataSupport = parseResearchSupport(remoteConfigRepository.getSurveySupportWorked())

    fun getTertiarySupport(): ResearchDataSupport = parseResearchSupport(remoteConfigRepository.getSurveySupportFinishSuccess())

    val isSupportEnabled: Boolean
        get() = remoteConfigRepository.isSurveySupportEnabled()

    fun getQuaternarySupport(): ResearchDataSupport = parseResearchSupport(remoteConfigRepository.getSurveySupportBillingMessage())

    fun getQuinarySupport(): ResearchDataSupport = parseResearchSupport(remoteConfigRepository.getSurveyTechnicalVisit())

    fun getSenarySupport(): ResearchDataSupport = parseResearchSupport(remoteConfigRepository.getSurveyMyProducts())
}
