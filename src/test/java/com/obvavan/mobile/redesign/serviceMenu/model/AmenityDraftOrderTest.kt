package com.obvavan.mobile.redesign.serviceMenu.model

import org.junit.Assert.assertEquals
import org.junit.Test

class AmenityDraftOrderTest {

    private fun line(id: String, amenityId: String, quantity: Int, maximum: Int?) = AmenityOrderItem(
        id = id,
        amenityId = amenityId,
        amenityLabel = "Towels",
        quantity = quantity,
        selectedOption = null,
        availableOptions = emptyList(),
        minimum = null,
        maximum = maximum,
        isExclusive = false,
        categoryName = null,
        leadTime = null,
    )

    @Test
    fun `lines of one amenity share its maximum and are capped once it is used up`() {
        val order = AmenityDraftOrder.of(
            listOf(line("a", "towels", 3, null), line("b", "towels", 1, null), line("c", "pillows", 1, 3))
        ).consolidate()

        // A null maximum counts as 4; 3 + 1 uses it up, so each towel line is capped at its quantity.
        assertEquals(listOf(3, 1, 3), order.items.map { it.maximum })
    }

    @Test
    fun `removing or changing a line reconsolidates the rest`() {
        val order = AmenityDraftOrder.of(listOf(line("a", "towels", 2, 3), line("b", "towels", 1, 3)))

        assertEquals(listOf("b"), order.removeItem(line("a", "other", 0, null)).items.map { it.id })
        // Lines match by id, so an unknown line removes nothing, yet the 3 used of 3 still caps both lines.
        assertEquals(listOf(2, 1), order.removeItem(line("x", "towels", 0, null)).items.map { it.maximum })

        val raised = order.updateItemQuantity(order.items[1], 2)
        assertEquals(listOf(2, 2), raised.items.map { it.quantity })
        assertEquals(listOf(2, 2), raised.items.map { it.maximum })
    }

    @Test
    fun `a line whose capping sibling is removed gets the amenity's maximum back`() {
        val order = AmenityDraftOrder.of(listOf(line("a", "towels", 3, 4), line("b", "towels", 1, 4))).consolidate()

        // 3 of 4 are used once the line of 1 goes, so the line of 3 may rise to 4 again.
        assertEquals(listOf(4), order.removeItem(order.items[1]).items.map { it.maximum })
    }
}
