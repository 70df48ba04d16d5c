package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/** Shows the image file at [path] in this view. */
fun ImageView.loadImage(path: String) {
    Glide.with(this).load(File(path)).into(this)
}

/** Shows a frame of the video file at [path] in this view. */
fun ImageView.loadVideoThumbnail(path: String) {
    // asBitmap makes Glide decode a still frame from the video file.
    Glide.with(this).asBitmap().load(File(path)).into(this)
}
