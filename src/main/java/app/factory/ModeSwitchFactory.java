/*
 * Builds one of two controllers on every get() call, choosing by which constructor created the
 * factory. The overload whose first and last parameters are ContextProvider sets mode 0 and yields
 * a SessionController. The overload with a dd.c_2 first parameter sets mode 1 and yields a
 * ChannelController. Each constructor spreads its arguments over the provider fields so that get()
 * reads them back in the order the target constructor expects. No result is cached, and each call
 * asks every provider again.
 */
package app.factory;

import app.core.CoreConfig;
import app.coroutine.ChannelController;
import app.coroutine.ConfigStore;
import app.coroutine.DeviceRegistry;
import app.coroutine.EventChannel;
import app.web.WebClient;
import javax.inject.Provider;

public final class ModeSwitchFactory implements dd.c_2 {
    public final Provider secondaryProvider;
    public final Provider primaryProvider;
    public final Provider thirdProvider;
    public final dd.c_2 fourthProvider;
    public final Provider fifthProvider;
    public final int mode;

    /**
     * Mode 1 mapping: arguments one to five go to the primary, secondary, third, fifth and fourth
     * providers. get() reads these as monitor, web client, language groups, config store and event
     * channel.
     */
    public ModeSwitchFactory(dd.c_2 primary, ContextProvider secondary, dd.c_2 third, dd.c_2 fourth, dd.c_2 fifth) {
        this.mode = 1;
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
        this.thirdProvider = third;
        this.fifthProvider = fourth;
        this.fourthProvider = fifth;
    }

    /**
     * Mode 0 mapping: the first argument goes to fifthProvider and is read as a raw CoreConfig.
     * The remaining four become web client, device registry, file store and dispatcher, in that
     * order.
     */
    public ModeSwitchFactory(ContextProvider mode0Primary, ContextProvider secondary, dd.c_2 third, dd.c_2 fourth, ContextProvider fifth) {
        this.mode = 0;
        this.fifthProvider = mode0Primary;
        this.primaryProvider = secondary;
        this.secondaryProvider = third;
        this.fourthProvider = fourth;
        this.thirdProvider = fifth;
    }

    @Override
    public final Object get() {
        // The constructor used decides which object this factory builds.
        switch (mode) {
            case 0: {
                // This branch reads the ContextProvider's value field directly instead of calling
                // get(). The cast throws if fifthProvider holds any other type.
                CoreConfig config = (CoreConfig) ((ContextProvider) fifthProvider).value;
                WebClient web = (WebClient) primaryProvider.get();
                DeviceRegistry device = (DeviceRegistry) secondaryProvider.get();
                FileStore file = (FileStore) fourthProvider.get();
                ei.n_2 dispatcher = (ei.n_2) thirdProvider.get();
                return new SessionController(config, web, device, file, dispatcher);
            }
            // Any mode other than 0 lands here, but the constructors only ever set 0 or 1.
            default: {
                StatusMonitor monitor = (StatusMonitor) primaryProvider.get();
                WebClient web = (WebClient) secondaryProvider.get();
                LanguageGroupModel groups = (LanguageGroupModel) thirdProvider.get();
                ConfigStore config = (ConfigStore) fifthProvider.get();
                EventChannel channel = (EventChannel) fourthProvider.get();
                return new ChannelController(monitor, web, groups, config, channel);
            }
        }
    }
}
