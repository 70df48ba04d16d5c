package app.viewmodel;

import app.extras.ExtrasKey;

/**
 * Key type used for creation extras.
 */
public class DefaultViewModelHolder implements ExtrasKey {
}
