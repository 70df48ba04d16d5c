/*
 * Turns an activity result into a true or false grant, reported through the controller's
 * permissionGranted callback, and picks the check by case index. The checks are all-files access
 * on Android R and later, the boolean from a permission request, or a READ_EXTERNAL_STORAGE self
 * check after a return from settings. Every denial path except case 1 also cancels and clears the
 * controller's recovery timer, so it stops polling once the user has come back without granting.
 */
package app.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

class PermissionResultCallback<T>(private val owner: StoragePermissionController, private val caseIndex: Int) : ActivityResultCallback<T> {

    /**
     * The unchecked casts of o depend on the launcher this index was paired with; a mismatched
     * pairing throws ClassCastException.
     */
    override fun onActivityResult(o: T) {
        when (caseIndex) {
            0 -> {
                o as ActivityResult
                // Case 0 ignores the returned result and reads the all-files state directly, so
                // below R it always reports false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                    owner.permissionGranted.invoke(true)
                } else {
                    if (owner.countDownTimer != null) {
                        owner.countDownTimer?.cancel()
                        owner.countDownTimer = null
                    }
                    owner.permissionGranted.invoke(false)
                }
            }

            1 -> {
                o as Boolean
                owner.permissionGranted.invoke(o)
            }

            2 -> {
                o as Boolean
                if (o) {
                    owner.permissionGranted.invoke(true)
                } else {
                    // On a denial where the fragment reports that a rationale should be shown,
                    // onUserSelectDoNotShowAgain is called with true before the denial is
                    // reported.
                    if (owner.fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        owner.onUserSelectDoNotShowAgain.invoke(true)
                    }

                    if (owner.countDownTimer != null) {
                        owner.countDownTimer?.cancel()
                        owner.countDownTimer = null
                    }

                    owner.permissionGranted.invoke(false)
                }
            }

            else -> {
                // Default case, reached through index 3. requireContext throws if the fragment is
                // no longer attached.
                o as ActivityResult
                if (ContextCompat.checkSelfPermission(owner.fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    owner.permissionGranted.invoke(true)
                } else {
                    if (owner.countDownTimer != null) {
                        owner.countDownTimer?.cancel()
                        owner.countDownTimer = null
                    }

                    owner.permissionGranted.invoke(false)
                }
            }
        }
    }

}
