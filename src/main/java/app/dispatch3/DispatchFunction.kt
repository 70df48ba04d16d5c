/*
 * Packs many small single-argument callbacks into one class. Each instance stores a kind number
 * and a target, and invoke switches on the kind, casts the target and argument to the types that
 * branch expects, and runs that branch's code. Most kinds feed a banner or native ad state into a
 * fragment or dialog for a fixed placement. Others format collection or descriptor text, read a
 * regex group, set a date filter bound, collect file paths from a cursor, test album files, or
 * release a file entry. Nothing is shared between instances, and the pair fixed at construction
 * decides every later call.
 */
package app.dispatch3

import ads.AdmobManager
import adresource.AdHidden
import adresource.BannerLoaded
import adresource.BannerLoading
import adresource.BannerResource
import adresource.NativeLoaded
import adresource.NativeLoading
import android.database.Cursor
import com.elnetra.featurefirst.introv2.IntroPage1Fragment
import com.elnetra.featurefirst.introv2.IntroPage2Fragment
import com.elnetra.featurefirst.introv2.IntroPage3Fragment
import com.elnetra.featurefirst.introv2.IntroV2NativeFullAdFragment
import com.elnetra.featurefirst.introv3.IntroV3NativeFullAdFragment
import com.elnetra.featurefirst.introv3.IntroV3Page1Fragment
import com.elnetra.featurefirst.introv3.IntroV3Page2Fragment
import com.elnetra.featurefirst.introv3.IntroV3Page3Fragment
import com.elnetra.featuremain.data.AlbumFile
import descriptors.SerialBuilder
import descriptors.SerialHolder
import app.dialog.ExitAppConfirmDialog
import app.dialog.TimeFilterDialog
import fileutils.getStringOrNull
import fileutils.isExistingFile
import functions.OneArgFunction
import ranges.spanUntil
import serializers.GeneratedDescriptor
import serializers.SerialBuilderHolder
import tasks.EntryOwner
import tasks.FileEntry
import text.MatchGroupList
import text.MatchedText
import app.uninstall.UninstallReasonFragment
import viewutils.gone
import viewutils.visible
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import kotlin.jvm.internal.Ref

/**
 * Single-argument function whose behaviour is selected by [kind];
 * [target] is the value the selected behaviour works on.
 */
class DispatchFunction : OneArgFunction {
    /**
     * Chooses the branch in invoke: 0 through 18 have their own branches, and every other value,
     * negative ones included, falls into the descriptor branch at the end.
     */
    @JvmField val kind: Int
    /**
     * Cast in each branch to the type that branch needs, so a kind paired with a target of another
     * type fails with ClassCastException on the first call.
     */
    @JvmField val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 16, whose branch releases the entry; the owner is accepted but not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(target: FileEntry, owner: EntryOwner) {
        this.kind = 16
        this.target = target
    }

