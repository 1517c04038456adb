package com.obvavan.core.presentation.corerecyclerview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RecyclerViewTypeTest {

    @Test
    fun `fromOrdinal reverses type and rejects ids outside the list`() {
        RecyclerViewType.values().forEach { assertEquals(it, RecyclerViewType.fromOrdinal(it.type)) }
        assertEquals(RecyclerViewType.EmptyItemType, RecyclerViewType.fromOrdinal(0))
        assertNull(RecyclerViewType.fromOrdinal(-1))
        assertNull(RecyclerViewType.fromOrdinal(RecyclerViewType.values().size))
    }
}
