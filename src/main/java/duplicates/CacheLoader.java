/*
 * Coroutine body whose behaviour depends on kind. invoke follows the suspend-lambda pattern:
 * create builds a fresh instance with the same cache, and invokeSuspend runs that instance with
 * Unit as the resume value. Neither branch suspends, so each returns Unit directly. The save
 * branch writes the cache and logs the hash and pixel counts. The load branch runs once per cache
 * because it sets the loaded flag before loading.
 */
package duplicates;

import android.util.Log;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Saves (kind 0) or loads (any other kind) the image hash cache. */
public final class CacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ImageHashCache cache;

    public CacheLoader(ImageHashCache imageHashCache, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.cache = imageHashCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.kind) {
            case 0:
                // The kind is copied into the new instance; any kind other than 0 becomes 1, which
                // takes the same default branch.
                return new CacheLoader(this.cache, completion, 0);
            default:
                return new CacheLoader(this.cache, completion, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches do the same thing: build a fresh lambda for this scope and
                // continuation, then run it at once.
                return ((CacheLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CacheLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImageHashCache imageHashCache = this.cache;
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result, before any work
                // starts.
                ResultKt.throwOnFailure(obj);
                try {
                    // Exceptions from saving are logged rather than propagated, so this branch
                    // always completes with Unit.
                    imageHashCache.saveHashCache();
                    Log.d("Alo123", "\ud83d\udcbe Saved cache: " + imageHashCache.getHashes().size() + " hashes, "
                            + imageHashCache.getPixelCache().size() + " pixels");
                } catch (Exception e) {
                    Log.e("Alo123", "\u26a0\ufe0f L\u1ed7i save cache: " + e.getMessage());
                }
                return Unit.INSTANCE;
            }
            default: {
                ConcurrentHashMap pixelCache = imageHashCache.getPixelCache();
                ConcurrentHashMap hashes = imageHashCache.getHashes();
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    // An already-loaded cache only logs its current sizes and returns without
                    // reading anything.
                    if (imageHashCache.getLoaded()) {
                        Log.w("Alo123", "\u0110\u00e3 load cache: " + hashes.size() + " hashes, " + pixelCache.size() + " pixels");
                        return Unit.INSTANCE;
                    }
                    // The flag is set before loadHashCache runs, so later calls return early even
                    // if this load throws.
                    imageHashCache.setLoaded(true);
                    imageHashCache.loadHashCache();
                    Log.d("Alo123", "\ud83d\udcc1 Loaded cache: " + hashes.size() + " hashes, " + pixelCache.size() + " pixels");
                } catch (Exception e) {
                    Log.e("Alo123", "\u26a0\ufe0f L\u1ed7i load cache: " + e.getMessage());
                    // A cache that fails to load is discarded.
                    try {
                        // Each file is null-checked and deleted independently, so a missing hash
                        // file does not stop the pixel file from being removed; the results of
                        // delete are not checked.
                        File hashFile = imageHashCache.getHashCacheFile();
                        if (hashFile != null && hashFile.exists()) {
                            hashFile.delete();
                            Log.d("Alo123", "\ud83d\uddd1\ufe0f Deleted hash cache file");
                        }
                        File pixelFile = imageHashCache.getPixelCacheFile();
                        if (pixelFile != null && pixelFile.exists()) {
                            pixelFile.delete();
                            Log.d("Alo123", "\ud83d\uddd1\ufe0f Deleted pixel cache file");
                        }
                    } catch (Exception e1) {
                        // Failures during cleanup are also logged and swallowed, so the load
                        // branch propagates an exception only through throwOnFailure.
                        Log.e("Alo123", "L\u1ed7i x\u00f3a cache files: " + e1.getMessage());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
