package app.factory

/**
 * Upper-case country codes of the tier lists. They are the country keys of the remote config
 * models, in the models' own groups: the first group is tier 1, the second tier 2.
 */
object CountryListFactory {
    /**
     * Codes must stay upper case; contains on the created set is case-sensitive, so "us" would not
     * match.
     */
    val COUNTRY_CODES_TIER1 = arrayOf(
        "AU", "AT", "BE", "CA", "DK", "FI", "FR", "DE", "IE", "IT", "LU", "NL", "NZ", "NO", "ES",
        "SE", "CH", "GB", "US",
    )
    val COUNTRY_CODES_TIER2 = arrayOf(
        "AD", "AR", "BS", "BY", "BO", "BA", "BR", "BN", "BG", "CL", "CN", "CO", "CR", "HR", "CY",
        "CZ", "DO", "EC", "EG", "EE", "FJ", "GR", "GY", "HK", "HU", "IS", "ID", "IL", "JP", "KZ",
        "LV", "LT", "MO", "MY", "MT", "MX", "ME", "MA", "NP", "OM", "PA", "PY", "PE", "PH", "PL",
        "PT", "PR", "QA", "KR", "RO", "RU", "SA", "RS", "SG", "SK", "SI", "ZA", "TH", "TR", "UA",
        "AE", "UY", "VU",
    )

    /**
     * Duplicate codes collapse into one entry, and an empty array gives an empty set.
     */
    fun create(codes: Array<String>): Set<String> = codes.toHashSet()
}
