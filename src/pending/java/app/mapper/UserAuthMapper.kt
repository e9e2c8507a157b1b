package app.mapper

import br.com.quaroro.netapp.data.model.CredentialOtpData
import br.com.quaroro.netapp.domain.model.UserAuthResponse

class UserAuthMapper : MapperBase() {

    /**
     * authorization and authorizationRefresh are always empty here. Only token, claroId and
     * document come from the OTP data.
     */
    fun toUserAuth(credentialOtpData: CredentialOtpData): UserAuthResponse {
        return UserAuthResponse(
                authorization = "",
                token = credentialOtpData.token.orEmpty(),
                authorizationRefresh = "",
                claroId = credentialOtpData.claroId.orEmpty(),
                document = credentialOtpData.document.orEmpty()
        )
    }
}
