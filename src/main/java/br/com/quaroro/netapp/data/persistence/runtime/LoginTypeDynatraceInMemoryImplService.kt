/*
 * Keeps one login type string in the inherited store under LOGIN_TYPE.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryImplService

class LoginTypeDynatraceInMemoryImplService : InMemoryImplService(), LoginTypeDynatraceInMemoryService {

    override fun setLoginType(loginType: String) {
        put(LOGIN_TYPE, loginType)
    }

    /**
     * An unset value reads as an empty string rather than null.
     */
    override fun getLoginType(): String = if (get(LOGIN_TYPE) == null) "" else get(
        LOGIN_TYPE
    ) as String

    companion object {

        const val LOGIN_TYPE = "login_type"
    }
}
