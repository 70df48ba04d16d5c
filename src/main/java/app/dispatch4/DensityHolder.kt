/*
 * Chooses a DensityCompatHelper once per instance by platform level: the API 34 implementation's
 * shared instance on SDK 34 or newer, otherwise the base implementation's.
 */
package app.dispatch4

import android.os.Build
import g5.DensityCompatHelper
import g5.DensityCompatHelperApi34
import g5.DensityCompatHelperBase

class DensityHolder(variant: Int) {

    val densityCompatHelper: DensityCompatHelper

    constructor() : this(0)

    init {
        val helper: DensityCompatHelper = if (Build.VERSION.SDK_INT >= 34) {
            DensityCompatHelperApi34.instance
        } else {
            DensityCompatHelperBase.instance
        }
        densityCompatHelper = helper
        listOf(1, 2, 4, 8, 16, 32, 64, 128)
    }
}
