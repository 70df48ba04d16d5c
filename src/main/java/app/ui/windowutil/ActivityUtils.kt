package app.ui.windowutil

import analytics.AnalyticsTracker
import analytics.AnalyticsTrackerImpl
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.k_2
import androidx.core.view.p2_2
import androidx.core.view.q2_2
import androidx.core.view.r2_2
import androidx.core.view.s2_2
import androidx.core.view.t2_2
import androidx.core.view.u2_2
import androidx.dynamicanimation.animation.c_2
import androidx.fragment.app.FragmentActivity
import classfinder.BinaryClassModel
import com.google.android.gms.tasks.Task
import com.elnetra.base.customviews.LoadingView
import com.elnetra.base.ui.BaseCommonActivity
import compat.ActivityViews
import continuations.AwaitContinuation
import coroutines.CoroutineLauncher
import coroutines.ResumableContinuation
import descriptors.ClassDescriptorModel
import descriptors.ClassKindModel
import descriptors.InitialDescriptor
import app.dispatch3.DispatcherHolder
import events.TrackEventAction
import holders.CollectionHolder
import insets.ViewInsetsHolder
import intrinsics.ContinuationInterception
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.j0_2
import launching.SuspendBlockRunner
import listeners.CompletionListener
import metadata.MetadataVersionInfo
import naming.ClassIdentifier
import prefs.AppPreferences
import proto.FunctionProto
import proto.PropertyProto
import proto.TypeProto
import proto.ValueParameterProto
import reflectimpl.ReflectionInternalError
import reflectimpl.SoftLazyValue
import reflectimpl.TypeImpl
import reflectimpl.TypeParameterImpl
import reflection.ClassRef
import reflection.ClassifierRef
import reflection.LifecycleAccess
import reflection.TypeParameterRef
import reflection.TypeRef
import tables.ProtoTypeTable
import typecheck.ErrorTypes
import types.AbbreviatedTypeModel
import types.DefinitelyNotNullFactory
import types.DefinitelyNotNullTypeModel
import types.FlexibleTypeModel
import types.IntersectionConstructorModel
import types.SimpleTypeModel
import types.TypeChecks
import types.TypeModel
import types.UnwrappedTypeModel

/**
 * Any view inside the content frame that shares this id is treated as the overlay.
 */
private const val LOADING_VIEW_ID = 12345

/**
 * Get the usable width of the window, excluding system bar insets.
 */
@Suppress("DEPRECATION")
fun getUsableWidth(activity: Activity): Int {
    val displayMetrics = DisplayMetrics()

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds
        // System bar insets are counted even while the bars are hidden. For example, bounds 2400
        // wide with a 0 left inset and a 126 right inset give 2274.
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        bounds.width() - insets.left - insets.right
    } else {
        // Fallback on older devices
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val decorView = activity.window.decorView
        val windowInsets = decorView.rootWindowInsets
        // Before the decor view is attached, rootWindowInsets is null, and the full display width
        // is returned.
        if (windowInsets != null) {
            val insets = p2_2.g(decorView, windowInsets).a.f(519)
            // This returns from the function directly, bypassing the value of the else branch.
            return displayMetrics.widthPixels - insets.left - insets.right
        }

        displayMetrics.widthPixels
    }
}

/**
 * Get the usable width of the window, excluding system bar insets.
 */
@Suppress("DEPRECATION")
fun getWidthWithoutInsets(activity: FragmentActivity): Int {
    val displayMetrics = DisplayMetrics()

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Use WindowMetrics for API level 30 and above
        val windowMetrics = activity.windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        bounds.width() - insets.left - insets.right
    } else {
        // Fallback for older versions
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val decorView = activity.window.decorView
        val rootWindowInsets = decorView.rootWindowInsets

        if (rootWindowInsets != null) {
            val insets = p2_2.g(decorView, rootWindowInsets).a.f(519)
            displayMetrics.widthPixels - insets.left - insets.right
        } else {
            displayMetrics.widthPixels
        }
    }
}

/**
 * Launch the given block in the activity's lifecycle scope.
 */
fun AppCompatActivity.launchInLifecycle(block: (Any?, Any?) -> Any?) {
    CoroutineLauncher.launch(LifecycleAccess.lifecycleScope(this), DispatcherHolder.dispatcher, SuspendBlockRunner(block, null, 0), 2)
}

/**
 * Show the loading overlay view and stop the window from receiving touches.
 * Bit 4 of [defaultsMask] turns the status bar flag of the overlay off.
 */
