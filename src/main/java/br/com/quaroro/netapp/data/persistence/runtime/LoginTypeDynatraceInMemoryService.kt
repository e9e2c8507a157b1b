/*
 * Contract for reading and writing a single login type string.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryService

interface LoginTypeDynatraceInMemoryService : InMemoryService {

    fun getLoginType(): String

    fun setLoginType(loginType: String)
}
