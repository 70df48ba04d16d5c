/*
 * Adds no members to javax.inject.Provider; InjectProvider both implements and wraps it.
 */
package app.di2;

import javax.inject.Provider;

public interface DependencyProvider extends Provider {}
