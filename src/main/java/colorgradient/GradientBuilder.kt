/*
 * Parses a flat list of numbers into gradient color stops, optionally merged with opacity stops,
 * and also passes a stored index to several receivers. Each color stop takes four numbers: offset,
 * then red, green and blue from 0 to 1. Any numbers left after the color stops form offset–opacity
 * pairs. These are merged with the color offsets into one sorted list, and each merged offset gets
 * an interpolated color and alpha. The constructor sets kind, which chooses the receiver method in
 * zza.
 */
package colorgradient

import android.graphics.Color
import com.google.android.gms.ads.internal.overlay.zzq
import com.google.android.gms.internal.ads.zzaz
import com.google.android.gms.internal.ads.zzdbp
import com.google.android.gms.internal.ads.zzdm
import com.google.android.gms.internal.ads.zzme
import com.google.android.gms.internal.ads.zzmg
import gradient.ColorStops
import parser.ValueParser
import json.JsonReader
import utils.ColorEvaluator
import utils.FloatLerp
import java.util.Arrays
import ui.ActivityProperty

class GradientBuilder : zzdbp, zzdm, ValueParser {

    /**
     * In parse, index is the number of color stops to read. getValue and zza pass it on unchanged.
     */
    var index: Int

    constructor() {
        kind = 5
        index = 0
    }

    override fun parse(reader: JsonReader, scale: Float): Any {
        val rawCps = mutableListOf<Float>()
        // When peek reports 1, the numbers sit inside a nested array, which is opened before
        // reading and closed after.
        val inNestedArray = reader.peek() == 1
        if (inNestedArray) {
            reader.beginArray()
        }
        while (reader.hasNext()) {
            rawCps.add(reader.nextDouble().toFloat())
        }

        // Four numbers starting with 1 are expanded into two identical color stops
        // at positions 0 and 1.
        if (rawCps.size == 4 && rawCps.first() == 1f) {
            rawCps[0] = 0f
            rawCps.add(1f)
            rawCps.add(rawCps[1])
            rawCps.add(rawCps[2])
            rawCps.add(rawCps[3])
            // After the expansion the list holds eight numbers, so exactly two stops are read.
            index = 2
        }
        if (inNestedArray) {
            reader.endArray()
        }

        // An index of -1 means the count comes from the list itself, so twelve numbers give three
        // stops.
        if (index == -1) {
            index = rawCps.size / 4
        }
        // Despite their names, gradientColors holds the stop offsets and positions holds the
        // packed colors.
        val gradientColors = FloatArray(index)
        val positions = IntArray(index)

        var red = 0
        var green = 0
        (0 until index * 4).forEach { i ->
            val value = rawCps[i].toDouble()
            when (i % 4) {
                0 -> {
                    val colorIndex = i / 4
                    if (colorIndex > 0 && gradientColors[colorIndex - 1] >= value.toFloat()) {
                        // Ensure that stops are in increasing order.
                        gradientColors[colorIndex] = value.toFloat() + 0.01f
                    } else {
                        gradientColors[colorIndex] = value.toFloat()
                    }
                }

                1 -> red = (value * 255).toInt()
                2 -> green = (value * 255).toInt()
                // Red and green are carried over from the two previous numbers, and alpha is fixed
                // at 255. For example, 0, 1, 0, 0 gives offset 0 with opaque red, 0xFFFF0000.
                3 -> positions[i / 4] = Color.argb(255, red, green, (value * 255).toInt())
            }
        }
        val colorStops = ColorStops(gradientColors, positions)
        val endIndex = index * 4
        // With no numbers past the color stops, there are no opacity stops to merge.
        if (rawCps.size <= endIndex) {
            return colorStops
        }

        // Now that we've read all of the colors, look for opacity stops.
        val opacityStopsCount = (rawCps.size - endIndex) / 2
        val opacityStops = FloatArray(opacityStopsCount)
        val opacities = FloatArray(opacityStopsCount)
        var opacityIndex = 0
        for (j in endIndex until rawCps.size) {
            // endIndex is a multiple of four, so even absolute indices hold the offset of each
            // pair and odd ones its opacity.
            if (j % 2 == 0) {
                opacityStops[opacityIndex] = rawCps[j]
            } else {
                opacities[opacityIndex] = rawCps[j]
                opacityIndex++
            }
        }
        var opacityGradientPositions = colorStops.positions
        if (opacityGradientPositions.isEmpty()) {
            opacityGradientPositions = opacityStops
        } else if (opacityStopsCount != 0) {
            val newPositions = FloatArray(opacityGradientPositions.size + opacityStopsCount)
            var newPositionsIndex = 0
            var gradientPositionsIndex = 0
            var opacityPositionsIndex = 0
            var duplicateCount = 0
            while (newPositionsIndex < newPositions.size) {
                val gPos = if (gradientPositionsIndex < opacityGradientPositions.size)
                    opacityGradientPositions[gradientPositionsIndex]
                else
                    Float.NaN
                val oPos = if (opacityPositionsIndex < opacityStopsCount)
                    opacityStops[opacityPositionsIndex]
                else
                    Float.NaN
                // Every comparison with NaN is false. Once one array runs out, the NaN tests let
                // the other array's values through.
                if (oPos.isNaN() || gPos < oPos) {
                    newPositions[newPositionsIndex] = gPos
                    gradientPositionsIndex++
                } else if (gPos.isNaN() || oPos < gPos) {
                    newPositions[newPositionsIndex] = oPos
                    opacityPositionsIndex++
                } else {
                    newPositions[newPositionsIndex] = gPos
                    opacityPositionsIndex++
                    gradientPositionsIndex++
                    duplicateCount++
                }
                newPositionsIndex++
            }
            opacityGradientPositions =
                if (duplicateCount != 0) newPositions.copyOf(newPositions.size - duplicateCount) else newPositions
        }
        val finalColors = IntArray(opacityGradientPositions.size)
        for (k in opacityGradientPositions.indices) {
            val offset = opacityGradientPositions[k]
            // binarySearch returns the index on an exact match, and otherwise minus the insertion
            // point minus one.
            val colorGradientIndex = Arrays.binarySearch(gradientColors, offset)
            val opacityGradientIndex = Arrays.binarySearch(opacityStops, offset)
            val color: Int
            if (colorGradientIndex >= 0 && opacityGradientIndex <= 0) {
                // Already have an exactly corresponding color here.
                color = getColorWithOpacity(positions[colorGradientIndex], opacityStops, opacities, offset)
            } else {
                // A miss is turned into its insertion point, so -2 becomes 1. That selects the
                // opacity at or to the right of the offset.
                val insertionIndex = if (opacityGradientIndex < 0) -(opacityGradientIndex + 1) else opacityGradientIndex
                val rightOpacityStop = opacities[insertionIndex]
                color = getColorBetweenStops(gradientColors, positions, rightOpacityStop, offset)
            }
            finalColors[k] = color
        }
        return ColorStops(opacityGradientPositions, finalColors)
    }

