/*
 * Copies a config model's three ad unit ids into AdIds.
 */
package adid

import com.elnetra.base.config.remote.model.formatadid.ConfigAdIdModel

class AdIdMapper {
    fun map(model: ConfigAdIdModel): AdIds = AdIds(model.v1, model.v2, model.v3)
}
