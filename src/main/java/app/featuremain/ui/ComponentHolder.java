/*
 * Marker interface with no members; InjectableFragment casts its generated component to it.
 */
package app.featuremain.ui;

public interface ComponentHolder {}
