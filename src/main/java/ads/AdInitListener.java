/*
 * Receives the ads SDK callback for when initialization is complete. It passes the reported
 * status, the held MBridgeSDKImpl and the AdmobManager to a new AdapterStatusLogger. That logger's
 * run is then started as a coroutine on the main dispatcher.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mbridge.msdk.system.MBridgeSDKImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final MBridgeSDKImpl mbInstance;
    public final AdmobManager admobManager;

    public AdInitListener(AdmobManager admobManager, MBridgeSDKImpl mBridgeSDKImpl) {
        this.admobManager = admobManager;
        this.mbInstance = mBridgeSDKImpl;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        AdmobManager admobManager = this.admobManager;
        AdapterStatusLogger logger = new AdapterStatusLogger(initializationStatus, this.mbInstance, admobManager);
        // The coroutine is launched in the manager's adScope rather than run inline in the
        // callback, so it belongs to that scope and is cancelled with it.
        BuildersKt.launch(admobManager.adScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> logger.run(continuation));
    }
}