    // Applies the opacity interpolated between the surrounding opacity stops to the given color.
    private fun getColorWithOpacity(color: Int, opacityStops: FloatArray, opacities: FloatArray, offset: Float): Int {
        val count = opacityStops.size
        // With opacity stops [0, 1], opacities [1, 0.5] and offset 0.5, the search stops at i = 1
        // and interpolates to 0.75, giving alpha 191.
        if (count >= 2 && !(offset <= opacityStops[0])) {
            for (i in 1 until count) {
                val stop = opacityStops[i]
                if (stop < offset && i != count - 1) {
                    continue
                }
                // An offset at or past the last stop takes the last opacity unchanged.
                val opacity = if (stop <= offset) {
                    opacities[i]
                } else {
                    val previousStop = opacityStops[i - 1]
                    FloatLerp.lerp(opacities[i - 1], opacities[i], (offset - previousStop) / (stop - previousStop))
                }
                return Color.argb((opacity * 255.0f).toInt(), Color.red(color), Color.green(color), Color.blue(color))
            }
            throw IllegalArgumentException("Unreachable code.")
        }
        return Color.argb((opacities[0] * 255.0f).toInt(), Color.red(color), Color.green(color), Color.blue(color))
    }

    // Returns the color between the surrounding color stops, with the given opacity.
    private fun getColorBetweenStops(stopPositions: FloatArray, stopColors: IntArray, opacity: Float, offset: Float): Int {
        val count = stopPositions.size
        // With offsets [0, 1], red then blue, and offset 0.5, the two colors are evaluated at
        // fraction 0.5 and given the supplied alpha.
        if (count >= 2 && offset != stopPositions[0]) {
            for (i in 1 until count) {
                val stop = stopPositions[i]
                if (stop < offset && i != count - 1) {
                    continue
                }
                // An offset at or past the last stop takes the last color with the supplied alpha.
                if (i == count - 1 && offset >= stop) {
                    return Color.argb(
                        (opacity * 255.0f).toInt(),
                        Color.red(stopColors[i]),
                        Color.green(stopColors[i]),
                        Color.blue(stopColors[i])
                    )
                }
                val previousStop = stopPositions[i - 1]
                val mixed = ColorEvaluator.evaluate((offset - previousStop) / (stop - previousStop), stopColors[i - 1], stopColors[i])
                return Color.argb((opacity * 255.0f).toInt(), Color.red(mixed), Color.green(mixed), Color.blue(mixed))
            }
            throw IllegalArgumentException("Unreachable code.")
        }
        // With fewer than two stops, or an offset equal to the first one, the first color is
        // returned with its own alpha of 255 and the opacity is ignored.
        return stopColors[0]
    }


    fun getValue(thisRef: Any, property: ActivityProperty): Any? {
        // thisRef must be an IntroV3NativeFullAdFragment, and index must lie within its items
        // list.
        val owner = thisRef as IntroV3NativeFullAdFragment
        return owner.items()[index]
    }

    override fun zza(value: Any?) {
        // kind 2 calls zzdY, kind 3 calls g, and every other kind, including 4 and 5, calls l,
        // each with index. A null value fails the !! check.
        when (kind) {
            2 -> (value as zzq?)!!.zzdY(index)

            3 -> (value as zzmg?)!!.g(index)

            else -> (value as zzmg?)!!.l(index)
        }
    }

    val kind: Int

    /**
     * This is the only constructor that lets the caller choose kind directly.
     */
    constructor(index: Int, kind: Int) {
        this.kind = kind
        this.index = index
    }

    /**
     * Sets kind 4, so zza takes the default branch.
     */
    constructor(source: zzme, index: Int, first: zzaz?, second: zzaz?) {
        this.kind = 4
        this.index = index
    }

    /**
     * Sets kind 3, so zza calls g.
     */
    constructor(source: zzme, index: Int, value: Long) {
        this.kind = 3
        this.index = index
    }
}
