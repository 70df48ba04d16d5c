package ads

import android.app.Activity

/** True while [activity] is neither finishing nor destroyed, so an ad may still be shown in it. */
fun isAlive(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed
