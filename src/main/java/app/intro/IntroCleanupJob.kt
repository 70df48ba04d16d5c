/*
 * Runs one of five jobs chosen by stateIndex, as a two-argument suspend lambda whose fields carry
 * the inputs. States 0 to 2 bind an inflated page view for the first, second or third intro
 * fragment, attach it to a parent group and load that page's background. State 3 deletes an item's
 * file and records the item in a list. Any other state removes keys from an image hash cache and
 * deletes their pixel files. invoke copies the job through create and runs invokeSuspend once; no
 * branch suspends, so each one returns Unit or throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.intro

import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import ag.IntroPageBinding
import duplicates.ImageHashCache
import app.media.MediaStoreHelper
import app.duplicates.FileScanViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.intro.IntroPage1Fragment as IntroFirstFragment
import com.elnetra.featurefirst.intro.IntroPage2Fragment as IntroSecondFragment
import com.elnetra.featurefirst.intro.IntroPage3Fragment as IntroThirdFragment
import com.elnetra.featuremain.data.ItemFile
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * data is the input for each run: the item file in state 3, otherwise the value passed to create.
 * extra and target stay fixed across copies.
 */
class IntroCleanupJob private constructor(
    private val stateIndex: Int,
    private var data: Any?,
    private val extra: Any?,
    private val target: Any?,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Builds a state-3 job. data is the file to delete, extra is the view model that supplies the
     * context, and target is the list that collects deleted items.
     */
    constructor(
        file: ItemFile,
        viewModel: FileScanViewModel,
        list: MutableList<ItemFile>,
        continuation: Continuation<Any?>?
    ) : this(3, file, viewModel, list, continuation)

    /**
     * Builds a job for any other state with null data; create fills data from its value argument,
     * so these jobs need to run through invoke or create.
     */
    constructor(
        extra: Any?,
        target: Any?,
        continuation: Continuation<Any?>?,
        stateIndex: Int
    ) : this(stateIndex, null, extra, target, continuation)

    /**
     * State 3 keeps its own file as data and ignores value. Every other state replaces data with
     * value, which those states later cast to View or CoroutineScope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (stateIndex) {
            3 -> IntroCleanupJob(
                stateIndex = 3,
                data = this.data,
                extra = extra,
                target = target,
                continuation = completion as Continuation<Any?>
            )
            else -> IntroCleanupJob(
                stateIndex = stateIndex,
                data = data,
                extra = extra,
                target = target,
                continuation = completion as Continuation<Any?>
            ).also { it.data = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as IntroCleanupJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var group: ViewGroup? = null
        when (stateIndex) {
            // Binds the inflated intro page, attaches it to its parent and loads its background.
            0 -> {
                result.getOrThrow()
                val c = data as View
                val e1 = extra as IntroFirstFragment
                // The image view is looked up first, then the title; id always holds the last id
                // looked up, so the thrown message names the view that was missing.
                var id = R.id.iv_introduction
                val view = ViewBindings.findChildViewById<AppCompatImageView>(c, id)
                if (view != null) {
                    id = R.id.tv_introduction_title
                    if (ViewBindings.findChildViewById<AppCompatTextView>(c, id) != null) {
                        // The root view must be a LinearLayoutCompat, or this cast throws.
                        val compat = c as LinearLayoutCompat
                        e1.binding = IntroPageBinding(compat, view, 0)
                        val d = target
                        // When target is not a ViewGroup, group stays null and the page is not
                        // added to any parent.
                        if (d is ViewGroup) {
                            group = d
                        }
                        group?.addView(compat)
                        // The background is loaded into the page's image view with a cross-fade,
                        // caching all variants on disk.
                        Glide.with(e1).load(R.drawable.bg_intro_1)
                            .dontAnimate()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(e1.binding!!.ivIntroduction)
                        return Unit
                    }
                }
                val resourceName = c.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // Same steps as state 0, but for the second intro fragment, binding variant 1 and the
            // second background.
            1 -> {
                result.getOrThrow()
                val c = data as View
                val e1 = extra as IntroSecondFragment
                var id = R.id.iv_introduction
                val view = ViewBindings.findChildViewById<AppCompatImageView>(c, id)
                if (view != null) {
                    id = R.id.tv_introduction_title
                    if (ViewBindings.findChildViewById<AppCompatTextView>(c, id) != null) {
                        val compat = c as LinearLayoutCompat
                        e1.binding = IntroPageBinding(compat, view, 1)
                        val d = target
                        if (d is ViewGroup) {
                            group = d
                        }
                        group?.addView(compat)
                        Glide.with(e1).load(R.drawable.bg_intro_2)
                            .dontAnimate()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(e1.binding!!.ivIntroduction)
                        return Unit
                    }
                }
                val resourceName = c.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // Same steps as state 0, but for the third intro fragment, binding variant 2 and the
            // third background.
            2 -> {
                result.getOrThrow()
                val c = data as View
                val e1 = extra as IntroThirdFragment
                var id = R.id.iv_introduction
                val view = ViewBindings.findChildViewById<AppCompatImageView>(c, id)
                if (view != null) {
                    id = R.id.tv_introduction_title
                    if (ViewBindings.findChildViewById<AppCompatTextView>(c, id) != null) {
                        val compat = c as LinearLayoutCompat
                        e1.binding = IntroPageBinding(compat, view, 2)
                        val d = target
                        if (d is ViewGroup) {
                            group = d
                        }
                        group?.addView(compat)
                        Glide.with(e1).load(R.drawable.bg_intro_3)
                            .dontAnimate()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(e1.binding!!.ivIntroduction)
                        return Unit
                    }
                }
                val resourceName = c.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // Deletes the item's file, refreshes its folder in the media store and records the item.
            3 -> {
                val file0 = data as ItemFile
                result.getOrThrow()
                try {
                    val file = File(file0.path)
                    // A file that does not exist is skipped: nothing is refreshed and the item is
                    // not recorded.
                    if (file.exists()) {
                        val path = file.path
                        var deleted = true
                        // Only paths under the external storage root followed by a slash are
                        // deleted. For any other path, deleted stays true.
                        if (path.startsWith("${Environment.getExternalStorageDirectory()}/")) {
                            // deleteRecursively also removes a directory's contents and returns
                            // false if any part could not be removed.
                            deleted = file.deleteRecursively()
                        }
                        val e1 = extra as FileScanViewModel
                        val context = e1.context
                        val parent = file.parent
                        // The parent folder is refreshed whether or not the delete succeeded; a
                        // null parent is passed as an empty string.
                        MediaStoreHelper.refresh(context, listOf(parent ?: ""))
                        if (deleted) {
                            (target as MutableList<ItemFile>).add(file0)
                        }
                    }
                } catch (e1: IOException) {
                }
                return Unit
            }
            // Drops the given keys from the caches and removes their files on disk.
            else -> {
                result.getOrThrow()
                val scope = data as CoroutineScope
                // Copying the keys into a hash set drops duplicates, so each key is handled once.
                val set = (extra as ArrayList<String>).toHashSet()
                val cache = target as ImageHashCache
                // Both removals run under the scope's lock, so other code that locks the same
                // scope sees both maps change together.
                synchronized(scope) {
                    cache.pixelCache.keys.removeAll(set)
                    cache.hashes.keys.removeAll(set)
                }
                for (s in set) {
                    try {
                        // The file name comes from the key's hashCode; for example, a key whose
                        // hashCode is 42 maps to 42.bin in pixelCacheDir.
                        val file = File(cache.pixelCacheDir, s.hashCode().toString() + ".bin")
                        // A log line is written only when the file existed and was removed. An
                        // exception for one key is logged, and the loop moves on to the next key.
                        if (file.exists() && file.delete()) {
                            Log.d("Alo123", "🗑️ Deleted pixel cache for $s")
                        }
                    } catch (e1: Exception) {
                        Log.w("Alo123", "Error deleting cache for $s: ${e1.message}")
                    }
                }
                return Unit
            }
        }
    }
}