    /**
     * Returns Unit for the branches that only act, and a value (String, Boolean, MatchedText or
     * null) for the branches that compute one.
     */
    override fun invoke(p0: Any?): Any? {
        val arg = p0
        return when (kind) {
            // Comparing by identity lets a collection that holds itself print a marker instead of
            // calling its own toString again; a null argument prints as "null".
            0 -> if (arg === target) {
                "(this Collection)"
            } else arg.toString()
            // Kinds 1 to 8 and 10 differ only in the fragment type, the container view and the
            // placement name handed to showAdAt along with the ad state.
            1 -> {
                val self = target as IntroV2NativeFullAdFragment
                val p = arg as BannerResource
                self.showAdAt(
                    self.binding.adContainer,
                    p,
                    "introduction_item_v2_full")
                Unit
            }
            2 -> {
                val self = target as IntroPage1Fragment
                val p = arg as BannerResource
                self.showAdAt(
                    self.binding.adContainer,
                    p,
                    "introduction_anchored_v2_bottom")
                Unit
            }
            3 -> {
                val self = target as IntroPage2Fragment
                val p = arg as BannerResource
                self.showAdAt(
                    self.binding.adContainer,
                    p,
                    "introduction_anchored_v2_bottom")
                Unit
            }
            4 -> {
                val self = target as IntroPage3Fragment
                val p = arg as BannerResource
                self.showAdAt(
                    self.binding.adContainer,
                    p,
                    "introduction_anchored_v2_bottom")
                Unit
            }
            5 -> {
                val self = target as IntroV3NativeFullAdFragment
                val p = arg as BannerResource
                self.showAdAt(
                    self.binding.adContainer,
                    p,
                    "intro_item_v3_full")
                Unit
            }
            6 -> {
                val self = target as IntroV3Page1Fragment
                val p = arg as BannerResource
                self.showAdAt(
                    self.binding.layoutBannerNative,
                    p,
                    "intro_v3_bottom")
                Unit
            }
            7 -> {
                val self = target as IntroV3Page2Fragment
                val p = arg as BannerResource
                self.showAdAt(
                    self.binding.layoutBannerNative,
                    p,
                    "intro_v3_bottom")
                Unit
            }
            8 -> {
                val self = target as IntroV3Page3Fragment
                val p = arg as BannerResource
                self.showAdAt(
                    self.binding.layoutBannerNative,
                    p,
                    "intro_v3_bottom")
                Unit
            }
            9 -> {
                val self = target as MatchGroupList
                val group = arg as Int
                // Matcher.start returns -1 for a group that took part in no match, so the
                // negative-start check below gives null for such a group instead of a MatchedText.
                val matcher = self.result.matcher as Matcher
                val range = matcher.start(group) spanUntil matcher.end(group)
                if (range.start < 0) null else MatchedText(matcher.group(group), range)
            }
            10 -> {
                val self = target as UninstallReasonFragment
                val p = arg as BannerResource
                self.showAdAt(
                    self.binding.layoutBannerNative,
                    p,
                    "uninstall_reason_anchored_bottom")
                Unit
            }
            11 -> {
                val self = target as ExitAppConfirmDialog
                val ad = arg as BannerResource
                val adContainer = self.binding.layoutBannerNative
                // Each state is acted on only when its placement is the confirm-exit one, so
                // states for other placements leave this container unchanged.
                when (ad) {
                    is BannerLoading -> {
                        val data = ad.config
                        if (
                            data.placement == "anchored_confirm_exit_app"
                        ) {
                            adContainer.setAdSize(data)
                            adContainer.visible()
                        }
                    }
                    is NativeLoading -> {
                        val data = ad.config
                        if (
                            data.placement ==
                            "anchored_confirm_exit_app"
                        ) {
                            adContainer.setAdSize(data)
                            adContainer.visible()
                        }
                    }
                    is AdHidden -> {
                        // Hiding compares the state's own placement rather than a config's
                        // placement.
                        val pos =
                            ad.placement
                        if (pos == "anchored_confirm_exit_app") {
                            adContainer.gone()
                        }
                    }
                    is BannerLoaded -> {
                        val data = ad.config
                        if (
                            data.placement == "anchored_confirm_exit_app"
                        ) {
                            // The controller is cast to AdmobManager, which throws if it is
                            // another type; the ad is registered with its position before the
                            // container is shown and bound.
                            val manager = self.adController
                            val position = ad.position
                            (manager as AdmobManager).registerBanner(data, position)
                            adContainer.visible()
                            adContainer.bindBanner(ad)
                        }
                    }
                    is NativeLoaded -> {
                        val data = ad.config
                        if (
                            data.placement ==
                            "anchored_confirm_exit_app"
                        ) {
                            val manager = self.adController
                            val position = ad.position
                            (manager as AdmobManager).registerNative(data, position)
                            adContainer.visible()
                            adContainer.bindNative(ad)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            12 -> {
                val self = target as TimeFilterDialog
                // The argument must hold at least three ints, read in order as year, month and
                // day; fewer elements make the destructuring throw.
                val (year, month, day) = arg as IntArray
                // The picker's selecting-end flag decides which bound this date sets: true sets
                // the end, false the start.
                if (self.getFilterViewModel().pickerState.selectingEnd.current() as Boolean) {
                    val dateStr = "$year-$month-$day"
                    val format = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault())
                    // parse throws ParseException when the built text does not fit the pattern.
                    val date = format.parse(dateStr)
                    val c = Calendar.getInstance()
                    // With the parsed midnight in c, adding 24*60*60*1000 - 1 = 86,399,999 ms
                    // makes the end bound cover the whole chosen day, while the start bound stays
                    // at midnight.
                    c.time = date
                    // last millisecond of the chosen day
                    self.endDate =
                        c.timeInMillis +
                                (24 * 60 * 60 * 1000 - 1).toLong()
                } else {
                    val dateStr = "$year-$month-$day"
                    val format = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault())
                    val date = format.parse(dateStr)
                    val c = Calendar.getInstance()
                    c.time = date
                    // The start bound is the parsed day's midnight in the default time zone, with
                    // no offset added.
                    self.startDate = c.timeInMillis
                }
                Unit
            }
            13 -> {
                // Appends to the list this instance was built with, so calling it once per cursor
                // row gathers the path of every qualifying row.
                val self = target as ArrayList<String>
                val curcursor = arg as Cursor
                // A null _data column ends this row with Unit and nothing added.
                val path =
                    curcursor.getStringOrNull("_data") ?: return Unit
                // Paths whose file does not exist are skipped too, so only existing files reach
                // the list.
                if (!path.isExistingFile()) {
                    return Unit
                }
                self.add(path)
                Unit
            }
            14 -> {
                // Reads the Ref's element on each call, so reassigning it later changes which
                // folder name matches.
                val self = target as Ref.ObjectRef<AlbumFile>
                val it = arg as AlbumFile
                it.folderName == self.element.folderName
            }
            15 -> {
                val self = target as String
                val it = arg as AlbumFile
                // Exact string equality on the whole path; no normalising is done.
                it.path == self
            }
            16 -> {
                val self = target as FileEntry
                // The argument is ignored; release is always passed null.
                self.release(null)
                Unit
            }
            17 -> {
                val self = target as SerialHolder
                // Pairs the element name and the descriptor serial name at the same index, so
                // index 2 gives the third name, a colon and a space, then the third descriptor's
                // serial name; an index out of range throws.
                val index = arg as Int
                self.elementNames[index] + ": " +
                        self.elementDescriptors[index].serialName
            }
            18 -> {
                val self = target as SerialBuilderHolder
                val p = arg as SerialBuilder
                // Assigns the holder's annotations to the builder, replacing whatever the builder
                // held.
                p.annotations = self.annotations
                Unit
            }
            else -> {
                // Builds the same text as kind 17, but the descriptor comes from
                // elementDescriptor(index) instead of an indexed list.
                val self = target as GeneratedDescriptor
                val index = arg as Int
                self.elementNames[index] + ": " +
                        self.elementDescriptor(index).serialName
            }
        }
    }
}
