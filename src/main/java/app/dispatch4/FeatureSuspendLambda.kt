/*
 * Runs nine coroutine bodies from one suspend-lambda class, chosen by type: lifecycle-bound
 * collectors (1, 2, 7 and the else branch), a layout listener bridged to a channel (0), a
 * measurement source registration (3), a channel send (4), purchase processing (5) and a file scan
 * that loads, sorts and publishes files (6). Secondary constructors fix the type and decide which
 * captured values land in data, extra and payload. invoke has create copy them into a new
 * instance, then runs invokeSuspend on it. Each body sets label before every suspending call and
 * returns COROUTINE_SUSPENDED when the callee does, so a resume re-enters and skips past that
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch4

import android.net.Uri
import android.util.Log
import android.view.InputEvent
import androidx.lifecycle.Lifecycle
import app.gallery.CollectBlock
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.applovin.impl.ha_2
import com.google.android.gms.internal.ads.us
import com.elnetra.base.ui.BaseFeatureActivity
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featuremain.ui.iap.BaseIapActivity
import d5.LayoutBackend
import g4.AdsMeasurement
import app.tasks.Awaits
import jb.CoroutineSupport
import app.coroutines.CoroutineBuilders
import app.coroutines.DispatcherPool
import app.coroutines.TaskScope
import scan.FilesState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import ll.ChannelProducer
import ll.SendResult
import ll.SendResultFactory
import ll.SendingChannel
import ml.EventStream
import ml.ReadonlyState
import ml.ValueFlow
import app.billing.BillingManager
import app.billing.ProductState
import app.duplicates.FileComparator
import app.duplicates.FileLoadTask
import app.duplicates.FilesViewModel
import ql.IoDispatcher
import rl.Lock
import rl.MutexLock
import s5.DelegateHolder
import ui.IntSink
import java.io.File

/**
 * Coroutine body shared by several call sites; [type] selects which block runs.
 */
