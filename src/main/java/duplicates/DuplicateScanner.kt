/*
 * Collects image file paths from MediaStore, runs a fingerprint step for every path in parallel,
 * then groups near-duplicates in two passes. The first pass compares the dHash/pHash pair held in
 * the cache's hashes map, and the second compares pixel arrays within each candidate set. Grouping
 * reads the hashes map only after every fingerprint job has finished, and saveCache runs on the IO
 * dispatcher once grouping is done. The result holds groups of paths with at least two entries
 * each.
 */
package duplicates

import android.os.Build
import android.provider.MediaStore
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import app.util.queryContent
import kotlin.math.abs
import kotlin.math.max
import kotlin.system.measureTimeMillis

class DuplicateScanner(private val scanner: ImageHashCache) {

    suspend fun scan(): List<List<String>> = coroutineScope {
        val context = scanner.context
        val cache = scanner.hashes

        // Lấy danh sách ảnh từ MediaStore
        val allFiles = mutableListOf<String>()
        // On Android Q and later images are queried through the external volume URI, while older
        // versions use the EXTERNAL_CONTENT_URI constant.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        context.queryContent(uri, arrayOf(MediaStore.Images.Media.DATA)) { cursor ->
            val pathIdx = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            // A missing DATA column gives a negative index, so allFiles stays empty and scan
            // returns an empty list.
            if (pathIdx >= 0) {
                while (cursor.moveToNext()) {
                    cursor.getString(pathIdx)?.let { allFiles.add(it) }
                }
            }
        }

        if (allFiles.isEmpty()) return@coroutineScope emptyList()

        Log.d("Alo123", "🚀 Bắt đầu scan ${allFiles.size} ảnh")

        // Kiểm tra cache hits
        val cacheHits = allFiles.count { cache.containsKey(it) }
        Log.d("Alo123", "📋 Cache hits: $cacheHits/${allFiles.size}")

        // Tạo fingerprint song song
        val fingerprintTime = measureTimeMillis {
            // Tối đa 4 ảnh được xử lý cùng lúc
            val semaphore = Semaphore(4)
            // One async job is started per path and shares a four-permit semaphore, and awaitAll
            // blocks until every job completes.
            allFiles.map { path ->
                async {
                    semaphoreSuspendCall(semaphore, scanner, path)
                }
            }.awaitAll()
        }
        Log.d("Alo123", "✅ Tạo fingerprint xong: ${cache.size}/${allFiles.size}")

        // Nhóm ảnh giống nhau
        val groups = mutableListOf<List<String>>()
        val visited = mutableSetOf<String>()

        val groupingTime = measureTimeMillis {
            for (i in allFiles.indices) {
                val path1 = allFiles[i]
                // Paths already placed in an earlier candidate set are skipped, so each path
                // enters at most one set.
                if (path1 in visited) continue

                val hash1 = cache[path1] ?: continue
                val similarFiles = mutableListOf(path1)

                // Tìm ảnh giống thứ 1: DHash/PHash
                for (j in i + 1 until allFiles.size) {
                    val path2 = allFiles[j]
                    if (path2 in visited) continue

                    // Paths without a cached hash take no part in grouping.
                    val hash2 = cache[path2] ?: continue
                    // Distance is the mean of the two 64-bit Hamming distances with integer
                    // division, so 5 differing dHash bits and 8 differing pHash bits give 13/2 =
                    // 6, which still meets the threshold.
                    val distance = (java.lang.Long.bitCount(hash1.dHash xor hash2.dHash) +
                            java.lang.Long.bitCount(hash1.pHash xor hash2.pHash)) / 2

                    if (distance <= 6) {
                        similarFiles.add(path2)
                    }
                }

                // Tìm ảnh giống thứ 2: độ tương đồng theo khoảng cách L1 chuẩn hóa
                if (similarFiles.size >= 2) {
                    val subGroups = findSimilarByCosine(similarFiles, scanner)
                    groups.addAll(subGroups)
                }

                // Every candidate is marked visited even if the pixel check rejected it, so it is
                // never compared again.
                visited.addAll(similarFiles)
            }
        }

        withContext(Dispatchers.IO) {
            scanner.saveCache()
        }
        Log.d("Alo123", "⏱️ Fingerprint: ${fingerprintTime}ms, Grouping: ${groupingTime}ms")
        Log.d("Alo123", "🎯 Tìm thấy ${groups.size} nhóm duplicate")

        groups.filter { it.size > 1 }
    }

    /**
     * Clusters greedily: each unused path with a pixel array anchors a group and claims every
     * later unused path whose score against the anchor reaches 0.90. Members are compared only
     * with the anchor, never with each other.
     */
    private fun findSimilarByCosine(candidates: List<String>, scanner: ImageHashCache): List<List<String>> {
        if (candidates.size < 2) return emptyList()

        val result = mutableListOf<List<String>>()
        val used = BooleanArray(candidates.size)

        for (i in candidates.indices) {
            if (used[i]) continue

            val anchor = candidates[i]
            val anchorVec = scanner.getPixelArray(anchor) ?: continue
            val group = mutableListOf(anchor)
            used[i] = true

            for (j in i + 1 until candidates.size) {
                if (used[j]) continue

                val other = candidates[j]
                val otherVec = scanner.getPixelArray(other) ?: continue

                val similarity = cosineL1(anchorVec, otherVec)
                if (similarity >= 0.90) {
                    group.add(other)
                    used[j] = true
                }
            }

            if (group.size > 1) {
                result.add(group)
            }
        }

        return result
    }

    /**
     * Returns 1 minus the summed absolute difference divided by the array size times the largest
     * value in either array, so a=[1,0] and b=[0.8,0] give 0.2/(2*1) = 0.1 and a score of about
     * 0.9.
     */
    private fun cosineL1(a: FloatArray, b: FloatArray): Double {
        var num = 0.0
        var maxDiff = 0f

        // Arrays of different lengths score 0, which always falls below the grouping threshold.
        if (a.size != b.size) return 0.0

        for (k in a.indices) {
            val diff = abs(a[k] - b[k])
            num += diff
            maxDiff = max(maxDiff, max(a[k], b[k]))
        }

        // If no value is above zero, maxDiff stays 0 and the pair scores 1, the same as identical
        // arrays.
        val normalizedDiff = if (maxDiff > 0f) num / (a.size * maxDiff) else 0.0
        val clamped = normalizedDiff.coerceIn(0.0, 1.0)
        return 1.0 - clamped
    }
}
