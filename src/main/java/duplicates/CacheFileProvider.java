package duplicates;

import android.util.Log;

import java.io.File;

import functions.IntentSupplier;

/**
 * Supplies cache locations: kind 0 the pixel cache directory, kind 1 the hash cache JSON file,
 * any other kind the pixel cache JSON file.
 */
public final class CacheFileProvider implements IntentSupplier {
    /**
     * Kind selects which cache location invoke() returns.
     */
    public final int kind;
    public final ImageHashCache owner;

    public CacheFileProvider(ImageHashCache imageHashCache, int kind) {
        this.kind = kind;
        this.owner = imageHashCache;
    }

    @Override // functions.IntentSupplier
    public final Object invoke() {
        ImageHashCache imageHashCache = this.owner;
        switch (this.kind) {
            case 0:
                File file = new File(imageHashCache.context.getCacheDir(), "pixel_cache");
                // Pixel cache directory is created if absent; the mkdirs result is not checked.
                if (!file.exists()) {
                    file.mkdirs();
                }
                return file;
            case 1:
                File hashFile = null;
                try {
                    File cacheDir = imageHashCache.context.getCacheDir();
                    // When the cache directory is missing, the same file name is placed under the
                    // files directory.
                    if (cacheDir != null && cacheDir.exists()) {
                        hashFile = new File(cacheDir, "image_hash_cache.json");
                    } else {
                        Log.w("Alo123", "⚠️ Cache directory not available, using app files dir");
                        File filesDir = imageHashCache.context.getFilesDir();
                        if (filesDir != null) {
                            hashFile = new File(filesDir, "image_hash_cache.json");
                        }
                    }
                } catch (Exception e) {
                    com.mbridge.msdk.dycreator.baseview.a_2.k("⚠️ Cannot create hash cache file: ", e.getMessage(), "Alo123");
                }
                // May be null when both directories are unavailable.
                return hashFile;
            default:
                File pixelFile = null;
                try {
                    File pixelCacheDir = imageHashCache.context.getCacheDir();
                    if (pixelCacheDir != null && pixelCacheDir.exists()) {
                        pixelFile = new File(pixelCacheDir, "image_pixel_cache.json");
                    } else {
                        Log.w("Alo123", "⚠️ Cache directory not available, using app files dir");
                        File pixelFilesDir = imageHashCache.context.getFilesDir();
                        if (pixelFilesDir != null) {
                            pixelFile = new File(pixelFilesDir, "image_pixel_cache.json");
                        }
                    }
                } catch (Exception e2) {
                    com.mbridge.msdk.dycreator.baseview.a_2.k("⚠️ Cannot create pixel cache file: ", e2.getMessage(), "Alo123");
                }
                return pixelFile;
        }
    }
}
