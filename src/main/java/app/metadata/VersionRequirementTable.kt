/*
 * Builds a j_2 from a table's requirement list, reusing the shared j_2.c when the list is empty.
 */
package app.metadata

import xj.r2_2
import app.metadata.j_2

object VersionRequirementTable {
    fun create(table: r2_2): j_2 =
        if (table.requirementList.size == 0) j_2.c
        else j_2(table.requirementList)
}
