package app.billing

/** The purchase state of one product, as last read from the billing library. */
enum class ProductState {
    /**
     * Declaration order runs from no purchase to acknowledged, so ordinal() follows it.
     */
    PRODUCT_STATE_UNPURCHASED,
    PRODUCT_STATE_PENDING,
    PRODUCT_STATE_PURCHASED,
    PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED,
}
