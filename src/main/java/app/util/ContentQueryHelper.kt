/*
 * Collects standalone helpers for Android apps and for Kotlin reflection over descriptors. The
 * Android helpers open store pages, share files, read content rows, pack Bundles, check storage
 * permission and read locale, layout and SIM country settings. The reflection helpers toggle or
 * test accessibility of callables, unbox inline and multi-field value classes, choose
 * value-class-aware callers and copy type parameters under a substitution. The functions keep no
 * shared state. Data moves between them only through arguments, as when getPropertyType and
 * toNullableJavaClass feed unboxValue, or getBackingField and getJavaMethod serve both
 * makeAccessible and isCallableAccessible.
 */
package app.util

import ai.Lazy
import ai.Pair
import aj.KotlinBuiltIns
import android.Manifest
import android.app.LocaleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.LocaleList
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.util.Size
import android.util.SizeF
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.LocaleListCompat
import dj.CallableDescriptor
import dj.ClassDescriptor
import dj.ConstructorDescriptor
import dj.DeclarationDescriptor
import dj.MultiFieldValueClassRepresentation
import dj.PropertyDescriptor
import dj.SourceElement
import dj.TypeParameterDescriptor
import app.descriptorimpl.InlineClassesUtils
import gj.TypeParameterDescriptorImpl
import java.io.File
import java.io.Serializable
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Locale
import coroutines.functions.ClassIdFormatter
import app.coroutines.SimpleTypeUtils
import kotlin.jvm.internal.KTypeBase
import app.ui.windowutil.CallerUtils
import tk.DefinitelyNotNullType
import tk.KotlinType
import tk.SimpleType
import tk.SubstitutionWrapper
import tk.TypeConstructor
import tk.TypeConstructorSubstitution
import tk.TypeProjection
import tk.TypeProjectionImpl
import tk.TypeSubstitution
import tk.TypeSubstitutor
import tk.TypeUtils
import tk.Variance
import ui.KCallable
import ui.KClass
import ui.KFunction
import ui.KMutableProperty
import ui.KProperty
import ui.KProperty1
import ui.KType
import ui.TypesJvm
import vk.TypeParameterBacked
import w.CollectionHolder
import x.ContainerHelpers
import xi.KCallableImpl
import xi.KClassImpl
import xi.KTypeImpl
import xi.KotlinReflectionException
import xi.ReflectionUtils
import xk.TypeVariance
import yi.Caller
import yi.ValueClassAwareCaller
import app.json.JsonEscapeTable

/**
 * Opens this app's store listing, using the market: scheme when some activity can handle it and
 * the web page otherwise. FLAG_ACTIVITY_NEW_TASK is set because the receiver may be a non-Activity
 * Context. A failure from startActivity is printed and shown as a short toast.
 */
