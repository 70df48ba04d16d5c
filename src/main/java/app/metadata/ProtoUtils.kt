/*
 * Extension readers that return null instead of reading when their guard fails: k for a single
 * value, the count for a repeated one.
 */
package app.metadata

import dk.k_2
import dk.n_2

fun k_2.c_2<*>.getExtension(extension: n_2<*, *>): Any? =
    if (k(extension)) j(extension) else null

fun k_2.c_2<*>.getRepeatedExtension(extension: n_2<*, *>, index: Int): Any? =
    if (index < getRepeatedExtensionCount(extension)) getRepeatedExtension(extension, index) else null
