/*
 * Holds the three modules that AppComponent's constructor takes; both constructors leave every
 * field null until it is assigned.
 */
package app.di;

import modules.AppModule;
import modules.ApiModule;

import appcontext.ContextModule;

public final class AppModulesBuilder {

    public AppModule storageModule;

    public ContextModule contextModule;

    public ApiModule apiModule;

    public AppModulesBuilder(int i) {
        this();
    }

    private AppModulesBuilder() {}
}
