package br.com.quaroro.netapp.data.model

import app.mapper.ConsentDataMapper
import app.resources.ConsultarModalConsentimentoMutation as Consent
import app.resources.HubAppsQuery
import app.resources.MyRescuesQuery
import app.resources.PartnerListVTwoQuery
import app.resources.RegistrationQuery
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import br.com.quaroro.netapp.domain.model.RegistrationInfo
import br.com.quaroro.netapp.domain.model.claro_apps_hub.MivaLioData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class GraphQlModelsTest {

    private fun point(monthsAhead: Int): RegistrationQuery.RegistrationExpirationPoint {
        val c = Calendar.getInstance().apply { add(Calendar.MONTH, monthsAhead) }
        return RegistrationQuery.RegistrationExpirationPoint(c.get(Calendar.MONTH) + 1, 100 + monthsAhead, c.get(Calendar.YEAR))
    }

    @Test
    fun registrationKeepsPointsExpiringWithinFourMonthsAndCompleteCategories() {
        val cadastro = RegistrationQuery.RegistrationCadastro(
            level = "2", category = "Gold", situation = null, segments = null,
            balancePoints = RegistrationQuery.RegistrationBalancePoints(1500), title = null,
            isEligible = true, loyaltyClub = false,
            expirationPoints = listOf(point(0), null, point(3), point(4), RegistrationQuery.RegistrationExpirationPoint(null, 5, 2030)),
            categories = listOf(
                RegistrationQuery.RegistrationCategory(3, "Gold", listOf(RegistrationQuery.RegistrationBenefit("Frete", "ic"), RegistrationQuery.RegistrationBenefit(null, "ic"))),
                RegistrationQuery.RegistrationCategory(null, "Silver", emptyList())
            ),
            missingProducts = listOf("TV", null)
        )
        val info = RegistrationInfo.from(RegistrationQuery.RegistrationData(RegistrationQuery.RegistrationClub(cadastro)))

        assertEquals(1500, info.balance)
        assertEquals(listOf(100, 103), info.expirationList.map { it.points })
        assertTrue(info.mustRegister)
        assertFalse(info.isClaroClubeActive)
        assertEquals(listOf("TV"), info.missingProducts)
        assertEquals(1, info.categories.size)
        assertEquals(1, info.categories[0].benefits!!.size)
        assertEquals(3, info.getLevel())

        val empty = RegistrationInfo.from(RegistrationQuery.RegistrationData(null))
        assertEquals(0, empty.balance)
        assertEquals(-1, empty.getLevel())
        assertFalse(empty.mustRegister)
    }

    @Test
    fun rescuesSkipNullEntriesAndReformatTheDate() {
        val rescue = MyRescuesQuery.MeusResgate(
            null, null, null, null, "Ana", null, null, null, "Ingresso", null, null, null, null,
            "2024-03-09T10:00:00", null, null, null, null,
            steps = listOf(null, MyRescuesQuery.Step("Apresente", 1)),
            vouchers = null, qrcodes = null,
            qrcodeObjects = listOf(MyRescuesQuery.QrcodeObject("http://q", "png"), null),
            msisdn = null, customerAccountId = null
        )
        val list = MyRescue.from(MyRescuesQuery.RescuesData(MyRescuesQuery.Club(listOf(null, rescue))))

        assertEquals(1, list.size)
        assertEquals("09/03/2024", list[0].date)
        assertEquals(listOf(StepsMyRescues("Apresente", 1)), list[0].steps)
        assertNull(list[0].vouchers)
        assertEquals(1, list[0].qrCode!!.size)
        assertEquals(0, list[0].pointsUsed)
        assertTrue(MyRescue.from(MyRescuesQuery.RescuesData(null)).isEmpty())
    }

    @Test
    fun partnerCategoriesDropNullPartnersAndHubDropsIncompleteApps() {
        val partner = PartnerListVTwoQuery.Partner("Loja", null, null, null, "1", null, null)
        val categories = CategoryPartnerFaceliftMapper().map(
            listOf(PartnerListVTwoQuery.PartnerCategory(null, "logo", listOf(partner, null)))
        )
        assertEquals("", categories[0].categoryName)
        assertEquals(listOf(partner), categories[0].partners)

        fun app(id: String?) = HubAppsQuery.HubApp("1", id, "Chamada", "Nome", "kv", "Desc", true, "pkg", "store", null, null, null)
        val hub = MivaLioData.from(HubAppsQuery.Data(listOf(app("tv"), app(""), null)))
        assertEquals(listOf("tv"), hub.apps.map { it.appNameTag })
    }

    @Test
    fun formFieldsAndNameListsFollowTheirRules() {
        assertTrue(Field(regex = "").isValidField("anything"))
        assertTrue(Field(regex = "[0-9]{3}").isValidField("123"))
        assertFalse(Field(regex = "[0-9]{3}").isValidField("a123"))
        assertEquals("Ana,Bia", RescueInfoRequest(insertedNameList = listOf("Ana", "Bia")).getInsertedNameString())
    }

    @Test
    fun consentModalTakesTheCheckedOptionAndHidesTheModal() {
        fun data(checked: String?) = Consent.ConsentModalData(Consent.ConsentModal(Consent.ConsentPurposes(listOf(
            Consent.ConsentPurpose(null, null, "P1", null, null, listOf(
                Consent.ConsentAgreement(null, null, "A1", null, listOf(
                    Consent.ConsentOption("o1", "Sim", checked), Consent.ConsentOption("o2", "Não", "false")))
            ), null, null)
        ))))
        val chosen = ConsentDataMapper.toConsentData(data("true"))
        assertFalse(chosen.isShowDataConsentScreen)
        assertEquals("o1", chosen.agreements[0].selectedOption!!.id)
        assertEquals("P1", chosen.agreements[0].selectedOption!!.purposeId)

        val open = ConsentDataMapper.toConsentData(data(null))
        assertTrue(open.isShowDataConsentScreen)
        assertNull(open.agreements[0].selectedOption)
        assertTrue(ConsentDataMapper.toConsentData(Consent.ConsentModalData(null)).agreements.isEmpty())
    }

    @Test
    fun clubCacheReadsAnUnsetBalanceAsZero() {
        val cache = CacheInMemoryImplService()
        assertEquals(0, cache.getClaroClubeBalance())
        cache.setClaroClubeBalance(250)
        assertEquals(250, cache.getClaroClubeBalance())
        cache.removeClaroClubeBalance()
        assertEquals(0, cache.getClaroClubeBalance())
    }
}
