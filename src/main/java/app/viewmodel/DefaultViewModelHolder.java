/*
 * An empty CreationExtras.Key type; HiltViewModelFactory holds one shared instance of it.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public class DefaultViewModelHolder implements CreationExtras.Key {
}
