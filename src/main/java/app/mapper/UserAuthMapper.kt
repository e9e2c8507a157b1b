package app.mapper

import br.com.quaroro.netapp.data.model.CredentialOtpData
import br.com.quaroro.netapp.domain.model.UserAuthResponse

class UserAuthMapper : MapperBase() {

    /**
     * userInfo and idmSID are always empty here. Only the token, claroId and
     * document come from the OTP data.
     */
    fun toUserAuth(credentialOtpData: CredentialOtpData): UserAuthResponse {
        return UserAuthResponse(
                userInfo = "",
                accessToken = credentialOtpData.token.orEmpty(),
                idmSID = "",
                claroId = credentialOtpData.claroId.orEmpty(),
                document = credentialOtpData.document.orEmpty()
        )
    }
}
