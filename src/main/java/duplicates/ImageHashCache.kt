/*
 * Computes 64-bit dHash and pHash fingerprints for images and keeps them in memory by path, with a
 * JSON file on disk so they survive between runs. A second cache holds each image as a 96×96
 * grayscale float array, first in RAM and then in one binary file per image under the cache
 * directory. Disk entries are only reused while the image's last-modified time and byte length
 * still match what was stored with them. Loading and saving the JSON cache run on Dispatchers.IO
 * through CacheLoader, and scanning for groups is handed to DuplicateScanner, which is given this
 * cache.
 */
package duplicates

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.graphics.scale
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.PI
import kotlin.math.cos

class ImageHashCache(val context: Context) {

    companion object {
        private const val TAG = "Alo123"
        private const val DHASH_SIZE = 8
        private const val PHASH_SIZE = 32
    }

    /**
     * Fingerprints keyed by image path; analyze and loadHashCache fill it, saveHashCache writes it
     * out, and getPixelArray reads it to decide whether a RAM pixel entry is still current.
     */
    val hashes = ConcurrentHashMap<String, ImageFingerprint>()

    // Cache cho pixel arrays (giảm số lần tạo lại)
    val pixelCache = ConcurrentHashMap<String, FloatArray>()

    /**
     * Created on first use, so the directory exists before any pixel file is read or written.
     */
    val pixelCacheDir by lazy {
        File(context.cacheDir, "pixel_data").apply {
            if (!exists()) mkdirs()
        }
    }
    val hashCacheFile: File? by lazy {
        File(context.cacheDir, "hash_cache.json")
    }

    /** Set by the first loadCache, so the cache files are read at most once. */
    var loaded = false

    /** Removed with the hash cache file when loading fails. */
    val pixelCacheFile: File? by lazy { CacheFileProvider(this, 2).invoke() as File? }

    // Tối ưu decode options
    private val decodeOptions = BitmapFactory.Options().apply {
        // RGB_565 uses half the memory of ARGB_8888 per pixel; getPixels still returns ARGB ints,
        // so the channel shifts below work unchanged.
        inPreferredConfig = Bitmap.Config.RGB_565
        inJustDecodeBounds = false
    }

    /**
     * Scales to 9×8 so each row gives 8 left-to-right comparisons, 64 in all, one per bit; bit
     * y*8+x is set when that pixel is brighter than its right neighbour, so bit 0 compares (0,0)
     * with (1,0).
     */
    fun computeDHash(bitmap: Bitmap): Long {
        val scaleWidth = DHASH_SIZE + 1
        val scaledBitmap = bitmap.scale(scaleWidth, DHASH_SIZE)
        val pixels = IntArray(scaleWidth * DHASH_SIZE)
        scaledBitmap.getPixels(pixels, 0, scaleWidth, 0, 0, scaleWidth, DHASH_SIZE)
        // The scaled copy is recycled here, but the caller's bitmap is left for the caller to
        // recycle.
        scaledBitmap.recycle()

        // Luma from the 0.299/0.587/0.114 channel weights, in the range 0 to 255.
        val gray = pixels.map { p ->
            ((p shr 16 and 0xFF) * 0.299 + (p shr 8 and 0xFF) * 0.587 + (p and 0xFF) * 0.114)
        }
        var hash = 0L
        var bit = 0
        for (y in 0 until DHASH_SIZE) {
            for (x in 0 until DHASH_SIZE) {
                val offset = y * scaleWidth + x
                if (gray[offset] > gray[offset + 1]) hash = hash or (1L shl bit)
                bit++
            }
        }
        return hash
    }

