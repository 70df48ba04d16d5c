package media

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Loads file thumbnails into list cells. */
object ImageLoader {

    /** The photo at [path], cropped to fill the cell. */
    @JvmStatic
    fun loadPhoto(imageView: ImageView, path: String) {
        // with(imageView) ties the load to the view's host lifecycle; ALL caches both the source
        // and the cropped result.
        Glide.with(imageView).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView)
    }

    /** A frame of the video at [path], cropped to fill the cell. */
    @JvmStatic
    fun loadVideo(imageView: ImageView, path: String) {
        // Glide takes a frame from a local video path itself, so this request matches the photo
        // one.
        Glide.with(imageView).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView)
    }
}