fun Activity.showLoadingOverlay(defaultsMask: Int) {
    // When the 4 bit is set in defaultsMask, the overlay is created with its status bar flag off;
    // any other bits are ignored.
    val statusBarVisible = (defaultsMask and 4) == 0
    val container = window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
    // Repeated calls are no-ops, so only one overlay exists and the touch flag is set only once.
    if (container.findViewById<View>(LOADING_VIEW_ID) != null) {
        // Loading overlay already exists
        return
    }

    // The window ignores all touches until removeLoadingOverlay clears this flag, so every show
    // must be paired with a removal.
    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    val loadingView = LoadingView(this).apply {
        id = LOADING_VIEW_ID
        setMessage("")
        setStatusBarVisible(statusBarVisible)
    }
    container.addView(loadingView, layoutParams)
}

/**
 * Check if the loading overlay view is shown.
 */
fun FragmentActivity.hasLoadingOverlay(): Boolean {
    val contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    return contentView.findViewById<View>(LOADING_VIEW_ID) != null
}

/**
 * Remove the loading overlay view.
 */
fun Activity.removeLoadingOverlay() {
    val contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    contentView.removeView(contentView.findViewById<View>(LOADING_VIEW_ID))
    // The flag is cleared even when no overlay was found.
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/**
 * Configure the window's insets controller for the content view.
 */
fun Activity.configureWindowInsets() {
    val window = window

    val insetWindow = ViewInsetsHolder(window.decorView.findViewById(android.R.id.content))
    // The checks run from the newest API level down, so each device gets the highest matching
    // controller.
    val windowInsetsController: u2_2 = when {
        Build.VERSION.SDK_INT >= 35 -> t2_2(window, insetWindow)
        Build.VERSION.SDK_INT >= 30 -> s2_2(window, insetWindow)
        Build.VERSION.SDK_INT >= 26 -> r2_2(window, insetWindow)
        else -> q2_2(window, insetWindow)
    }

    windowInsetsController.a(2)
    windowInsetsController.e()
}

@Suppress("DEPRECATION")
fun BaseCommonActivity.hideSystemUi() {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            k_2.u(window.attributes)

            val insetWindow = ViewInsetsHolder(window.decorView)
            val windowInsetsController: u2_2 = when {
                Build.VERSION.SDK_INT >= 35 -> t2_2(window, insetWindow)
                Build.VERSION.SDK_INT >= 30 -> s2_2(window, insetWindow)
                Build.VERSION.SDK_INT >= 26 -> r2_2(window, insetWindow)
                else -> q2_2(window, insetWindow)
            }

            windowInsetsController.a(1)
            windowInsetsController.e()
        }

        else -> {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            actionBar?.hide()
        }
    }
}

/**
 * Open a file with the default app.
 */
