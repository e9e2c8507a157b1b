/*
 * Holds Resources, an AesEncryptor and a Gson as private fields and declares no methods.
 */
package app.mapper

import android.content.res.Resources
import app.auth.AesEncryptor
import com.google.gson.Gson

class CryptResourceMapper(
    private val resources: Resources,
    private val cryptService: AesEncryptor,
    private val gson: Gson
) : MapperBase()
