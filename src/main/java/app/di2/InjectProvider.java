/*
 * Caches the first value a wrapped DependencyProvider returns and gives that same object to every
 * later get, so it works as both a Provider and a dagger Lazy. The factories avoid double
 * wrapping: lazy returns anything already Lazy unchanged, and provider returns an existing
 * InjectProvider unchanged. After the first get the delegate reference is dropped.
 */
package app.di2;

import dagger.Lazy;

import java.util.Objects;

@SuppressWarnings("unchecked")
public final class InjectProvider implements DependencyProvider, Lazy {
    /**
     * Sentinel for "nothing cached yet", distinct from null, so a null result from the delegate is
     * cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object provider = InjectProvider.UNINITIALIZED;
    public volatile DependencyProvider delegate;

    public InjectProvider(DependencyProvider delegate) {
        this.delegate = delegate;
    }

    public static Lazy lazy(DependencyProvider provider) {
        if (provider instanceof Lazy) {
            return (Lazy) provider;
        }
        // requireNonNull makes a null provider fail here with NullPointerException rather than at
        // the first get.
        return new InjectProvider(Objects.requireNonNull(provider));
    }

    public static DependencyProvider provider(DependencyProvider provider) {
        if (provider instanceof InjectProvider) {
            return provider;
        }
        return new InjectProvider(provider);
    }

    @Override
    public final Object get() {
        // Fast path: once a value is cached, one volatile read returns it without taking the lock.
        Object result = provider;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                 result = provider;
                 if (result == UNINITIALIZED) {
                     result = delegate.get();
                     Object currentInstance = provider;
                     // A delegate that calls back into this get on the same thread re-enters the
                     // lock and stores its own result first; the outer call accepts that only if
                     // it is the same object.
                     if (currentInstance != UNINITIALIZED && currentInstance != result) {
                         throw new IllegalStateException("Scoped provider was invoked recursively "
                                 + "returning different results: " + currentInstance + " & "
                                 + result + ". This is likely due to a circular dependency.");
                     }
                     provider = result;
                     // Released so the delegate can be collected; it is never read again once
                     // provider holds a value.
                     delegate = null;
                 }
            }
        }
        return result;
    }
}
