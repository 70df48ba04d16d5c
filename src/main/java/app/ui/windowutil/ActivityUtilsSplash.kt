@file:JvmMultifileClass
@file:JvmName("ActivityUtils")

package app.ui.windowutil

import androidx.appcompat.app.AppCompatActivity
import app.splash.SplashDelayTask

/** Runs the splash delay [task] in the activity's lifecycle scope (splash banner and countdown). */
fun AppCompatActivity.launchInLifecycle(task: SplashDelayTask) = launchInLifecycle { task.run() }
