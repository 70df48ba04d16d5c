package app.viewmodel;

import java.util.HashSet;

import app.keys.KeySink;
import app.keys.KeySource;

/**
 * Mutable set of keys, used as both source and sink.
 */
public final class ViewModelKeySet implements KeySource, KeySink {
   public final HashSet keys = new HashSet();
}