fun Context.openPlayStore() {
    val uri: Uri = Uri.parse("market://details?id=$packageName")
    val goToMarketIntent = Intent(Intent.ACTION_VIEW, uri)

    goToMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // resolveActivity returns null when no installed app handles the market: URI, which selects
    // the web fallback below.
    val activities: ComponentName? = goToMarketIntent.resolveActivity(packageManager)
    try {
        if (activities != null) {
            startActivity(goToMarketIntent)
        } else {

            // Redirect URL
            val redirectIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(redirectIntent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(this, "Unable to open Play Store.", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Marks every Java member behind a callable as accessible: the backing field, the getter and
 * setter methods, and for functions also the default caller's member and a constructor member.
 * Members that are absent are skipped. KMutableProperty must be tested before KProperty, because a
 * mutable property also matches KProperty and its setter would then be missed. Callables of any
 * other kind throw UnsupportedOperationException.
 */
public fun KCallable<*>.makeAccessible() {
    when (this) {
        is KMutableProperty<*> -> {
            getBackingField()?.isAccessible = true
            getJavaMethod(this.getter)?.apply { setAccessible(true) }
            getJavaMethod(this.setter)?.apply { setAccessible(true) }
        }
        is KProperty<*> -> {
            getBackingField()?.apply { isAccessible = true }
            getJavaMethod(this.getter)?.apply { setAccessible(true) }
        }
        is KProperty.Getter<*> -> {
            this.property.getBackingField()?.apply { isAccessible = true }
            getJavaMethod(this)?.apply { setAccessible(true) }
        }
        is KMutableProperty.Setter<*> -> {
            this.property.getBackingField()?.apply { isAccessible = true }
            getJavaMethod(this)?.apply { setAccessible(true) }
        }
        is KFunction<*> -> {
            getJavaMethod(this)?.apply { setAccessible(true) }

            (ReflectionUtils.asKCallableImpl(this)?.defaultCaller?.member as? AccessibleObject)
                ?.apply { setAccessible(true) }

            (ReflectionUtils.asKCallableImpl(this)?.caller?.member as? Constructor<*>)
                ?.apply { setAccessible(true) }
        }
        else -> throw UnsupportedOperationException(
            "Unknown callable: $this (${this::class.java})"
        )
    }
}

fun Context.shareFiles(files: List<String>) {
    val uniList = ArrayList<Uri>()
    files.map {
        FileProvider.getUriForFile(
            this,
            "${this.packageName}.provider",
            File(it)
        )
    }.let {
        uniList.addAll(it)
    }

    val intent = Intent().apply {
        action = Intent.ACTION_SEND_MULTIPLE
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, uniList)
        type = "*/*"
    }
    try {
        startActivity(Intent.createChooser(intent, null))

    } catch (e: Exception) {
    }
}

/**
 * Copies this list of type parameters without reporting changes, and turns a null result into an
 * AssertionError.
 */
fun List<TypeParameterDescriptor>.substituteOrThrow(
    originalSubstitution: TypeSubstitution, newContainingDeclaration: DeclarationDescriptor,
    result: ArrayList<TypeParameterDescriptorImpl>
): TypeSubstitutor {
    return substituteTypeParameters(
        this, originalSubstitution, newContainingDeclaration, result, null
    ) ?: throw AssertionError("Substitution failed")
}

/**
 * Copies type parameters under newContainingDeclaration in two passes. The first pass creates
 * every copy with the original's flags, name and index, maps each original constructor to the
 * copy's default type and appends the copy to result. The cast means result must really be
 * mutable. Bounds are substituted only in the second pass, because a bound such as T :
 * Comparable<U> needs U's copy to exist already. A null return can leave result partly filled.
 */
fun substituteTypeParameters(
    typeParameters: List<TypeParameterDescriptor>,
    originalSubstitution: TypeSubstitution, newContainingDeclaration: DeclarationDescriptor,
    result: List<TypeParameterDescriptorImpl>, wereChanges: BooleanArray?
): TypeSubstitutor? {
    val substitutionMap = hashMapOf<TypeConstructor, TypeProjection>()
    val originalToCopy = hashMapOf<TypeParameterDescriptor, TypeParameterDescriptorImpl>()

    for ((index, typeParameter) in typeParameters.withIndex()) {
        val newParameter = TypeParameterDescriptorImpl.createForFurtherModification(
            newContainingDeclaration, typeParameter.annotations,
            typeParameter.isReified, typeParameter.variance, typeParameter.name, index,
            SourceElement.NO_SOURCE, typeParameter.supertypeLoopChecker)
        substitutionMap.put(
            typeParameter.typeConstructor,
            TypeProjectionImpl(newParameter.defaultType)
        )
        originalToCopy[typeParameter] = newParameter
        (result as MutableList<TypeParameterDescriptorImpl>).add(newParameter)
    }

    val substitutor = TypeConstructorSubstitution.createByConstructorsMap(substitutionMap)
    // The deep-copy substitutor applies originalSubstitution and then the original-to-copy map.
    // The wrapper variant wraps originalSubstitution in SubstitutionWrapper before the same map is
    // applied.
    val substitutionWithDeepCopy = TypeSubstitutor.createChainedSubstitutor(originalSubstitution, substitutor)
    val originalSubstitutionWrapper =
        TypeSubstitutor.createChainedSubstitutor(SubstitutionWrapper(originalSubstitution), substitutor)

    for (typeParameter in typeParameters) {
        val newParameter = originalToCopy[typeParameter]!!
        for (upperBound in typeParameter.upperBounds) {
            val w = upperBound.constructor.declarationDescriptor
            // Bounds whose constructor is a type parameter with recursive bounds use the deep-copy
            // substitutor. Every other bound uses the wrapper variant. A bound that cannot be
            // substituted aborts the whole copy with null.
            val newBound =
                (if (w is TypeParameterDescriptor && TypeParameterUtils.hasRecursiveBounds(w)) substitutionWithDeepCopy else originalSubstitutionWrapper)
                    .substitute(upperBound, Variance.OUT_VARIANCE) ?: return null
            // wereChanges acts as a one-slot output flag. It is set only when some bound came back
            // as a different object.
            if (newBound !== upperBound && wereChanges != null) wereChanges[0] = true
            newParameter.addUpperBound(newBound)
        }
        // Each copy is marked initialized only after all of its upper bounds have been added.
        newParameter.setInitialized()
    }

    return substitutionWithDeepCopy
}

/**
 * Yields a Java class only for inline-class descriptors and throws when that class cannot be
 * found. Every other descriptor, and a null receiver, gives null.
 */
fun DeclarationDescriptor?.toJavaClass(): Class<*>? =
    when {
        this is ClassDescriptor && InlineClassesUtils.isInlineClass(this) ->
            ReflectionUtils.getJavaClass(this)
                ?: throw KotlinReflectionException(
                    "Class object for the class $name cannot be found (classId=${ClassIdFormatter.getClassId(this)})"
                )
        else -> null
    }

/**
 * Gives the Java class to box or unbox through, or null. A non-null inline type always gives its
 * class. For a nullable inline type, the class is returned only when the underlying type is
 * neither nullable nor primitive. For example, Foo? wrapping String gives Foo's class, while Foo?
 * wrapping Int gives null. Non-inline types give null.
 */
fun KotlinType.toNullableJavaClass(): Class<*>? {
    val javaClass =
        this.constructor.declarationDescriptor.toJavaClass()
            ?: return null

    return when {
        TypeUtils.isNullableType(this) -> {
            val underlyingType = InlineClassesUtils.unsubstitutedUnderlyingType(this)
            when {
                underlyingType == null -> null
                TypeUtils.isNullableType(underlyingType) -> null
                KotlinBuiltIns.isPrimitiveType(underlyingType) -> null
                else -> javaClass
            }
        }
        else -> javaClass
    }
}

/**
 * Turns a token byte into readable text for messages. Only 1, 2, 4 to 10 and 127 are named, so any
 * other byte, 3 included, reads as "valid token".
 */
fun describeToken(token: Byte): String = when (token.toInt()) {
    1 -> "quotation mark '\"'"
    2 -> "string escape sequence '\\'"
    4 -> "comma ','"
    5 -> "colon ':'"
    6 -> "start of the object '{'"
    7 -> "end of the object '}'"
    8 -> "start of the array '['"
    9 -> "end of the array ']'"
    10 -> "end of the input"
    127 -> "invalid token"
    else -> "valid token"
}

/**
 * Stores any supported value under key by testing its runtime type, and throws
 * IllegalArgumentException for anything else. The order of branches decides ambiguous cases.
 * Bundle is tested before Parcelable because a Bundle is also Parcelable. Arrays are tested before
 * Serializable because Java arrays are Serializable. A value that is both Parcelable and
 * Serializable is stored as Parcelable. A null value is stored through putString.
 */
inline fun Bundle.putAny(key: String?, value: Any?) {
    when (value) {
        null -> putString(key, null)
        is Boolean -> putBoolean(key, value)
        is Byte -> putByte(key, value)
        is Char -> putChar(key, value)
        is Double -> putDouble(key, value)
        is Float -> putFloat(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Short -> putShort(key, value)
        is Bundle -> putBundle(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Parcelable -> putParcelable(key, value)

        is BooleanArray -> putBooleanArray(key, value)
        is ByteArray -> putByteArray(key, value)
        is CharArray -> putCharArray(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is FloatArray -> putFloatArray(key, value)
        is IntArray -> putIntArray(key, value)
        is LongArray -> putLongArray(key, value)
        is ShortArray -> putShortArray(key, value)

        is Array<*> -> {
            // The test uses the array's declared component type, not its elements. An Array<Any?>
            // that holds only Strings has component type Object, which matches none of the checks
            // below, so it throws.
            val componentType = value::class.java.componentType!!
            @Suppress("UNCHECKED_CAST") // Checked by reflection.
            when {
                Parcelable::class.java.isAssignableFrom(componentType) -> {
                    putParcelableArray(key, value as Array<Parcelable?>)
                }
                // String arrays are tested before CharSequence arrays, since String is a
                // CharSequence and would otherwise be stored through putCharSequenceArray.
                String::class.java.isAssignableFrom(componentType) -> {
                    putStringArray(key, value as Array<String?>)
                }
                CharSequence::class.java.isAssignableFrom(componentType) -> {
                    putCharSequenceArray(key, value as Array<CharSequence?>)
                }
                Serializable::class.java.isAssignableFrom(componentType) -> {
                    // Other Serializable component types are stored as one Serializable object,
                    // the array itself.
                    putSerializable(key, value)
                }
                else -> {
                    val valueType = componentType.canonicalName
                    throw IllegalArgumentException(
                        "Illegal value array type $valueType for key \"$key\""
                    )
                }
            }
        }

        is Serializable -> putSerializable(key, value)
        is IBinder -> putBinder(key, value)
        is Size -> putSize(key, value)
        is SizeF -> putSizeF(key, value)

        else -> {
            val valueType = value::class.java.canonicalName
            throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
        }
    }
}

 /**
  * Builds a Bundle sized for the pairs and puts each one in order through putAny. A repeated key
  * keeps the later value, because a Bundle put replaces the earlier one.
  */
 fun createBundle(vararg params: Pair<String, Any?>) = Bundle(params.size).apply {
    for ((first, second) in params) {
        putAny(first, second)
    }
}

/**
 * Looks up the token for characters below 0x7e in JsonEscapeTable.charToToken, indexed by char
 * code. Every other character gives 0.
 */
fun Char.toLookupByte(): Byte =
    if (this < 0x7e.toChar()) JsonEscapeTable.charToToken[this.code] else 0

/**
 * Rejects a call when the caller's arity differs from the number of arguments supplied. For
 * example, arity 2 with 3 arguments throws IllegalArgumentException.
 */
fun Caller<*>.checkArgumentCount(args: Array<out Any?>) {
    val n = CallerUtils.getArity(this)
    if (n != args.size) {
        throw IllegalArgumentException(
            "Callable expects $n arguments, but ${args.size} were provided."
        )
    }
}

/**
 * On API 30 and above only all-files access counts. Below that, both the read and the write
 * permission must be granted, and either one alone gives false.
 */
fun hasStoragePermission(context: Context): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return android.os.Environment.isExternalStorageManager()
    } else {
        val write = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val read = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        return read == PackageManager.PERMISSION_GRANTED
                && write == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Tests the FLAG_DEBUGGABLE bit of the application's flags.
 */
public fun Context.isDebuggable() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/**
 * Returns the value unchanged when the descriptor is the underlying property of an inline class.
 * It also returns the value unchanged when getPropertyType gives no type, or when
 * toNullableJavaClass finds no class for that type. Otherwise the class's unbox-impl method is
 * invoked on the value and its result is returned.
 */
fun Any?.unboxValue(descriptor: CallableDescriptor): Any? {
    var result = this

    // The underlying property of an inline class is read from the boxed value as is
    if (!(descriptor is PropertyDescriptor && InlineClassesUtils.isUnderlyingPropertyOfInlineClass(descriptor))) {
        descriptor.getPropertyType()?.toNullableJavaClass()?.let {
            result = it.getUnboxMethod(descriptor).invoke(result)
        }
    }

    return result
}

/**
 * Maps each Variance constant one to one onto its TypeVariance counterpart.
 */
fun Variance.toTypeVariance(): TypeVariance =
    when (this) {
        Variance.INVARIANT -> TypeVariance.INV
        Variance.IN_VARIANCE -> TypeVariance.IN
        Variance.OUT_VARIANCE -> TypeVariance.OUT
    }

/**
 * Wraps caller in ValueClassAwareCaller when any of five checks hit. These are a getter of a value
 * class's underlying property, a value-class context receiver or parameter, an inline-class return
 * type, or a value-class type from getPropertyType. Otherwise the same caller is returned.
 */
fun <M : Member?> createValueClassAwareCallerIfNeeded(
    descriptor: CallableDescriptor,
    caller: Caller<M>,
    isDefault: Boolean
): Caller<M> {
    val needsValueClassAwareCaller =
        InlineClassesUtils.isGetterOfUnderlyingPropertyOfValueClass(descriptor) ||
                descriptor.contextReceiverParameters.any { InlineClassesUtils.isValueClassType(it.type) } ||
                descriptor.valueParameters.any { InlineClassesUtils.isValueClassType(it.type) } ||
                descriptor.returnType?.let { InlineClassesUtils.isInlineClassType(it) } == true ||
                descriptor.getPropertyType()?.let { InlineClassesUtils.isValueClassType(it) } == true

    return if (needsValueClassAwareCaller) ValueClassAwareCaller(descriptor, caller, isDefault) else caller
}

/**
 * Picks a receiver type. The extension receiver wins first. With only a dispatch receiver, a
 * constructor gives that receiver's type and any other callable gives its containing class's
 * default type. A callable with no receiver, such as a top-level function, gives null.
 */
fun CallableDescriptor.getPropertyType(): KotlinType? {
    val extensionReceiver = extensionReceiverParameter
    val dispatchReceiver = dispatchReceiverParameter
    return when {
        extensionReceiver != null -> extensionReceiver.type
        dispatchReceiver != null -> {
            if (this is ConstructorDescriptor) {
                dispatchReceiver.type
            } else {
                (containingDeclaration as? ClassDescriptor)?.defaultType
            }
        }
        else -> null
    }
}

/**
 * Finds the declared unbox-impl method on this class. A missing method is rethrown as
 * KotlinReflectionException naming the class and the descriptor.
 */
fun Class<*>.getUnboxMethod(descriptor: CallableDescriptor): Method =
    try {
        getDeclaredMethod("unbox-impl")
    } catch (e: NoSuchMethodException) {
        throw KotlinReflectionException(
            "No unbox method found in inline class: $this (calling $descriptor)"
        )
    }

/**
 * Forces the property implementation's lazyJavaField and returns its value as a Field. The result
 * is null when the property is not a KPropertyImpl or the lazy holds null.
 */
fun KProperty<*>.getBackingField(): Field? {
    val jvmSignature = ReflectionUtils.asKPropertyImpl(this)
    return jvmSignature?.let { (it.lazyJavaField as Lazy<*>).value as Field? }
}

/**
 * Returns the caller's member only when it is a Method. Constructors, fields and callables that
 * are not KCallableImpl give null.
 */
fun getJavaMethod(descriptor: KFunction<*>): Method? {
    val reflectionEntry = ReflectionUtils.asKCallableImpl(descriptor)
    return reflectionEntry?.caller?.member as? Method
}

/**
 * Prefers the Java type that a KTypeImpl computes itself, and otherwise derives one with
 * TypesJvm.computeJavaType(type, false).
 */
fun getJavaType(type: KType): Type {
    val explicit = (type as? KTypeImpl)?.computeJavaType?.invoke() as Type?
    if (explicit != null) return explicit

    if (type is KTypeBase) {
        ((type as? KTypeImpl)?.computeJavaType?.invoke() as Type?)?.let { return it }
    }

    return TypesJvm.computeJavaType(type, false)
}

/**
 * Keeps only the class's non-static members that are KProperty1 and have no extension receiver, so
 * functions and extension properties are dropped. The receiver must be a KClassImpl.
 */
public fun KClass<*>.filterVisibleMembers(): List<KCallableImpl<*>> =
    (this as KClassImpl<*>).data.value.allNonStaticMembers.invoke()
        .filter { it.descriptor.extensionReceiverParameter == null && it is KProperty1<*, *> }

/**
 * Resolves one getter per flattened component by prefixing each name from getUnboxMethodNames with
 * "unbox-impl-". For components x and y this looks up unbox-impl-x and unbox-impl-y on the
 * declaring class. Null means the type needs no flattening. A missing method throws
 * NoSuchMethodException.
 */
public fun SimpleType.getUnboxMethods(): List<Method>? {
    val methodNames = SimpleTypeUtils.makeNotNullable(this).getUnboxMethodNames()
        ?.map { "unbox-impl-$it" }
        ?: return null
    val javaClass = ReflectionUtils.getJavaClass(constructor.declarationDescriptor as ClassDescriptor)!!
    return methodNames.map { javaClass.getDeclaredMethod(it) }
}

/**
 * Flattens a multi-field value class into leaf names, recursing into components that need
 * flattening too. A component p whose class has fields a and b gives "p-a" and "p-b", while a
 * plain component z gives "z". Types that need no flattening give null.
 */
fun SimpleType.getUnboxMethodNames(): List<String>? {
    if (!InlineClassesUtils.needsMfvcFlattening(this)) return null

    val representation = (constructor.declarationDescriptor as ClassDescriptor).valueClassRepresentation
    return (representation as? MultiFieldValueClassRepresentation)!!
        .underlyingPropertyNamesToTypes.flatMap { member ->
            val memberName = member.first.identifier
            val nestedClassElements = member.second.getUnboxMethodNames()
            when {
                nestedClassElements != null -> nestedClassElements.map { "$memberName-$it" }
                else -> listOf(memberName)
            }
        }
}

/**
 * Mirrors makeAccessible over the same members in the same branch order. It returns false at the
 * first present member that is not accessible. Absent members count as accessible, so a callable
 * with none found returns true.
 */
fun KCallable<*>.isCallableAccessible(): Boolean {
    when (this) {
        is KMutableProperty<*> -> {
            if (this.getBackingField()?.isAccessible == false) return false
            if (getJavaMethod(this.getter)?.isAccessible == false) return false
            if (getJavaMethod(this.setter)?.isAccessible == false) return false
        }
        is KProperty<*> -> {
            if (this.getBackingField()?.isAccessible == false) return false
            if (getJavaMethod(this.getter)?.isAccessible == false) return false
        }
        is KProperty.Getter<*> -> {
            if (this.property.getBackingField()?.isAccessible == false) return false
            if (getJavaMethod(this)?.isAccessible == false) return false
        }
        is KMutableProperty.Setter<*> -> {
            if (this.property.getBackingField()?.isAccessible == false) return false
            if (getJavaMethod(this)?.isAccessible == false) return false
        }
        is KFunction<*> -> {
            if (getJavaMethod(this)?.isAccessible == false) return false

            // A null member, or a member that is not an AccessibleObject, passes this check.
            if ((ReflectionUtils.asKCallableImpl(this)?.defaultCaller?.member).let {
                    it is AccessibleObject && !it.isAccessible
                }
            ) return false

            if ((ReflectionUtils.asKCallableImpl(this)?.caller?.member).let {
                    it is Constructor<*> && !it.isAccessible
                }
            ) return false
        }
        else -> throw UnsupportedOperationException(
            "Unknown callable: $this (${this::class.java})"
        )
    }

    return true
}

/**
 * True when the unwrapped type is backed by a type parameter directly, or is a
 * DefinitelyNotNullType whose original is.
 */
fun KotlinType.isTypeParameterBacked(): Boolean =
    when (val unwrapped = unwrap()) {
        is TypeParameterBacked -> true
        is DefinitelyNotNullType -> unwrapped.original is TypeParameterBacked
        else -> false
    }

/**
 * Finds element among entries with equal hashes, where keys holds sorted hashes and values holds
 * the parallel elements. binarySearch returns a negative result when the hash is absent, and that
 * result is passed through. Otherwise the run of equal hashes is scanned forward, then backward.
 * Example: keys [3,5,5,7], hash 5, element absent. The forward scan stops at low = 3, and the
 * method returns 3.inv() = -4, the slot just after the run.
 */
inline fun <T> CollectionHolder<T>.indexOfElement(element: T, hash: Int): Int {
    val n = size

    // An empty holder returns -1, which is 0.inv() and marks slot 0.
    if (n == 0) return -1
    var index: Int
    try {
        // An index error during the search means keys is shorter than size. That is reported as
        // ConcurrentModificationException.
        index = ContainerHelpers.binarySearch(n, hash, keys)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    if (index < 0) return index
    if (element == values[index]) return index

    // Search forward and backward among entries with the same hash
    var low: Int = index + 1
    while (low < n && keys[low] == hash) {
        if (element == values[low]) return low
        low++
    }

    index--
    while (index >= 0 && keys[index] == hash) {
        if (element == values[index]) return index
        index--
    }

    return low.inv()
}

/**
 * Runs block once per row of a query with the given projection and no selection or sort order. A
 * null cursor yields no calls, and use closes the cursor. The do-while after moveToFirst makes
 * sure the first row is visited. Any exception stops the loop silently, and rows already handled
 * stay handled.
 */
fun Context.forEachRow(
    uri: Uri,
    projection: Array<String>,
    block: Cursor.() -> Unit
) {
    try {
        contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    block(cursor)
                } while (cursor.moveToNext())
            }
        }
    } catch (t: Exception) {
    }
}

/**
 * Compares the device brand, trimmed and upper-cased with Locale.ROOT, against a fixed string.
 * Locale.ROOT keeps the case mapping the same in every default locale.
 */
fun isSamsungDevice(): Boolean =
    "SAMSUNG" == android.os.Build.BRAND.uppercase(Locale.ROOT)
            .trim()


val Context.isRtlLayout: Boolean
    get() {
        // Reads the layout direction from the current configuration, so the result follows the
        // active locale.
        return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }



/**
 * Returns the per-app locales as comma-separated language tags. API 33 and above read them from
 * the framework LocaleManager, and lower versions read them from AppCompatDelegate.
 */
fun Context.getAppLocales(): String {
    if (Build.VERSION.SDK_INT >= 33) {
        val localeManager: LocaleManager =
            getSystemService(LocaleManager::class.java)
        val localeList: LocaleList = localeManager.applicationLocales
        return localeList.toLanguageTags()
    }
    val requestedLocales: LocaleListCompat = AppCompatDelegate.getApplicationLocales()
    return requestedLocales.toLanguageTags()
}

/**
 * Lists only the lower-cased language part of each adjusted default locale, and skips null
 * entries. Duplicates are kept, so en-US and en-GB give "en" twice.
 */
fun getDefaultLanguages(): ArrayList<String> {
    val defaultList = ArrayList<String>()
    val systemLocale = LocaleListCompat.getAdjustedDefault()
    val size = systemLocale.size()
    for (i in 0 until size) {
        val locale = systemLocale.get(i)
        if (locale != null) {
            val lang = locale.language.lowercase(Locale.ROOT)
            defaultList.add(lang)
        }
    }
    return defaultList
}

/**
 * Picks a lower-case two-letter country in order of preference. The first choice is the SIM's ISO
 * code. On CDMA phones, a system property read by reflection is mapped by its first three digits,
 * and otherwise the network ISO code is used. Any result that is not two characters long falls
 * back to the first configured locale's country. For example, a CDMA property starting with 310
 * gives "US", returned as "us".
 */
fun Context.getSimCountry(): String {
    val teleMgr = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager


    var countryCode: String? = null
    if (teleMgr.simCountryIso != null && teleMgr.simCountryIso.length == 2)
    // SIM country code is available
        countryCode = teleMgr.simCountryIso else if (teleMgr.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
    // device is CDMA
        try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", *arrayOf(String::class.java))
            val clientIds = get.invoke(c, *arrayOf<Any>("ro.cdma.home.operator.numeric")) as String

            // A prefix that is not numeric gives null, which matches no branch and leaves
            // countryCode null.
            val x: Int? = (clientIds?.substring(0, 3) ?: "0").toIntOrNull()
            when (x) {
                310, 311, 312, 316 -> countryCode = "US"
                460 -> countryCode = "CN"
                455 -> countryCode = "MO"
                619 -> countryCode = "SL" // Sierra Leone
                414 -> countryCode = "MM" // Myanmar
                450 -> countryCode = "KR" // South Korea
                634 -> countryCode = "SD" // Sudan
                232 -> countryCode = "AT" // Austria
                204 -> countryCode = "NL" // Netherlands
                262 -> countryCode = "DE" // Germany
                247 -> countryCode = "LV" // Latvia
                255 -> countryCode = "UA" // Ukraine
                283 -> countryCode = "AM" // Armenia
                434 -> countryCode = "UZ" // Uzbekistan
                330 -> countryCode = "PR" // Puerto Rico
            }
        } catch (ignored: Exception) {
        }
    } else {
        countryCode = teleMgr.networkCountryIso
    }
    // A null code becomes empty here so that the length check below sends it to the locale
    // fallback.
    if (countryCode == null) {
        countryCode = ""
    }
    if (countryCode.length != 2) {
        var localeCountry = ""
        try {
            localeCountry = resources.configuration.locales[0].country
        } catch (ignore: Exception) {
        }
        countryCode = localeCountry
    }
    return countryCode.lowercase(Locale.ROOT)
}
