/*
 * Sealed parcelable file category exposing a string prefix and integer id.
 */
package com.elnetra.featuremain.data

import android.os.Parcelable

sealed class FileType : Parcelable {
    abstract val prefix: String
    abstract val typeId: Int
}
