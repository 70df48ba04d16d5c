/*
 * Acts as a supplier that, each time it is invoked, runs one of many unrelated jobs picked by
 * kind, using target as that job's input. Both values are fixed at construction. invoke casts
 * target to the type its kind expects, so a mismatched or null target fails with a cast exception.
 * Kind 0 returns a Boolean from a reflective check, kind 1 returns a BigInteger, kinds 2 to 4
 * return a new observer wrapping an intro fragment, and most of the rest hand a shimmer view to
 * its class's binding helper. Nothing is cached, so every call repeats the work.
 */
package app.dispatch2

import app.layout.InflaterLifecycleObserver
import app.reflect.ReflectionChecks
import app.supplier.IntentSupplier
import app.version.ReleaseVersion

import com.elnetra.base.customviews.shimmer.ShimmerBannerAnchored
import com.elnetra.base.customviews.shimmer.ShimmerBannerStandardLarge
import com.elnetra.base.customviews.shimmer.ShimmerBannerStandardMedium
import com.elnetra.base.customviews.shimmer.ShimmerFull
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaRightTop
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMedium
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaMiddle
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaRightTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaBottom
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaLeft
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaLeftCtaBottom
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaLeftCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaRight
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaRightCtaBottom
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaRightCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaTop
import com.elnetra.base.customviews.shimmer.ShimmerSmall
import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerSmallIconLeft

import com.elnetra.featurefirst.intro.IntroPage1Fragment
import com.elnetra.featurefirst.intro.IntroPage2Fragment
import com.elnetra.featurefirst.intro.IntroPage3Fragment

import java.lang.reflect.Modifier
import java.math.BigInteger

import kotlin.jvm.internal.i_2

/**
 * kind picks the branch of invoke, and target is the input handed to that branch; neither changes
 * after construction.
 */
public class DispatchingSupplier(val kind: Int, val target: Any?) : IntentSupplier {

    override fun invoke(): Any? {
        return when (kind) {
            /*extension loader*/
            0 -> {
                // Check whether a published WindowExtensionsProvider interface exists with a
                // getWindowExtensions method returning a WindowExtensions.
                val windowExtensionsProviderClass = (target as ExtensionsLoader).loader.loadClass(
                    "androidx.window.extensions.WindowExtensionsProvider")
                // getDeclaredMethod looks only at methods declared on that class itself, and a
                // missing class or method throws out of invoke instead of yielding false.
                val getWindowExtensionsMethod =
                    windowExtensionsProviderClass.getDeclaredMethod("getWindowExtensions")
                // Check whether the WindowExtensions interface exists.
                val windowExtensionsClass =
                    target.loader.loadClass("androidx.window.extensions.WindowExtensions")
                // Because of &&, the public check runs only after the return-type check passes,
                // and the result is true only when both hold.
                ReflectionChecks.returnsType(
                    getWindowExtensionsMethod, windowExtensionsClass
                ) && Modifier.isPublic(getWindowExtensionsMethod.modifiers)
            }
            1 -> {
                // Packs the three parts into one number, 32 bits apart.
                val version = target as ReleaseVersion
                // For version 1.2.3 the value is 1 shifted left 64 bits, plus 2 shifted left 32
                // bits, plus 3. While each part stays between 0 and 2^32 − 1, ordering packed
                // values orders by major, then minor, then patch.
                BigInteger.valueOf(version.major.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }

            /*intro flow*/
            2 -> InflaterLifecycleObserver(target as IntroPage1Fragment)
            // Like kind 2, each intro page kind builds a new observer around its fragment on every
            // invoke.
            3 -> InflaterLifecycleObserver(target as IntroPage2Fragment)
            4 -> InflaterLifecycleObserver(target as IntroPage3Fragment)
            5 -> i_2.a(target as Array<Any?>)

            // Each shimmer kind passes the target to a static helper of the very class it is cast
            // to, so the kind number and the target's class must match.
            6 -> ShimmerBannerAnchored.inflateBinding(target as ShimmerBannerAnchored)
            7 -> ShimmerBannerStandardLarge.inflateBinding(target as ShimmerBannerStandardLarge)
            8 -> ShimmerBannerStandardMedium.inflateBinding(target as ShimmerBannerStandardMedium)
            9 -> ShimmerFull.inflateBinding(target as ShimmerFull)
            10 -> ShimmerFullCtaRight.inflateBinding(target as ShimmerFullCtaRight)
            11 -> ShimmerFullCtaRightTop.bind(target as ShimmerFullCtaRightTop)
            12 -> ShimmerFullCtaTop.bind(target as ShimmerFullCtaTop)
            13 -> ShimmerMedium.bind(target as ShimmerMedium)
            14 -> ShimmerMediumCtaMiddle.bind(target as ShimmerMediumCtaMiddle)
            15 -> ShimmerMediumCtaRight.bind(target as ShimmerMediumCtaRight)
            16 -> ShimmerMediumCtaRightTop.bind(target as ShimmerMediumCtaRightTop)
            17 -> ShimmerMediumCtaTop.bind(target as ShimmerMediumCtaTop)
            18 -> ShimmerMediumMediaBottom.bind(target as ShimmerMediumMediaBottom)
            19 -> ShimmerMediumMediaLeft.inflateBinding(target as ShimmerMediumMediaLeft)
            20 -> ShimmerMediumMediaLeftCtaBottom.inflateBinding(target as ShimmerMediumMediaLeftCtaBottom)
            21 -> ShimmerMediumMediaLeftCtaTop.inflateBinding(target as ShimmerMediumMediaLeftCtaTop)
            22 -> ShimmerMediumMediaRight.inflateBinding(target as ShimmerMediumMediaRight)
            23 -> ShimmerMediumMediaRightCtaBottom.inflateBinding(target as ShimmerMediumMediaRightCtaBottom)
            24 -> ShimmerMediumMediaRightCtaTop.inflateBinding(target as ShimmerMediumMediaRightCtaTop)
            25 -> ShimmerMediumMediaTop.inflateBinding(target as ShimmerMediumMediaTop)
            26 -> ShimmerSmall.inflateBinding(target as ShimmerSmall)
            27 -> ShimmerSmallCtaRight.inflateBinding(target as ShimmerSmallCtaRight)
            // Any kind not matched above, such as 29 or a negative number, falls to the final
            // branch and needs a ShimmerSmallIconLeft target.
            28 -> ShimmerSmallCtaTop.inflateBinding(target as ShimmerSmallCtaTop)
            else -> ShimmerSmallIconLeft.inflateBinding(target as ShimmerSmallIconLeft)
        }
    }
}
