/*
 * Holds an insertion-ordered set of six converted constants plus one separately converted
 * identifier.
 */
package app.annotations

import ck.d_2
import mj.i0_2

object AnnotationSets {
    val repeatableAnnotationIds = listOf(i0_2.a, i0_2.h, i0_2.i, i0_2.c, i0_2.d, i0_2.f)
        .mapTo(LinkedHashSet()) { d_2.b(it) }
    val repeatableAnnotationId: d_2 = d_2.b(i0_2.g)
}