    /**
     * Builds a 32×32 grayscale grid, takes only the 8×8 lowest-frequency DCT coefficients, and
     * sets one bit for each coefficient above their median. The DCT is computed directly: 64
     * coefficients × 1024 pixels, that is 65,536 terms, each with two cosines.
     */
    fun computePHash(bitmap: Bitmap): Long {
        val scaled = bitmap.scale(PHASH_SIZE, PHASH_SIZE)
        val pixels = IntArray(PHASH_SIZE * PHASH_SIZE)
        scaled.getPixels(pixels, 0, PHASH_SIZE, 0, 0, PHASH_SIZE, PHASH_SIZE)
        scaled.recycle()

        val gray = Array(PHASH_SIZE) { DoubleArray(PHASH_SIZE) }
        for (y in 0 until PHASH_SIZE) {
            for (x in 0 until PHASH_SIZE) {
                val p = pixels[y * PHASH_SIZE + x]
                val r = (p shr 16) and 0xFF
                val g = (p shr 8) and 0xFF
                val b = p and 0xFF
                gray[y][x] = 0.299 * r + 0.587 * g + 0.114 * b
            }
        }

        // DHASH_SIZE is reused as the 8×8 size of the kept low-frequency block; u pairs with the
        // first grid index and v with the second.
        val dct = Array(DHASH_SIZE) { DoubleArray(DHASH_SIZE) }
        for (u in 0 until DHASH_SIZE) {
            for (v in 0 until DHASH_SIZE) {
                var sum = 0.0
                for (x in 0 until PHASH_SIZE) {
                    for (y in 0 until PHASH_SIZE) {
                        sum += gray[x][y] *
                                cos(((2 * x + 1) * u * PI) / (2.0 * PHASH_SIZE)) *
                                cos(((2 * y + 1) * v * PI) / (2.0 * PHASH_SIZE))
                    }
                }
                // Unnormalised sum, so dct[0][0] is the sum of all 1024 gray values; a single
                // threshold needs no scaling.
                dct[u][v] = sum
            }
        }
        val flat = ArrayList<Double>()
        for (u in 0 until DHASH_SIZE) {
            for (v in 0 until DHASH_SIZE) {
                flat.add(dct[u][v])
            }
        }
        if (flat.size < 33) {
            Log.e(TAG, "⚠️ DCT values insufficient: ${flat.size}")
            return 0L
        }
        val sorted = flat.sorted()
        // With 64 values, index 32 is the 33rd smallest; only values strictly above it set a bit,
        // so with distinct values 31 bits are set.
        val med = sorted[32]
        var phash = 0L
        var bit = 0
        for (u in 0 until DHASH_SIZE) {
            for (v in 0 until DHASH_SIZE) {
                // Bit u*8+v, the same row-major order the flat list was built in.
                phash = if (dct[u][v] > med) phash or (1L shl bit) else phash
                bit++
            }
        }
        return phash
    }

    /** Reads the hash cache from disk once (CacheLoader's load). */
    suspend fun loadCache() {
        // The unchecked cast is what lets the CacheLoader instance be passed to withContext as the
        // block it runs.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, CacheLoader(this, null, 1) as suspend CoroutineScope.() -> Any?)
    }

