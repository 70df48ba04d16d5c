/*
 * Holds one value of any type under an integer tag and implements several unrelated callback and
 * reader interfaces, each method casting value to the type it needs. The secondary constructors
 * pick the tag and store or build the value: 0 for a ByteBuffer, 5 for an EditText wrapper, 10 for
 * a Snackbar, 12 for built AudioAttributes, 13 for a WebView start-up boundary and 15 for a zzic;
 * fromString gives 14. Only toString reads type, so a casting method called on a wrapper built for
 * another kind of value throws. x, f, n and skip all consume the same ByteBuffer position, so
 * their call order decides which bytes each one sees.
 */
package d7

import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.k1_2
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.bytedance.sdk.component.gfp.px.gfp_2
import com.bytedance.sdk.component.gfp.px.hwt
import com.bytedance.sdk.component.gfp.px.txu
import com.bytedance.sdk.component.gfp.px.yyx
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.google.android.gms.internal.ads.ic0
import com.google.android.gms.internal.ads.nf0
import com.google.android.gms.internal.ads.v50
import com.google.android.gms.measurement.internal.zzgm
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzji
import com.google.android.gms.measurement.internal.zzjl
import com.google.android.gms.measurement.internal.zzjs
import com.google.android.gms.measurement.internal.zzpg
import com.google.android.material.snackbar.Snackbar

import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface

import config.cache.g6_2

