/*
 * Wraps ProductsPointsMapper as a list-to-list function for an Rx map step; the whole response
 * list is passed to a single map call.
 */
package app.data

import app.mapper.ProductsPointsMapper
import br.com.quaroro.netapp.data.model.ProductsPointsData
import br.com.quaroro.netapp.domain.model.ProductsPoints

class ProductsPointsMapFunction(private val mapper: ProductsPointsMapper) : (List<ProductsPointsData>) -> List<ProductsPoints> {
    override fun invoke(productsPoints: List<ProductsPointsData>): List<ProductsPoints> = mapper.map(productsPoints)
}
