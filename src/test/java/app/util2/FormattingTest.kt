package app.util2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormattingTest {

    @Test
    fun moneyIsWrittenInReais() {
        assertEquals("R$ 1.234,50", formatCurrency(1234.5).replace('\u00a0', ' '))
        assertEquals("R$ 0,99", formatCurrency(0.99).replace('\u00a0', ' '))
    }

    @Test
    fun dueDatesAreBroughtToIso() {
        assertEquals("2030-12-25", DateHelper.toIsoDueDate("25/12/2030"))
        assertEquals("2030-12-25", DateHelper.toIsoDueDate("2030-12-25T00:00:00"))
        assertEquals("dezembro", DateHelper.toIsoDueDate("dezembro"))
        assertNull(DateHelper.toIsoDueDate(null))
    }

    @Test
    fun datesAreReformattedInPortuguese() {
        assertEquals("25/12/2030", DateHelper.convertDateFormat("2030-12-25", "yyyy-MM-dd", "dd/MM/yyyy"))
        assertNull(DateHelper.convertDateFormat("25-12", "yyyy-MM-dd", "dd/MM/yyyy"))
        // The pt-BR short month keeps its abbreviation dot.
        assertEquals("DEZ.", DateHelper.reformatDate("25-12-2030 08:30:00", outputFormat = "MMM").uppercase())
    }

    @Test
    fun documentsAndZipCodesGetTheirMasks() {
        assertEquals("01310-100", "01310100".formatZipCode())
        assertEquals("0131", "0131".formatZipCode())
        assertEquals("529.982.247-25", "52998224725".formatCpfOrCnpj())
    }
}