fun FragmentActivity.openFile(file: File, title: String) {
    try {
        // The authority must match the FileProvider declared with packageName plus ".provider". A
        // file outside the provider's configured paths throws here.
        val uri: Uri = FileProvider.getUriForFile(this, packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        // Without this grant, the receiving app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, contentResolver.getType(uri))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: Exception) {
        // Any failure, such as an unresolvable URI or no app able to handle the intent, shows the
        // title as a toast instead.
        Toast.makeText(this, title, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Find a view by id, throwing if the activity does not contain it.
 */
fun Activity.requireViewById2(@IdRes id: Int): View =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ActivityViews.requireViewById(this, id)
    } else {
        // Below API P, this mirrors requireViewById by throwing when the id is absent.
        findViewById<View>(id) ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
    }

/**
 * Send an event without parameters, only when analytics are enabled in the settings.
 */
fun logEventIfEnabled(tracker: AnalyticsTracker, eventName: String) {
    val params = emptyMap<String, Any?>()
    // The cast throws for any tracker other than AnalyticsTrackerImpl.
    val trackerImpl = tracker as AnalyticsTrackerImpl
    // The setting is read on every call. When analytics are disabled, nothing is launched.
    if (!(trackerImpl.settingsProvider.get() as AppPreferences).isAnalyticsEnabled) {
        return
    }
    // The event is sent on the tracker's scope, so this returns before the send completes.
    CoroutineLauncher.launch(trackerImpl.scope, null, TrackEventAction(trackerImpl, eventName, params, null), 3)
}

/**
 * An inline type (flag 4) wins over a type-table index (flag 8) when both are set. With neither
 * flag set the parameter has no type and this throws.
 */
fun ValueParameterProto.resolveType(typeTable: ProtoTypeTable): TypeProto {
    val bits = flags
    if ((bits and 4) == 4) {
        return type
    }
    if ((bits and 8) != 8) {
        throw IllegalStateException("No type in ProtoBuf.ValueParameter")
    }
    return typeTable.typeAt(typeId)
}

/**
 * A flexible type yields its upper bound and a simple type yields itself. Any other unwrapped kind
 * throws.
 */
fun TypeModel.upperIfFlexible(): SimpleTypeModel {
    val unwrapped = unwrapped()
    return when (unwrapped) {
        is FlexibleTypeModel -> unwrapped.upperBound
        is SimpleTypeModel -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}

fun SimpleTypeModel.withAbbreviation(abbreviatedType: SimpleTypeModel): SimpleTypeModel {
    // Error types are returned unchanged instead of being wrapped with the abbreviation.
    if (ErrorTypes.isError(this)) {
        return this
    }
    return AbbreviatedTypeModel(this, abbreviatedType)
}

/**
 * Returns the task's result right away when it is complete, otherwise suspends
 * until the completion listener resumes the continuation.
 */
fun <T> await(task: Task<T>, continuation: AwaitContinuation): Any? {
    // The exception is checked before cancellation, so a completed task that failed always
    // rethrows its own exception. The result is read only when the task neither failed nor was
    // cancelled.
    if (task.isComplete) {
        val exception = task.exception
        if (exception != null) {
            throw exception
        }
        if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.result
    }
    // The continuation is made cancellable before the listener is registered, so a cancellation
    // that arrives while waiting is already handled when completion fires.
    val cancellable = ResumableContinuation(1, ContinuationInterception.intercepted(continuation))
    cancellable.initCancellability()
    task.addOnCompleteListener(ImmediateExecutor.instance, CompletionListener(11, cancellable))
    return cancellable.getResult()
}

fun c_2.findBinaryClass(classId: ClassIdentifier, jvmMetadataVersion: MetadataVersionInfo): BinaryClassModel? =
    k(classId, jvmMetadataVersion)?.binaryClass

fun CollectionHolder.itemCount(): Int = items().size

/**
 * Get the usable width of the window in dp.
 */
fun Activity.screenWidthDp(): Int = (getUsableWidth(this) / resources.displayMetrics.density).toInt()

/**
 * Integer division truncates, so 1999 ms becomes 1 second.
 */
fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000

/**
 * Erasure of a classifier: a class is its own erasure, a type parameter is erased
 * to its first upper bound that is a class other than an interface or annotation,
 * else its first upper bound, else Any.
 */
fun jvmErasureOf(classifier: ClassifierRef?): ClassRef {
    // A bound that is itself a type parameter is resolved recursively through jvmErasure. For
    // example, with T : U and U : Number, T erases to Number.
    if (classifier is ClassRef) {
        return classifier
    }
    if (classifier !is TypeParameterRef) {
        throw ReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
    }
    val upperBounds = (classifier as TypeParameterImpl).upperBoundsValue.invoke() as List<*>
    // Interfaces and annotation classes are skipped here. If every bound is one of those, the
    // first bound is used instead.
    val classBound = upperBounds.firstOrNull {
        val descriptor = (it as TypeImpl).type.typeConstructor().declaredClassifier() as? ClassDescriptorModel
        descriptor != null &&
            descriptor.kind() != ClassKindModel.INTERFACE &&
            descriptor.kind() != ClassKindModel.ANNOTATION_CLASS
    } as TypeRef?
    val bound = classBound ?: upperBounds.firstOrNull() as TypeRef?
    if (bound != null) {
        return jvmErasure(bound)
    }
    // A type parameter with no upper bounds erases to Any.
    return j0_2.a.b(Any::class.java)
}

fun jvmErasure(type: TypeRef): ClassRef {
    val classifier = (type as TypeImpl).classifier()
        ?: throw ReflectionInternalError("Cannot calculate JVM erasure for type: $type")
    return jvmErasureOf(classifier)
}

fun TypeModel.isFlexible(): Boolean = unwrapped() is FlexibleTypeModel

fun lazySoft(initialValue: InitialDescriptor?, initializer: (() -> Any?)?): SoftLazyValue {
    // A null initializer is rejected before the soft lazy value is built.
    if (initializer == null) {
        throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
    }
    return SoftLazyValue(initialValue, initializer)
}

/**
 * Send an event without parameters.
 */
fun logEvent(tracker: AnalyticsTracker, eventName: String) {
    val params = emptyMap<String, Any?>()
    val trackerImpl = tracker as AnalyticsTrackerImpl
    CoroutineLauncher.launch(trackerImpl.scope, null, TrackEventAction(trackerImpl, eventName, params, null), 3)
}

/**
 * A flexible type yields its lower bound and a simple type yields itself. Any other kind throws.
 */
fun TypeModel.lowerIfFlexible(): SimpleTypeModel {
    val unwrapped = unwrapped()
    return when (unwrapped) {
        is FlexibleTypeModel -> unwrapped.lowerBound
        is SimpleTypeModel -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Three attempts are made in order: a definitely-not-null type, then an intersection with its
 * nullable members fixed, and finally a plain not-null copy.
 */
fun UnwrappedTypeModel.makeDefinitelyNotNullOrNotNull(correctNullability: Boolean): UnwrappedTypeModel {
    val definitelyNotNull = DefinitelyNotNullFactory.create(DefinitelyNotNullTypeModel.COMPANION, this, correctNullability)
    if (definitelyNotNull != null) {
        return definitelyNotNull
    }
    val intersection = makeIntersectionTypeNotNull()
    if (intersection != null) {
        return intersection
    }
    return withNullability(false)
}

/**
 * For an intersection type, rebuilds it with every nullable member made not-null;
 * returns null when the type is no intersection or nothing had to change.
 */
fun UnwrappedTypeModel.makeIntersectionTypeNotNull(): SimpleTypeModel? {
    // A non-intersection type returns null here, so the caller falls through to its next option.
    val intersectionConstructor = typeConstructor() as? IntersectionConstructorModel ?: return null
    var changed = false
    val newTypes = intersectionConstructor.types.map {
        if (TypeChecks.isNullable(it)) {
            // This recursion passes false. Because each nested member is processed the same way,
            // the result cannot loop back into this same intersection.
            val notNull = it.unwrapped().makeDefinitelyNotNullOrNotNull(false)
            changed = true
            notNull
        } else {
            it
        }
    }
    val newConstructor = if (!changed) {
        null
    } else {
        // The alternative is made not-null as well, so it stays consistent with the rebuilt
        // members.
        var alternative = intersectionConstructor.alternative
        if (alternative != null && TypeChecks.isNullable(alternative)) {
            alternative = alternative.unwrapped().makeDefinitelyNotNullOrNotNull(false)
        }
        // LinkedHashSet keeps the original member order and collapses members that became equal
        // after the change.
        IntersectionConstructorModel(LinkedHashSet(newTypes)).also { it.alternative = alternative }
    }
    return newConstructor?.createType()
}

/**
 * An inline outer type (0x100) wins over a table index (0x200). With neither set there is no outer
 * type and null is returned rather than an error.
 */
fun TypeProto.resolveOuterType(typeTable: ProtoTypeTable): TypeProto? {
    val bits = flags
    if ((bits and 0x100) == 256) {
        return outerType
    }
    if ((bits and 0x200) == 512) {
        return typeTable.typeAt(outerTypeId)
    }
    return null
}

/**
 * An inline receiver (0x20) wins over a table index (0x40). With neither set the function has no
 * receiver, so the result is null.
 */
fun FunctionProto.resolveReceiverType(typeTable: ProtoTypeTable): TypeProto? {
    val bits = flags
    if ((bits and 0x20) == 32) {
        return receiverType
    }
    if ((bits and 0x40) == 64) {
        return typeTable.typeAt(receiverTypeId)
    }
    return null
}

/**
 * An inline return type (8) wins over a table index (0x10). A function must have one of them, so
 * neither set throws.
 */
fun FunctionProto.resolveFunctionReturnType(typeTable: ProtoTypeTable): TypeProto {
    val bits = flags
    if ((bits and 8) == 8) {
        return returnType
    }
    if ((bits and 0x10) != 16) {
        throw IllegalStateException("No returnType in ProtoBuf.Function")
    }
    return typeTable.typeAt(returnTypeId)
}

/**
 * This uses the same flag rule as the function version: inline 8 first, table 0x10 second, and it
 * throws when both are absent.
 */
fun PropertyProto.resolvePropertyReturnType(typeTable: ProtoTypeTable): TypeProto {
    val bits = flags
    if ((bits and 8) == 8) {
        return returnType
    }
    if ((bits and 0x10) != 16) {
        throw IllegalStateException("No returnType in ProtoBuf.Property")
    }
    return typeTable.typeAt(returnTypeId)
}
