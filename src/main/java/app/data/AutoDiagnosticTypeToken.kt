/*
 * Gives Gson the AutoDiagnostic type through a TypeToken subclass.
 */
package app.data

import br.com.quaroro.netapp.domain.model.AutoDiagnostic
import com.google.gson.reflect.TypeToken

class AutoDiagnosticTypeToken : TypeToken<AutoDiagnostic>()
