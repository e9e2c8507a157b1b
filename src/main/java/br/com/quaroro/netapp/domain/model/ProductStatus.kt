/*
 * Five statuses for a product, including one for a failed request.
 */
package br.com.quaroro.netapp.domain.model

enum class ProductStatus {
    OK,
    UNSTABLE,
    DOWN,
    INFORMATIVE,
    REQUEST_ERROR
}