    /** Writes the hash cache to disk (CacheLoader's save). */
    suspend fun saveCache() {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, CacheLoader(this, null, 0) as suspend CoroutineScope.() -> Any?)
    }

    /** Groups of paths of similar images in the media store (DuplicateScanner). */
    suspend fun findDuplicateGroups(): List<List<String>> = DuplicateScanner(this).scan()

    /** The fingerprint already kept for the image at path, if any. */
    fun getCachedResult(path: String): ImageFingerprint? = hashes[path]

    /**
     * Decodes the image at path, computes its dHash and pHash and keeps the fingerprint; null when
     * the image cannot be decoded.
     */
    fun analyze(path: String): ImageFingerprint? {
        // Exceptions are caught and give null, but an OutOfMemoryError is not an Exception and
        // goes to the caller.
        try {
            val file = File(path)
            val bitmap = BitmapFactory.decodeFile(path, decodeOptions) ?: return null
            // The stored time is the file's current last-modified value; getPixelArray compares
            // against it to tell whether its RAM pixel entry is still current.
            val fingerprint = ImageFingerprint(computeDHash(bitmap), computePHash(bitmap), file.lastModified())
            bitmap.recycle()
            hashes[path] = fingerprint
            return fingerprint
        } catch (e: Exception) {
            Log.w(TAG, "Error computing hash for $path: ${e.message}")
            return null
        }
    }

    /**
     * Merges disk entries into hashes without clearing it first; a malformed entry throws, which
     * ends the loop, but entries already read stay loaded.
     */
    fun loadHashCache() {
        val cacheFile = hashCacheFile
        if (cacheFile == null || !cacheFile.exists()) {
            Log.d(TAG, "🔍 Hash cache file not available")
            return
        }
        try {
            val content = cacheFile.inputStream().use { input -> input.bufferedReader().readText() }
            val json = JSONObject(content)
            val version = json.optInt("version", 0)
            // Only version 1, the version saveHashCache writes, is read; any other file is ignored
            // and left on disk.
            if (version != 1) {
                Log.d(TAG, "🔄 Cache version mismatch, clearing old cache")
                return
            }
            val dataObj = json.getJSONObject("data")
            val keys = dataObj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val entry = dataObj.getJSONObject(key)
                val file = File(key)
                if (!file.exists()) continue
                val lastModified = entry.getLong("lastModified")
                val fileSize = entry.getLong("fileSize")
                // An entry is kept only while the image's size and time are unchanged, so an
                // edited or replaced image is fingerprinted again.
                if (file.lastModified() != lastModified || file.length() != fileSize) continue
                val fpObj = entry.getJSONObject("fingerprint")
                hashes[key] = ImageFingerprint(fpObj.getLong("dHash"), fpObj.getLong("pHash"), lastModified)
            }
        } catch (ex: Exception) {
            Log.w(TAG, "Lỗi parse hash cache JSON: ${ex.message}")
        }
    }

    /**
     * Replaces the whole file with every fingerprint in hashes whose image still exists; size and
     * time are read from the file at save time, not from the fingerprint.
     */
    fun saveHashCache() {
        val cacheFile = hashCacheFile
        if (cacheFile == null) {
            Log.w(TAG, "⚠️ Cannot save hash cache - file not available")
            return
        }
        try {
            val root = JSONObject().apply {
                put("version", 1)
                put("timestamp", System.currentTimeMillis())
                val data = JSONObject()
                hashes.forEach { (path, fp) ->
                    val file = File(path)
                    if (!file.exists()) return@forEach
                    val entry = JSONObject().apply {
                        put("lastModified", file.lastModified())
                        put("fileSize", file.length())
                        put("fingerprint", JSONObject().apply {
                            put("dHash", fp.dHash)
                            put("pHash", fp.pHash)
                        })
                    }
                    data.put(path, entry)
                }
                put("data", data)
            }
            // Written straight to the target file with two-space indentation.
            cacheFile.outputStream().use { out -> out.write(root.toString(2).toByteArray()) }
        } catch (ex: Exception) {
            Log.e(TAG, "Lỗi save hash cache: ${ex.message}")
        }
    }

    /**
     * Looks in RAM, then the pixel file, then decodes the image; the result is 96×96 = 9216 floats
     * of luma from 0 to 255, or null when the image is missing or cannot be decoded.
     */
    fun getPixelArray(path: String): FloatArray? {
        try {
            val file = File(path)
            if (!file.exists()) return null

            val lastModified = file.lastModified()

            // 1. RAM cache
            pixelCache[path]?.let {
                // A RAM entry is trusted only when a fingerprint exists with the same
                // last-modified time; without a fingerprint in hashes the lookup falls through to
                // the file cache, which checks the time and size itself.
                hashes[path]?.let { fp ->
                    if (fp.lastModified == lastModified) {
                        Log.v(TAG, "💾 Pixel cache hit (RAM): ${file.name}")
                        return it
                    }
                }
            }

            // 2. File cache (check size/lastModified)
            loadPixelCache(path)?.let {
                Log.v(TAG, "💾 Pixel cache hit (file): ${file.name}")
                pixelCache[path] = it
                return it
            }

            // 3. Tính toán nếu không có
            Log.v(TAG, "🔄 Creating pixel array: ${file.name}")

            // Decode bitmap
            val bitmap = try {
                // OutOfMemoryError is caught separately because the outer catch only handles
                // Exception.
                BitmapFactory.decodeFile(path, decodeOptions)
            } catch (e: OutOfMemoryError) {
                Log.w(TAG, "OOM decoding $path")
                System.gc()
                return null
            } ?: return null

            // Scale bitmap
            val scaledBitmap = try {
                // Aspect ratio is not kept; every image becomes 96×96, so arrays from different
                // images have the same length.
                bitmap.scale(96, 96)
            } catch (e: Exception) {
                Log.w(TAG, "Error scaling bitmap: ${e.message}")
                bitmap.recycle()
                return null
            }

            // Convert sang grayscale
            val pixels = IntArray(96 * 96)
            scaledBitmap.getPixels(pixels, 0, 96, 0, 0, 96, 96)

            // Recycle bitmap an toàn
            try {
                bitmap.recycle()
                // When the source is already 96×96 the scaled bitmap can be the same object, so it
                // is recycled only once.
                if (scaledBitmap != bitmap) scaledBitmap.recycle()
            } catch (e: Exception) {
                Log.w(TAG, "Error recycling bitmap: ${e.message}")
            }

            val grayscale = FloatArray(96 * 96) { i ->
                val p = pixels[i]
                0.299f * ((p shr 16) and 0xFF) + 0.587f * ((p shr 8) and 0xFF) + 0.114f * (p and 0xFF)
            }

            // Lưu cache
            savePixelCache(path, grayscale, file.lastModified(), file.length())
            pixelCache[path] = grayscale

            return grayscale
        } catch (e: Exception) {
            Log.w(TAG, "Error creating pixel array for $path: ${e.message}")
            return null
        }
    }

    /**
     * The file layout is a 16-byte header (last-modified, then size, both big-endian longs)
     * followed by big-endian floats; for 96×96 that is 16 + 36,864 bytes. An entry whose header no
     * longer matches the image is deleted.
     */
    private fun loadPixelCache(path: String): FloatArray? {
        return try {
            val hash = path.hashCode().toString()
            val cacheFile = File(pixelCacheDir, "$hash.bin")

            // Thread-safe access
            synchronized(this) {
                if (!cacheFile.exists()) return null

                // Đọc toàn bộ file
                val data = cacheFile.readBytes()
                if (data.size < 16) return null // phải có metadata

                // Tách header
                val buffer = ByteBuffer.wrap(data, 0, 16)
                val cachedModified = buffer.long
                val cachedSize = buffer.long

                // So sánh với file gốc
                val file = File(path)
                if (!file.exists() || file.lastModified() != cachedModified || file.length() != cachedSize) {
                    try {
                        cacheFile.delete() // xoá cache cũ
                    } catch (e: Exception) {
                        Log.w(TAG, "Cannot delete cache file: ${e.message}")
                    }
                    return null
                }

                // Tính kích thước dữ liệu
                val dataSize = (data.size - 16) / 4
                if (dataSize <= 0) return null

                val byteCount = data.size - 16
                if (byteCount % 4 != 0) {
                    Log.w(TAG, "Invalid pixel cache data size: $byteCount")
                    return null
                }

                // Đọc float array
                val floatBuffer = ByteBuffer.wrap(data, 16, data.size - 16).asFloatBuffer()

                // Kiểm tra buffer capacity
                if (floatBuffer.capacity() < dataSize) {
                    Log.w(TAG, "Buffer capacity insufficient: ${floatBuffer.capacity()} < $dataSize")
                    return null
                }

                val array = FloatArray(dataSize)
                floatBuffer.get(array)
                return array
            }
        } catch (e: Exception) {
            Log.w(TAG, "Error loading pixel cache for $path: ${e.message}")
            null
        }
    }

    /**
     * Writes in the layout loadPixelCache reads; errors are logged and leave the RAM entry in
     * getPixelArray as the only copy.
     */
    private fun savePixelCache(
        path: String,
        array: FloatArray,
        lastModified: Long,
        fileSize: Long
    ) {
        try {
            val hash = path.hashCode().toString()
            val cacheFile = File(pixelCacheDir, "$hash.bin")

            synchronized(this) {
                val byteStream = ByteArrayOutputStream()

                // Header: lastModified + fileSize
                byteStream.write(ByteBuffer.allocate(Long.SIZE_BYTES).putLong(lastModified).array())
                byteStream.write(ByteBuffer.allocate(Long.SIZE_BYTES).putLong(fileSize).array())

                // Pixel data
                val buffer = ByteBuffer.allocate(array.size * Float.SIZE_BYTES)
                buffer.asFloatBuffer().put(array)
                byteStream.write(buffer.array())

                // Ghi atomic
                val tmpFile = File(cacheFile.parent, "${cacheFile.name}.tmp")
                FileOutputStream(tmpFile).use { it.write(byteStream.toByteArray()) }
                // Writing to a temporary file first means the .bin name only ever appears with
                // complete contents.
                tmpFile.renameTo(cacheFile)
            }

        } catch (e: Exception) {
            Log.e(TAG, "Error saving pixel cache: ${e.message}")
        }
    }
}
