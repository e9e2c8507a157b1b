package app.mapper

import app.domain.ChannelType
import app.domain.HelpProductType
import br.com.quaroro.netapp.data.model.EquipmentInfoData
import br.com.quaroro.netapp.data.model.ModemInformationData
import br.com.quaroro.netapp.data.model.OutageStatusData
import br.com.quaroro.netapp.data.model.request.DashBillResponse
import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.domain.model.ProductStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DataMappersTest {

    @Test
    fun dashboardBillBecomesAPayment() {
        val mapper = PaymentMapper(RuntimeEnvironment.getApplication().resources)
        val payment = mapper.toDashPayment(
            DashBillResponse("129.9", "836", "836 1", "digital", "25/12/2030", null, "INV-1", 1, "LATE")
        )
        assertEquals("INV-1", payment.invoiceId)
        assertEquals(129.9, payment.value, 0.0)
        assertEquals(PaymentStatus.EXPIRED, payment.paymentStatus)
        assertFalse(payment.isCurrentInvoice)
        val due = Calendar.getInstance().apply { time = payment.expirationDate }
        assertEquals(2030, due.get(Calendar.YEAR))
        assertEquals(Calendar.DECEMBER, due.get(Calendar.MONTH))
        assertEquals(25, due.get(Calendar.DAY_OF_MONTH))
        assertEquals(2030, payment.year)
        assertEquals(PaymentStatus.OPEN, mapper.toPaymentStatusFromCode(null))
        assertEquals(PaymentStatus.PAID, mapper.toPaymentStatus("PAGO", "2020-01-01"))
        assertEquals(PaymentStatus.EXPIRED, mapper.toPaymentStatus("OPEN", "2020-01-01"))
    }

    @Test
    fun pixKeepsOnlyTheQrPayload() {
        val pix = PaymentMapper(RuntimeEnvironment.getApplication().resources).toPix(null)
        assertEquals("", pix.invoiceId)
        assertEquals("", pix.number)
    }

    @Test
    fun modemFlagsAndWifiType() {
        val modem = ModemMapper().toModem(
            ModemInformationData("AA:BB", null, "HG", "Online", "V", "net", "net5", null, null, true)
        )
        assertEquals("AA:BB", modem.macAddress)
        assertEquals("", modem.ip)
        assertEquals("", modem.passwordModem2GHz)
        assertFalse(modem.visiblePassword)
        assertTrue(modem.bandSteeringEnable)
        assertEquals(Modem.WifiType.BOTH, modem.wifiType)
    }

    @Test
    fun outageFieldsLandWhereTheScreensReadThem() {
        val data = OutageStatusData("T1", "", "", "", "INTERNET", 0, "desc", "text", "", "", true, "SEM SINAL", true, "SHOW", "103", "", false, false, "")
        val status = OutageStatusMapper().toOutageStatus(data)
        assertEquals(HelpProductType.INTERNET, status.outageProducts)
        assertEquals(true, status.default)
        assertEquals("text", status.defaultMessage)
        assertEquals(ProductStatus.DOWN, status.defaultStatus)
        assertEquals("desc", status.defaultTitle)
    }

    @Test
    fun missingEquipmentSectionsTakeTheirDefaults() {
        val info = EquipmentInfoMapper().toEquipmentInfo(EquipmentInfoData(null, null, null))
        assertTrue(info.diagnostic.isBandwidthCompatible)
    }

    @Test
    fun hubCategoriesWithoutAProductAreInformative() {
        assertEquals(ChannelType.TV, ChannelType.fromCategory("TV"))
        assertEquals(ChannelType.MOBILE, ChannelType.fromCategory("celular"))
        assertEquals(ChannelType.INFORMATIVO, ChannelType.fromCategory("promo"))
    }
}
