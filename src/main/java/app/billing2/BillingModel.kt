package app.billing2

/**
 * What the paywall shows for one subscription offer. [SubscriptionProduct] is the priced product
 * built from the billing library's product details.
 */
abstract class BillingModel
