/*
 * Holds helpers over reflection type models and protobuf metadata, plus a suspending await on a
 * Task. Each proto resolver reads a flags field. One bit says the type is stored inline, and
 * another says it must be fetched from a ProtoTypeTable by id. The type helpers unwrap a flexible
 * type to one of its bounds, erase a classifier to a class, and make types not-null.
 * makeDefinitelyNotNullOrNotNull and makeIntersectionTypeNotNull call each other for intersection
 * members.
 */
@file:JvmMultifileClass
@file:JvmName("ActivityUtils")

// Library code that R8 merged into the same file facade as the app functions of ActivityUtils.kt:
// kotlin-reflect (JVM erasure, flexible and definitely-not-null types, protobuf metadata type
// tables) and kotlinx-coroutines-play-services (Task.await). The real libraries provide these; this
// file is kept apart from the app functions and is not part of the build.
package app.ui.windowutil

import androidx.dynamicanimation.animation.c_2
import classfinder.BinaryClassModel
import com.google.android.gms.tasks.Task
import continuations.AwaitContinuation
import coroutines.ResumableContinuation
import descriptors.ClassDescriptorModel
import descriptors.ClassKindModel
import descriptors.InitialDescriptor
import holders.CollectionHolder
import intrinsics.ContinuationInterception
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.j0_2
import listeners.CompletionListener
import metadata.MetadataVersionInfo
import naming.ClassIdentifier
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
 * Bit 4 wins, so the inline type is returned even when bit 8 is also set. Example: flags 8 skips
 * the inline branch, passes the check and reads typeTable.typeAt(typeId). Flags 0 throws
 * IllegalStateException.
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
 * unwrapped() is taken once. A flexible type yields its upper bound and a simple type yields
 * itself. Any other unwrapped kind ends in NoWhenBranchMatchedException.
 */
