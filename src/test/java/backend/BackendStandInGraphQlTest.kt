package backend

import org.junit.Rule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own GraphQL client against the backend stand-in: a redemption, then the reads that follow it. */
@RunWith(RobolectricTestRunner::class)
class BackendStandInGraphQlTest {
    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn

    @Test
    fun redeemingPointsShowsInTheBalanceAndTheStatement() = runBlocking {
        val api = org.koin.core.context.KoinContextHandler.get().get<app.api.GraphQueryApi>()
        assertTrue(runCatching { api.queryPlans().first() }.isFailure) // no session: refused
        // Signed in as the second customer: the club answers with their points, not the first customer's.
        val joao = standIn.store.customers[1]
        standIn.signIn(org.robolectric.RuntimeEnvironment.getApplication(), "007654321", joao)
        val before = api.queryPlans().first().dataAssertNoErrors.club!!.cadastro!!.balancePoints!!.available!!
        assertEquals(joao.getAsJsonObject("club").get("balance").asInt, before)

        val redeem = api.queryUsage("1001", "2", "TK-CINEMA", "007654321", "123456").first()
        assertFalse(redeem.hasErrors())
        val receipt = redeem.data!!.claroClube!!.Resgatar!!
        assertNotNull(receipt.redemptionId)

        val after = api.queryPlans().first().dataAssertNoErrors.club!!.cadastro!!.balancePoints!!.available!!
        assertEquals(before - 2 * 1200, after)
        val today = java.time.LocalDate.now().toString()
        val events = api.queryInvoices(today, today).first().dataAssertNoErrors.club!!.listarExtratoDetalhado!!.events!!
        assertTrue(events.any { it.redeemedPoints == 2400 && it.salesOrderId.toString() == receipt.redemptionId })
    }
}
