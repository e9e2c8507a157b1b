/*
 * Gives Gson the EquipmentInfo type through a TypeToken subclass.
 */
package app.data

import br.com.quaroro.netapp.domain.model.EquipmentInfo
import com.google.gson.reflect.TypeToken

class EquipmentInfoTypeToken : TypeToken<EquipmentInfo>()
