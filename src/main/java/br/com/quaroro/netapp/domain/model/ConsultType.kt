/*
 * Two consultation kinds: by reason code or by OS code.
 */
package br.com.quaroro.netapp.domain.model

enum class ConsultType {
    REASON_CODE, OS_CODE
}