fun TypeModel.upperIfFlexible(): SimpleTypeModel {
    val unwrapped = unwrapped()
    return when (unwrapped) {
        is FlexibleTypeModel -> unwrapped.upperBound
        is SimpleTypeModel -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Error types come back as they are. Any other type is wrapped in AbbreviatedTypeModel together
 * with abbreviatedType.
 */
fun SimpleTypeModel.withAbbreviation(abbreviatedType: SimpleTypeModel): SimpleTypeModel {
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
    // On a complete task the order matters. The exception is rethrown first, a cancelled task then
    // throws CancellationException, and only after both checks is result read.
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
    // When the task is not yet complete, the continuation is intercepted, wrapped and made
    // cancellable before any listener is registered.
    val cancellable = ResumableContinuation(1, ContinuationInterception.intercepted(continuation))
    cancellable.initCancellability()
    // The task's outcome reaches the caller through this listener, which receives the wrapped
    // continuation, and await returns that wrapper's getResult().
    task.addOnCompleteListener(ImmediateExecutor.instance, CompletionListener(11, cancellable))
    return cancellable.getResult()
}

/**
 * Gives null when the lookup returns null and also when its binaryClass is null.
 */
fun c_2.findBinaryClass(classId: ClassIdentifier, jvmMetadataVersion: MetadataVersionInfo): BinaryClassModel? =
    k(classId, jvmMetadataVersion)?.binaryClass

/**
 * The count is the size of whatever items() returns on each call.
 */
fun CollectionHolder.itemCount(): Int = items().size

/**
 * Erasure of a classifier: a class is its own erasure, a type parameter is erased
 * to its first upper bound that is a class other than an interface or annotation,
 * else its first upper bound, else Any.
 */
fun jvmErasureOf(classifier: ClassifierRef?): ClassRef {
    // A class classifier is already its own erasure. A null classifier fails the next check and
    // throws ReflectionInternalError.
    if (classifier is ClassRef) {
        return classifier
    }
    if (classifier !is TypeParameterRef) {
        throw ReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
    }
    // The classifier is cast to TypeParameterImpl, so a TypeParameterRef of another implementation
    // fails with ClassCastException.
    val upperBounds = (classifier as TypeParameterImpl).upperBoundsValue.invoke() as List<*>
    // A bound whose classifier is no class descriptor, such as another type parameter, is skipped.
    // Example: bounds [Comparable, Number] skip the interface and pick Number. Bounds [Comparable]
    // find no class bound, so the first bound is used.
    val classBound = upperBounds.firstOrNull {
        val descriptor = (it as TypeImpl).type.typeConstructor().declaredClassifier() as? ClassDescriptorModel
        descriptor != null &&
            descriptor.kind() != ClassKindModel.INTERFACE &&
            descriptor.kind() != ClassKindModel.ANNOTATION_CLASS
    } as TypeRef?
    val bound = classBound ?: upperBounds.firstOrNull() as TypeRef?
    if (bound != null) {
        // The chosen bound is erased in turn, so a bound that is itself a type parameter recurses
        // through jvmErasure back into this function.
        return jvmErasure(bound)
    }
    // This line is reached only when the type parameter lists no upper bound.
    return j0_2.a.b(Any::class.java)
}

fun jvmErasure(type: TypeRef): ClassRef {
    // Every TypeRef is cast to TypeImpl. A type without a classifier cannot be erased and throws.
    val classifier = (type as TypeImpl).classifier()
        ?: throw ReflectionInternalError("Cannot calculate JVM erasure for type: $type")
    return jvmErasureOf(classifier)
}

fun TypeModel.isFlexible(): Boolean = unwrapped() is FlexibleTypeModel

fun lazySoft(initialValue: InitialDescriptor?, initializer: (() -> Any?)?): SoftLazyValue {
    // A null initializer throws IllegalArgumentException before anything is built, while a null
    // initialValue is accepted.
    if (initializer == null) {
        throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
    }
    return SoftLazyValue(initialValue, initializer)
}

/**
 * Mirrors upperIfFlexible but takes the lower bound of a flexible type.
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
 * Tries three results in order. The first is a definitely-not-null type from the factory, the
 * second an intersection with its nullable members made not-null, and the third the type marked
 * not nullable.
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
    // Any constructor other than an intersection returns null at once, which sends
    // makeDefinitelyNotNullOrNotNull on to withNullability(false).
    val intersectionConstructor = typeConstructor() as? IntersectionConstructorModel ?: return null
    var changed = false
    // Each nullable member recurses with correctNullability false and sets changed. Example:
    // members {A?, B} give {A made not-null, B}, with changed true.
    val newTypes = intersectionConstructor.types.map {
        if (TypeChecks.isNullable(it)) {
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
        // The alternative is made not-null by the same rule before it is attached to the new
        // constructor.
        var alternative = intersectionConstructor.alternative
        if (alternative != null && TypeChecks.isNullable(alternative)) {
            alternative = alternative.unwrapped().makeDefinitelyNotNullOrNotNull(false)
        }
        // LinkedHashSet keeps the member order and drops members that have become equal.
        IntersectionConstructorModel(LinkedHashSet(newTypes)).also { it.alternative = alternative }
    }
    // Returns null when nothing changed, so an intersection without nullable members also falls
    // through to withNullability(false).
    return newConstructor?.createType()
}

fun TypeProto.resolveOuterType(typeTable: ProtoTypeTable): TypeProto? {
    val bits = flags
    // The inline outerType (bit 0x100) is checked before the table id (bit 0x200). With neither
    // bit set, null comes back instead of an exception.
    if ((bits and 0x100) == 256) {
        return outerType
    }
    if ((bits and 0x200) == 512) {
        return typeTable.typeAt(outerTypeId)
    }
    return null
}

fun FunctionProto.resolveReceiverType(typeTable: ProtoTypeTable): TypeProto? {
    val bits = flags
    // Uses the same pattern with bits 0x20 and 0x40. A function without a receiver yields null.
    if ((bits and 0x20) == 32) {
        return receiverType
    }
    if ((bits and 0x40) == 64) {
        return typeTable.typeAt(receiverTypeId)
    }
    return null
}

fun FunctionProto.resolveFunctionReturnType(typeTable: ProtoTypeTable): TypeProto {
    val bits = flags
    if ((bits and 8) == 8) {
        return returnType
    }
    // Unlike the receiver, a return type is required, so flags with neither bit 8 nor bit 16
    // throw. Example: flags 16 reads typeTable.typeAt(returnTypeId).
    if ((bits and 0x10) != 16) {
        throw IllegalStateException("No returnType in ProtoBuf.Function")
    }
    return typeTable.typeAt(returnTypeId)
}

fun PropertyProto.resolvePropertyReturnType(typeTable: ProtoTypeTable): TypeProto {
    val bits = flags
    // Uses the same bits as the function case, and only the exception message differs.
    if ((bits and 8) == 8) {
        return returnType
    }
    if ((bits and 0x10) != 16) {
        throw IllegalStateException("No returnType in ProtoBuf.Property")
    }
    return typeTable.typeAt(returnTypeId)
}

