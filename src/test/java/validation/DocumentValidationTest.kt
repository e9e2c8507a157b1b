package validation

import br.com.quaroro.netapp.domain.model.LoginUserHelper
import br.com.quaroro.netapp.domain.model.TypeOfUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentValidationTest {

    @Test
    fun cpfCheckDigitsAreComputed() {
        val cpf = CpfValidator()
        assertTrue(cpf.isValid("529.982.247-25"))
        assertTrue(cpf.isValid("52998224725"))
        assertFalse(cpf.isValid("529.982.247-26"))
        assertFalse(cpf.isValid("111.111.111-11"))
        assertFalse(cpf.isValid("5299822472"))
    }

    @Test
    fun cnpjCheckDigitsAreComputed() {
        val cnpj = CnpjValidator()
        assertTrue(cnpj.isValid("11.222.333/0001-81"))
        assertTrue(cnpj.isValid("11222333000181"))
        assertFalse(cnpj.isValid("11.222.333/0001-80"))
        assertFalse(cnpj.isValid("00000000000000"))
    }

    @Test
    fun routerPicksTheValidatorByDigitCount() {
        val router = DocumentValidatorRouter()
        assertTrue(router.validate("529.982.247-25", DocumentValidator.ValidationResult())!!.isValid())
        assertTrue(router.validate("11.222.333/0001-81", DocumentValidator.ValidationResult())!!.isValid())
        val wrong = router.validate("529.982.247-26", DocumentValidator.ValidationResult())!!
        assertFalse(wrong.isValid())
        assertEquals("Por favor, preencha esse campo corretamente", wrong.getMessage())
        // A value with letters is not a document and passes as a user name.
        assertTrue(router.validate("maria@net", DocumentValidator.ValidationResult())!!.isValid())
    }

    @Test
    fun loginUserSendsDigitsAndShowsTheMask() {
        assertEquals(TypeOfUser.CPF, LoginUserHelper.typeOfUser("52998224725"))
        val login = LoginUserHelper.createLoginUser("529.982.247-25", "secret")
        assertEquals("52998224725", login.formattedUser)
        assertTrue(login.isValid)
        assertEquals("11.222.333/0001-81", LoginUserHelper.formattedUser("11222333000181"))
        val email = LoginUserHelper.createLoginUser("maria@net.com", "secret")
        assertEquals(TypeOfUser.USERNAME_EMAIL, LoginUserHelper.typeOfUser("maria@net.com"))
        assertEquals("maria@net.com", email.formattedUser)
    }
}
