package checks

import android.app.Activity

/** True while the activity is finishing or being destroyed to be recreated (a configuration change). */
val Activity.isFinishingOrReCreating: Boolean
    get() = isFinishing || isChangingConfigurations
