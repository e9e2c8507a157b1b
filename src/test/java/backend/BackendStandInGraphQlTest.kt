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
        val before = api.queryPlans().first().dataAssertNoErrors.club!!.cadastro!!.balancePoints!!.available!!

        val redeem = api.queryUsage("1001", "2", "TK-CINEMA", "001234567", "123456").first()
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
