/*
 * Saves the rating with the standard view state so it survives a parcel round trip. The superclass
 * state is written first and the rating float follows it.
 */
package com.elnetra.base.customviews.rating.ratingBar

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class SavedState : View.BaseSavedState {
    var rating = 0f

    constructor(`in`: Parcel) : super(`in`)

    constructor(superState: Parcelable?) : super(superState)
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // The rating must come after the super state, because createFromParcel reads it back at
        // that same point.
        out.writeFloat(rating)
    }

    companion object {
        @JvmField
        val CREATOR = SavedStateCreator()
    }

    class SavedStateCreator : Parcelable.Creator<SavedState> {
        override fun createFromParcel(source: Parcel): SavedState {
            val state = SavedState(source)
            state.rating = source.readFloat()
            return state
        }

        override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls(size)
        }
    }
}
