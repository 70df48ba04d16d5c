/*
 * Resolves one of three cache locations for an ImageHashCache, chosen by a kind fixed at
 * construction, and reads the owner's context again on each invoke. Kind 0 returns the directory
 * and creates it first if it is absent. The two file kinds build a JSON path under the cache
 * directory and fall back to the files directory when the cache directory is unusable. They return
 * null when neither directory is available or an exception is thrown.
 */
package duplicates;

import android.util.Log;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Supplies cache locations: kind 0 the pixel cache directory, kind 1 the hash cache JSON file,
 * any other kind the pixel cache JSON file.
 */
public final class CacheFileProvider implements Function0 {
    public final int kind;
    public final ImageHashCache owner;

    public CacheFileProvider(ImageHashCache imageHashCache, int kind) {
        this.kind = kind;
        this.owner = imageHashCache;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ImageHashCache imageHashCache = this.owner;
        switch (this.kind) {
            case 0:
                File file = new File(imageHashCache.getContext().getCacheDir(), "pixel_cache");
                // The directory is created only when absent, and the same File path is returned
                // whether or not mkdirs succeeds.
                if (!file.exists()) {
                    file.mkdirs();
                }
                return file;
            case 1:
                // Starts as null, so a null files directory or any exception before assignment
                // produces a null result that callers must check for.
                File hashFile = null;
                try {
                    File cacheDir = imageHashCache.getContext().getCacheDir();
                    // The cache directory is used only if it is non-null and exists; otherwise the
                    // same file name is placed in the files directory.
                    if (cacheDir != null && cacheDir.exists()) {
                        hashFile = new File(cacheDir, "image_hash_cache.json");
                    } else {
                        Log.w("Alo123", "⚠️ Cache directory not available, using app files dir");
                        File filesDir = imageHashCache.getContext().getFilesDir();
                        if (filesDir != null) {
                            hashFile = new File(filesDir, "image_hash_cache.json");
                        }
                    }
                } catch (Exception e) {
                    // Assignment is the last step in the try block, so any caught failure returns
                    // null.
                    Log.e("Alo123", "⚠️ Cannot create hash cache file: " + e.getMessage());
                }
                return hashFile;
            default:
                // Resolves exactly as kind 1 does, differing only in the file name and the log
                // text.
                File pixelFile = null;
                try {
                    File pixelCacheDir = imageHashCache.getContext().getCacheDir();
                    if (pixelCacheDir != null && pixelCacheDir.exists()) {
                        pixelFile = new File(pixelCacheDir, "image_pixel_cache.json");
                    } else {
                        Log.w("Alo123", "⚠️ Cache directory not available, using app files dir");
                        File pixelFilesDir = imageHashCache.getContext().getFilesDir();
                        if (pixelFilesDir != null) {
                            pixelFile = new File(pixelFilesDir, "image_pixel_cache.json");
                        }
                    }
                } catch (Exception e2) {
                    Log.e("Alo123", "⚠️ Cannot create pixel cache file: " + e2.getMessage());
                }
                return pixelFile;
        }
    }
}
