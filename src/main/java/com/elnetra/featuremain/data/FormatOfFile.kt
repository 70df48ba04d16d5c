/*
 * Maps a file name to one of a fixed set of singleton formats, each pairing a drawable icon id
 * with a parcelable identity. The companion's fromFileName runs the name through FileMatcher
 * checks in turn and returns the first matching object, falling back to Unknown; callers then read
 * iconRes to pick an icon.
 */
package com.elnetra.featuremain.data

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.res.DrawableIds
import app.util.FileMatcher

/**
 * Every subclass is a data object, so equality and parceling both come down to singleton identity.
 */
sealed class FormatOfFile : android.os.Parcelable {
    abstract val iconRes: Int

    @Parcelize
    data object Mp3 : FormatOfFile() {
        /**
         * iconRes is kept out of the parcel; after unparceling, the same singleton supplies the
         * value from its initializer.
         */
        @IgnoredOnParcel
        override val iconRes: Int = DrawableIds.ic_file_mp3
    }

    @Parcelize
    data object Wav : FormatOfFile() {
        @IgnoredOnParcel
        override val iconRes: Int = DrawableIds.ic_file_wav
    }

    @Parcelize
    data object Doc : FormatOfFile() {
        @IgnoredOnParcel
        override val iconRes: Int = DrawableIds.ic_file_doc
    }

    @Parcelize
    data object Ppt : FormatOfFile() {
        @IgnoredOnParcel
        override val iconRes: Int = DrawableIds.ic_file_ppt
    }

    @Parcelize
    data object Xls : FormatOfFile() {
        @IgnoredOnParcel
        override val iconRes: Int = DrawableIds.ic_file_xls
    }

    @Parcelize
    data object Txt : FormatOfFile() {
        @IgnoredOnParcel
        override val iconRes: Int = DrawableIds.ic_file_txt
    }

    @Parcelize
    data object Apk : FormatOfFile() {
        @IgnoredOnParcel
        override val iconRes: Int = DrawableIds.ic_file_apk
    }

    @Parcelize
    data object Pdf : FormatOfFile() {
        @IgnoredOnParcel
        override val iconRes: Int = DrawableIds.ic_file_pdf
    }

    @Parcelize
    data object Zip : FormatOfFile() {
        @IgnoredOnParcel
        override val iconRes: Int = DrawableIds.ic_file_zip
    }

    @Parcelize
    data object Unknown : FormatOfFile() {
        @IgnoredOnParcel
        override val iconRes: Int = DrawableIds.ic_file_unknown
    }

    companion object {
        /**
         * Branches are tested top to bottom, so a name that satisfies several matchers gets the
         * earliest listed format, and a name matching none returns Unknown.
         */
        fun fromFileName(fileName: String): FormatOfFile {
            return when {
                FileMatcher.isMp3(fileName) -> Mp3
                FileMatcher.isTxt(fileName) -> Txt
                FileMatcher.isDoc(fileName) -> Doc
                FileMatcher.isXls(fileName) -> Xls
                FileMatcher.isPpt(fileName) -> Ppt
                FileMatcher.isPdf(fileName) -> Pdf
                FileMatcher.isApk(fileName) -> Apk
                FileMatcher.isZip(fileName) -> Zip
                else -> Unknown
            }
        }
    }
}
