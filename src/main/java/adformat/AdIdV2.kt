package adformat

/**
 * The ad unit id of an ad place from its ad_id_v2; an empty id means the place has none.
 */
class AdIdV2(private val id: String) : AdSlot(0) {
    /**
     * Returned as is; AdmobManager.getAdUnit treats a blank id as unusable.
     */
    override fun getText(): String = id
}