class ObjectWrapper(@JvmField val type: Int, @JvmField val value: Any?) : k_2, PAGNativeAdInteractionListener, txu,
    y4.j_2, zzgm, g6_2, vj.b0_2 {

    companion object {
        /**
         * Only a string of exactly one character reaches zzjl.e. Null, empty or longer text such
         * as "ab" gives zzji.UNINITIALIZED, and the result is always wrapped under type 14.
         */
        @JvmStatic
        fun fromString(text: String?): ObjectWrapper {
            val state = if (!TextUtils.isEmpty(text) && text!!.length <= 1) zzjl.e(text[0]) else zzji.UNINITIALIZED
            return ObjectWrapper(14, state)
        }
    }

    fun attach(dispatcher: i2.e_2?) {}

    fun getConfig(): e2.b_2? {
        return null
    }

    /**
     * A null or empty appId stops the event here. When service.l is non-null, the name is logged
     * with a note that the app id is unknown, and nothing is handed to service.b().
     */
    override fun c(appId: String?, params: Bundle?, name: String?) {
        val service = this.value as zzpg
        if (TextUtils.isEmpty(appId)) {
            val instance = service.l
            if (instance != null) {
                val log = instance.f
                zzic.l(log)
                log.g.b(name, "AppId not known when logging event")
            }
            return
        }
        service.b().y(androidx.appcompat.view.menu.f_2(this, appId, name, params, 14))
    }

    fun getDrmSessionException(): DrmSessionException {
        return this.value as DrmSessionException
    }

    override fun e() {}

    /**
     * Reads two bytes as an unsigned big-endian value, first byte high: 0x12 then 0x34 give
     * 0x1234, which is 4660. If the buffer runs out, either read throws EndOfFileException,
     * possibly after the first byte was already consumed.
     */
    @Throws(EndOfFileException::class)
    override fun f(): Int {
        return x().toInt() shl 8 or x().toInt()
    }

    fun getAdValue(): v50 {
        return this.value as v50
    }

    override fun getTotalTimeInUiThreadMillis(): Long? {
        return (this.value as WebViewStartUpResultBoundaryInterface).totalTimeInUiThreadMillis
    }

    fun getUuid(): UUID {
        return y1.h_2.a
    }

    fun getState(): Int {
        return 1
    }

    fun onAudioSinkError(e: Exception) {
        b2.r_2.d("MediaCodecAudioRenderer", "Audio sink error", e)
        // If dispatcher.a is null, the error is only logged and nothing is posted.
        val dispatcher = (this.value as h2.y_2).G0
        val handler = dispatcher.a
        if (handler != null) {
            handler.post(h2.f_2(dispatcher, e, 5))
        }
    }

    @Throws(IOException::class)
    fun openConnection(): URLConnection {
        return (this.value as URL).openConnection()
    }

    fun detach(dispatcher: i2.e_2?) {}

    fun accepts(name: String?): Boolean {
        return false
    }

    /**
     * Copies at most count bytes, capped by what remains, into buffer from index 0. With 5 bytes
     * remaining and count 10, it copies 5 and returns 5. When nothing can be copied, including
     * when count is 0, it returns -1. A count above buffer.size makes ByteBuffer.get throw.
     */
    override fun n(count: Int, buffer: ByteArray): Int {
        val byteBuffer = this.value as ByteBuffer
        val min = Math.min(count, byteBuffer.remaining())
        if (min == 0) {
            return -1
        }
        byteBuffer.get(buffer, 0, min)
        return min
    }

    fun onResult(result: Any?) {
        (this.value as rb.h_2).j(result)
    }

    override fun onAdClicked() {
        val callback = (this.value as n9.l_2).x
        if (callback != null) {
            callback.reportAdClicked()
        }
    }

    override fun onAdDismissed() {}

    override fun onAdShowed() {
        val callback = (this.value as n9.l_2).x
        if (callback != null) {
            callback.reportAdImpression()
        }
    }

    fun onFailure(e: Exception) {
        (this.value as rb.h_2).k(e)
    }

    /**
     * Call failures go through the same w7.a_2.c path as the response handler's errors, each
     * passing its own code and message.
     */
    override fun px(call: gfp_2, iOException: IOException) {
        w7.a_2.c(
            this.value as w7.a_2,
            30000,
            iOException.message
        )
    }

    override fun q(annotation: ck.d_2, source: ij.a_2): vj.z_2? {
        if (annotation == mj.h0_2.c) {
            (this.value as kotlin.jvm.internal.e0_2).a = true
        }
        return null
    }

    fun show() {
        (this.value as Snackbar).show()
    }

    fun isDebugLoggable(): Boolean {
        val log = (this.value as zzic).f
        zzic.l(log)
        return Log.isLoggable(log.z(), 3)
    }

    /**
     * Moves the position forward by the smaller of count and the bytes left, and returns that
     * amount. With 3 bytes left, skip(10) returns 3 and leaves the buffer empty.
     */
    override fun skip(count: Long): Long {
        val byteBuffer: ByteBuffer = this.value as ByteBuffer
        val min: Int = Math.min(byteBuffer.remaining().toLong(), count).toInt()
        byteBuffer.position(byteBuffer.position() + min)
        return min.toLong()
    }

    override fun toString(): String {
        // Only type 9 prints the wrapped URL; any other tag uses the default Object text.
        return when (this.type) {
            9 -> (this.value as URL).toString()
            else -> super.toString()
        }
    }

    @Throws(EndOfFileException::class)
    override fun x(): Short {
        val byteBuffer: ByteBuffer = this.value as ByteBuffer
        if (byteBuffer.remaining() < 1) {
            throw EndOfFileException()
        }
        // Masking with 0xff turns the signed byte into 0..255, so 0xFF, read as -1, becomes 255.
        return (byteBuffer.get().toInt() and 0xff).toShort()
    }

    constructor(source: zzjs, instance: zzic) : this(15, instance)

    /**
     * Streams a response body into downloader.i at positions starting from downloader.e. A null
     * response is reported and returns before the try, so the cleanup block below does not run for
     * it. When response.rh() is false, response.txu() and response.yqt() go to w7.a_2.c and no
     * body is read.
     */
    override fun px(call: gfp_2, response: hwt?) {
        if (response == null) {
            w7.a_2.c(
                this.value as w7.a_2,
                30002,
                "response is empty"
            )
            return
        }
        val downloader = this.value as w7.a_2
        var inputStream: InputStream? = null
        var body: yyx? = null
        try {
            downloader.h = response.rh()
            if (!downloader.h) {
                w7.a_2.c(downloader, response.txu(), response.yqt())
            } else {
                body = response.pf()
                if (downloader.h && body != null) {
                    // This sum is the value that both the flush check and the completion check in
                    // the finally block compare against.
                    downloader.a = body.px() + downloader.e
                    inputStream = body.txu()
                }
                if (inputStream != null) {
                    val buffer = ByteArray(8192)
                    var position: Long = downloader.e
                    var total: Long = 0L
                    // Each pass of the outer loop starts with an empty buffer, and the inner loop
                    // reads until a flush or end of stream. Because filled and total grow together
                    // and filled resets after each flush, an 8 KB-boundary flush happens exactly
                    // when the buffer is full, as long as every earlier flush also fell on a
                    // boundary.
                    reading@ while (true) {
                        var filled = 0
                        while (true) {
                            val read = inputStream.read(buffer, filled, 8192 - filled)
                            if (read == -1) {
                                // At end of stream, a partly filled buffer is still written at the
                                // current position before the loop ends.
                                if (filled > 0) {
                                    synchronized(downloader.b) {
                                        val file = downloader.i
                                        file.seek(position)
                                        file.write(buffer, 0, filled)
                                        position += filled.toLong()
                                    }
                                }
                                downloader.j.rwa()
                                break@reading
                            }
                            filled += read
                            total += read.toLong()
                            // Write out at 8 KB boundaries or once the expected length has been read
                            val flush = total % 8192L == 0L || total == downloader.a - downloader.e
                            downloader.j.fie()
                            downloader.j.rwa()
                            // E.g. with downloader.e at 0 and downloader.a at 20000, flushes come
                            // at totals 8192 and 16384, then at 20000 for the last 3616 bytes.
                            if (flush) {
                                // Seek and write hold downloader.b's monitor, so they can't
                                // interleave with other code that locks the same object.
                                synchronized(downloader.b) {
                                    val file = downloader.i
                                    val offset = position.toInt()
                                    downloader.j.fie()
                                    file.seek(offset.toLong())
                                    file.write(buffer, 0, filled)
                                    position += filled.toLong()
                                }
                                break
                            }
                        }
                    }
                } else {
                    w7.a_2.c(downloader, 30003, "input_stream is empty")
                }
            }
        } catch (th: Throwable) {
            // Any throwable from reading or writing is reported with its message, and the finally
            // block still runs.
            w7.a_2.c(downloader, 30001, th.message)
        } finally {
            try {
                inputStream?.close()
                body?.close()
                response.close()
                // w7.a_2.a is called only when h is true and downloader.c's length equals
                // downloader.a. Any throwable raised during this cleanup is caught and dropped.
                if (downloader.h && downloader.c.length() == downloader.a) {
                    w7.a_2.a(downloader)
                }
            } catch (th: Throwable) {
            }
        }
    }

    constructor(group: ViewGroup) : this(10, Snackbar.make(group, "", -1))

    /**
     * The y1.e_2 argument isn't read; the attributes always come from the same fixed builder
     * values, with extra calls through k1_2 only on SDK 29 and up and through nf0 only on 32 and
     * up.
     */
    constructor(attributes: y1.e_2) : this(12, run {
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 29) {
            k1_2.i(builder)
        }
        if (sdkInt >= 32) {
            nf0.e(builder)
            nf0.c(builder)
        }
        builder.build()
    })

    constructor(boundary: WebViewStartUpResultBoundaryInterface) : this(13, boundary) {
        val blockingStartUpLocations: List<Throwable> = boundary.blockingStartUpLocations
        val list = ArrayList<Any>()
        for (location in blockingStartUpLocations) {
            list.add(ic0(20))
        }
    }

    constructor(text: EditText) : this(5, n1.a_2(text))

    /**
     * The caller's buffer itself is stored, so setting its order here changes it for the caller
     * too. x() and f() assemble bytes by hand and don't depend on this order.
     */
    constructor(buffer: ByteBuffer) : this(0, buffer) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }
}
