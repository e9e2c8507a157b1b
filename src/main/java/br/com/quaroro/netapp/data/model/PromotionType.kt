/*
 * Lists promotion kinds, each tied to the exact string it arrives as. Name and value often differ:
 * ULTRA_RESCUE is "AUCTION" and DEVICES is "REDEEM". fromString matches by value and returns null
 * for null or unknown text.
 */
package br.com.quaroro.netapp.data.model

enum class PromotionType(val value: String) {
    DELIVERY("DELIVERY"),
    NAME_ON_LIST("NAME_LIST"),
    DECODER("DECODER_ACTIVATION"),
    VOUCHER("VOUCHER"),
    QRCODE("QRCODE"),
    ULTRA_RESCUE("AUCTION"),
    DEVICES("REDEEM"),
    DISCOUNT("LINK_REDIR"),
    INTERNATIONAL_ROAMING("ROAMING_INTERNACIONAL"),
    DATA("DADOS");

    companion object {
        fun fromString(value: String?): PromotionType? {
            for (promotionType in PromotionType.values()) {
                if (promotionType.value == value)
                    return promotionType
            }
            return null
        }
    }
}
