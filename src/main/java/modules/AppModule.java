package modules;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

/**
 * Root module for the app-wide JSON parser: one Moshi instance, with Kotlin classes read by
 * reflection (no generated adapters are built).
 */
public final class AppModule {

    /**
     * Each call builds a new Moshi, and KotlinJsonAdapterFactory is the only factory added to it.
     */
    public final Moshi provideApi() {
        return new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
    }
}
