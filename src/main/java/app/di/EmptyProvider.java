package app.di;

import inject.InstanceProvider;

import scopes.EmptyMapFactory;

/**
 * Supplies the empty map bound in the activity scope.
 */
public final class EmptyProvider implements InstanceProvider {

    @Override
    public final Object get() {
        return EmptyMapFactory.create();
    }
}