class FeatureSuspendLambda(
    @JvmField var data: Any?,
    @JvmField var extra: Any?,
    @JvmField val payload: Any?,
    completion: Continuation<Any?>?,
    @JvmField val type: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Resume point of the running body: 0 before start, then the value stored just before the
     * pending suspending call. Any value the current type does not expect makes invokeSuspend
     * throw.
     */
    @JvmField
    var label = 0

    /**
     * Type 7 stores its arguments out of parameter order: flow in data, target in extra and owner
     * in payload. The type 7 branch of create reads them back in that same layout.
     */
    constructor(owner: BaseFeatureActivity, flow: ValueFlow, completion: Continuation<Any?>?, target: BaseFeatureActivity) :
        this(flow, target, owner, completion, 7)

    /**
     * Types 1, 2 and 8 keep the activity in data, the stream or state in extra and the target in
     * payload, which is the layout create and invokeSuspend read.
     */
    constructor(owner: IntroV2Activity, events: EventStream, completion: Continuation<Any?>?, target: IntroV2Activity) :
        this(owner, events, target, completion, 1)

    constructor(owner: IntroV3Activity, events: EventStream, completion: Continuation<Any?>?, target: IntroV3Activity) :
        this(owner, events, target, completion, 2)

    constructor(owner: BaseIapActivity, state: ReadonlyState, completion: Continuation<Any?>?, target: BaseIapActivity) :
        this(owner, state, target, completion, 8)

    /**
     * Leaves data null. For types 0 and 4, create fills it with the lambda's first argument.
     */
    constructor(extra: Any?, payload: Any?, completion: Continuation<Any?>?, type: Int) :
        this(null, extra, payload, completion, type)

    /**
     * Type 6 captures only the view model, in payload. Later, data receives the TaskScope from
     * create, and extra holds the view model while the body waits on the mutex.
     */
    constructor(viewModel: FilesViewModel, completion: Continuation<Any?>?) :
        this(null, null, viewModel, completion, 6)

    /**
     * Builds the instance that actually runs, so each invocation gets its own label and fields and
     * the receiver stays reusable. Types 0, 4 and 6 also store value, the first lambda argument,
     * in data: type 0 reads it as the channel producer and type 6 as the task scope. A captured
     * value of the wrong class fails here with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (type) {
            0 -> FeatureSuspendLambda(extra as DelegateHolder, payload as BaseFeatureActivity, continuation, 0).also { it.data = value }
            1 -> FeatureSuspendLambda(data as IntroV2Activity, extra as EventStream, continuation, payload as IntroV2Activity)
            2 -> FeatureSuspendLambda(data as IntroV3Activity, extra as EventStream, continuation, payload as IntroV3Activity)
            3 -> FeatureSuspendLambda(data as AdsMeasurement, extra as Uri, payload as InputEvent, continuation, 3)
            4 -> FeatureSuspendLambda(extra as SendingChannel, payload, continuation, 4).also { it.data = value }
            5 -> FeatureSuspendLambda(data as Purchase, extra as BillingManager, payload as Ref.BooleanElement, continuation, 5)
            6 -> FeatureSuspendLambda(payload as FilesViewModel, continuation).also { it.data = value }
            7 -> FeatureSuspendLambda(payload as BaseFeatureActivity, data as ValueFlow, continuation, extra as BaseFeatureActivity)
            else -> FeatureSuspendLambda(data as BaseIapActivity, extra as ReadonlyState, continuation, payload as BaseIapActivity)
        }
    }

    /**
     * p2 must be the caller's continuation. The body starts from a successful Unit result because
     * label 0 only checks it for a failure.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FeatureSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (type) {
            // Bridges layout callbacks into a channel. It registers a sender for this activity,
            // then suspends in awaitClose with the producer and a remover built from the same
            // holder and sender.
            0 -> {
                val holder = extra as DelegateHolder
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // Rethrows a failure handed to the first step. The getOrThrow in the label
                        // 1 branch likewise rethrows whatever the suspended call failed with.
                        result.getOrThrow()
                        val producer = data as ChannelProducer
                        val sender = LayoutInfoSender(0, producer)
                        (holder.delegate as LayoutBackend).addLayoutListener(payload as BaseFeatureActivity, ha_2(1), sender)
                        val remover = LayoutCallbackRemover(0, holder, sender)
                        // Set before the call, so a later resume lands in the label 1 branch,
                        // which only checks the result.
                        label = 1
                        if (CoroutineSupport.awaitClose(producer, remover, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the event stream into the intro activity through repeatOnLifecycle with
            // state CREATED. The body finishes only when that call returns.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = data as IntroV2Activity
                        val block = CollectBlock(extra as EventStream, null, payload as IntroV2Activity, 1)
                        label = 1
                        if (CoroutineSupport.repeatOnLifecycle(owner, Lifecycle.State.CREATED, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Differs from type 1 only in the activity class and the CollectBlock variant number.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = data as IntroV3Activity
                        val block = CollectBlock(extra as EventStream, null, payload as IntroV3Activity, 3)
                        label = 1
                        if (CoroutineSupport.repeatOnLifecycle(owner, Lifecycle.State.CREATED, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Registers the URI and input event as a source with the client held by
            // AdsMeasurement. The body completes when that suspending call does.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val client = (data as AdsMeasurement).client
                        val uri = extra as Uri
                        val event = payload as InputEvent
                        label = 1
                        if (client.registerSource(uri, event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Sends payload through the channel and reports the outcome as a SendResult instead of
            // throwing. The result is Unit on success, or a closed result carrying the exception
            // if the send failed synchronously or on resume.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val outcome: Result<Unit>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = try {
                        result.getOrThrow()
                        Result.success(Unit)
                    } catch (failure: Throwable) {
                        Result.failure(failure)
                    }
                } else {
                    // This check is outside the try, so a failure passed in before the first step
                    // still propagates.
                    result.getOrThrow()
                    val channel = extra as SendingChannel
                    outcome = try {
                        label = 1
                        if (channel.sendElement(this, payload) === suspended) {
                            return suspended
                        }
                        Result.success(Unit)
                    } catch (failure: Throwable) {
                        Result.failure(failure)
                    }
                }
                val channelResult: Any? = if (outcome.isSuccess) {
                    Unit
                } else {
                    SendResultFactory.closed(outcome.exceptionOrNull())
                }
                return SendResult(channelResult)
            }
            // Handles one purchase: a consumable purchase is consumed, an already acknowledged one
            // may trigger a refresh, and any other is acknowledged. Labels 1 to 4 mark the
            // consume, acknowledge, post-acknowledge refresh and acknowledged-refresh waits.
            5 -> {
                // The flag is a shared Ref, so the consumable decision made here stays visible to
                // the code that created this lambda.
                val hasConsumable = payload as Ref.BooleanElement
                val manager = extra as BillingManager
                val events = manager.purchaseEvents
                val purchase = data as Purchase
                val suspended = COROUTINE_SUSPENDED
                val acknowledgeResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Example: for products [c, n] where only c is consumable, c sets the
                        // flag; then n logs the mixture error, clears the flag and stops the loop.
                        // The purchase then takes the acknowledge path instead of being consumed.
                        for (product in purchase.products) {
                            if (manager.consumableProducts.contains(product)) {
                                hasConsumable.element = true
                                continue
                            }
                            if (hasConsumable.element) {
                                Log.e(
                                    "BillingManager",
                                    "processPurchaseList: Purchase cannot contain a mixture of consumableand non-consumable items: "
                                        + purchase.products
                                )
                                hasConsumable.element = false
                                break
                            }
                        }
                        // For a consumable purchase, the product list is emitted to purchaseEvents
                        // once consumePurchase finishes, either directly here or in the label 1
                        // resume.
                        if (hasConsumable.element) {
                            label = 1
                            if (BillingManager.consumePurchase(manager, purchase, this) === suspended) {
                                return suspended
                            }
                            events.tryEmit(purchase.products)
                            return Unit
                        }
                        // An already acknowledged purchase emits nothing. Purchases are refreshed
                        // only when the manager's status is not active, and the label 4 resume
                        // just returns.
                        if (purchase.isAcknowledged) {
                            if (purchase.isAcknowledged && !manager.status.isActive()) {
                                label = 4
                                if (manager.refreshPurchases(true, this) === suspended) {
                                    return suspended
                                }
                            }
                            return Unit
                        }
                        val client = manager.billingClient
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        // The DelegateHolder wrapping the deferred is passed as the acknowledge
                        // listener. awaitResult yields the acknowledgement's result either
                        // directly or through the label 2 resume, which falls through to the
                        // response check below.
                        label = 2
                        val deferred = CoroutineBuilders.newDeferred()
                        val listener = DelegateHolder()
                        listener.delegate = deferred
                        client.acknowledgePurchase(params, listener)
                        acknowledgeResult = deferred.awaitResult(this)
                        if (acknowledgeResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        events.tryEmit(purchase.products)
                        return Unit
                    }
                    2 -> acknowledgeResult = result.getOrThrow()
                    3 -> {
                        result.getOrThrow()
                        events.tryEmit(purchase.products)
                        return Unit
                    }
                    4 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Response code 0 is the billing library's OK code. Any other code only logs and
                // still emits the products below.
                if ((acknowledgeResult as BillingResult).responseCode != 0) {
                    IntSink.accept(Log.e("BillingManager", "processPurchaseList: Error acknowledging purchase: " + purchase.products))
                } else {
                    Log.d("BillingManager", "processPurchaseList: purchase acknowledged")
                    // On success, each product is marked acknowledged and purchases are refreshed
                    // before the emit. If the refresh suspends, the label 3 resume does the emit
                    // itself.
                    for (product in purchase.products) {
                        manager.setProductState(product, ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED)
                    }
                    label = 3
                    if (manager.refreshPurchases(true, this) === suspended) {
                        return suspended
                    }
                }
                events.tryEmit(purchase.products)
                return Unit
            }
            // Loads files on the IO dispatcher and starts one FileLoadTask per file on the default
            // dispatcher. It waits for all of them, then sorts the items under the view model's
            // mutex and publishes them as a new FilesState.
            6 -> {
                var viewModel = payload as FilesViewModel
                val suspended = COROUTINE_SUSPENDED
                val lock: Lock
                // Label 3 resumes after the mutex was acquired. The lock and view model come back
                // from data and extra, where they were saved before suspending.
                if (label == 3) {
                    viewModel = extra as FilesViewModel
                    lock = data as Lock
                    result.getOrThrow()
                } else {
                    if (label != 2) {
                        val scope: TaskScope
                        val loaded: Any?
                        if (label == 1) {
                            scope = data as TaskScope
                            loaded = result.getOrThrow()
                        } else if (label == 0) {
                            result.getOrThrow()
                            scope = data as TaskScope
                            // Keeps the scope in data, so a resume at label 1 can read it back
                            // after withContext.
                            data = scope
                            label = 1
                            // The IO block's result must be a List whose elements are File. Each
                            // element is cast when its task is created.
                            loaded = CoroutineBuilders.withContext(IoDispatcher.instance, us(2, null, 1), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val files = loaded as List<*>
                        val tasks = ArrayList<Any?>()
                        for (file in files) {
                            // Each file gets its own async task in the captured scope: three files
                            // give three deferreds, all handed to awaitAll.
                            tasks.add(CoroutineBuilders.async(scope, DispatcherPool.defaultDispatcher, FileLoadTask(file as File, viewModel, null, 1), 2))
                        }
                        // Drops the scope reference before the wait. After awaitAll, the body
                        // needs only payload, which is where the label 2 resume takes viewModel
                        // from.
                        data = null
                        label = 2
                        if (Awaits.awaitAll(tasks, this) === suspended) {
                            return suspended
                        }
                    } else {
                        result.getOrThrow()
                    }
                    // Mutex and view model are stashed in data and extra before lock, so the label
                    // 3 resume can rebuild both.
                    val mutex = viewModel.mutex
                    data = mutex
                    extra = viewModel
                    label = 3
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                }
                try {
                    val items = viewModel.items
                    // Lists with zero or one item skip sorting but are still published.
                    if (items.size > 1) {
                        items.sortWith(FileComparator())
                    }
                    val uiState = viewModel.uiState
                    // Publishes a new FilesState wrapping the same items list while the mutex is
                    // held. The finally releases the lock even if sorting or the update throws.
                    uiState.updateState(null, FilesState(viewModel.items))
                } finally {
                    (lock as MutexLock).unlock(null)
                }
                return Unit
            }
            // Like types 1 and 2, but collects the ValueFlow into the feature activity with state
            // STARTED.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = payload as BaseFeatureActivity
                        val block = CollectBlock(data as ValueFlow, null, extra as BaseFeatureActivity, 21)
                        label = 1
                        if (CoroutineSupport.repeatOnLifecycle(owner, Lifecycle.State.STARTED, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Reached for type 8 and any other unmatched type. It collects the ReadonlyState
                // into the IAP activity with state CREATED.
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = data as BaseIapActivity
                        val block = CollectBlock(extra as ReadonlyState, null, payload as BaseIapActivity, 26)
                        label = 1
                        if (CoroutineSupport.repeatOnLifecycle(owner, Lifecycle.State.CREATED, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
