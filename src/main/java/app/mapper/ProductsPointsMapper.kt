/*
 * Copies each points record's id, description, model and MAC into a ProductsPoints, keeping the
 * input order; an empty input gives an empty list.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ProductsPointsData
import br.com.quaroro.netapp.domain.model.ProductsPoints

open class ProductsPointsMapper : MapperBase() {

    open fun map(pointsList: List<ProductsPointsData>): List<ProductsPoints> {
        val dataList = mutableListOf<ProductsPoints>()
        pointsList.map {
            dataList.add(ProductsPoints(
                it.pointId,
                it.description,
                it.modelDescription,
                it.mac
            ))
        }
        return dataList
    }
}
