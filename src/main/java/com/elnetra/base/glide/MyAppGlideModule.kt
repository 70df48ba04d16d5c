/*
 * Sets Glide's app-wide defaults when it builds its singleton: debug logging, default request
 * options that prefer 16-bit decoding, and byte limits for the memory cache, the bitmap pool and
 * the internal disk cache. No extra components are registered.
 */
package com.elnetra.base.glide

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.DEBUG)

        // PREFER_RGB_565 takes 2 bytes per pixel instead of 4, so a 1000 by 1000 image needs about
        // 2 MB instead of 4 MB.
        val requestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)

        requestOptions
            .set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
        // 20 * 1024 * 1024 is 20,971,520 bytes.
        builder.setMemoryCache(LruResourceCache(20 * 1024 * 1024L))
        builder.setDefaultRequestOptions(requestOptions)
        builder.setBitmapPool(LruBitmapPool(30 * 1024 * 1024L))
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024L))
    }
}
