package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.domain.IrdAvailabilitySummary
import com.obvavan.inroomdining.domain.IrdSection
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SectionInputsTest {

    private fun section(code: String) = IrdSection(
        name = code, code = code, outletCode = "OUT", categories = emptyList(), displayOrder = 0,
        availabilitySummary = IrdAvailabilitySummary(), headerBody = "", imageUrl = ""
    )

    private fun model(sections: List<IrdSection> = listOf(section("BRK"), section("DIN"))) = SectionUiModel(
        isLoading = true, selectedSectionCode = "", sections = sections, categories = emptyList(),
        isUserCheckedIn = null, propertyCode = "", irisPropertyCode = "", quantity = 0,
        deliveryTime = null, outletCode = "OUT", filters = emptyList()
    )

    @Test
    fun `selecting a tab takes the code of that section and ends loading`() {
        val result = OnTabSelectInput(1).reduce(model())
        assertEquals("DIN", result.selectedSectionCode)
        assertEquals(false, result.isLoading)
    }

    @Test
    fun `a tab index outside the sections leaves the model unchanged`() {
        val start = model()
        assertSame(start, OnTabSelectInput(2).reduce(start))
        assertSame(start, OnTabSelectInput(-1).reduce(start))
        val empty = model(emptyList())
        assertSame(empty, OnTabSelectInput(0).reduce(empty))
    }

    @Test
    fun `loading a section stores the order time and queues outlet load before delivery time`() {
        val time = DateTime(2026, 1, 2, 19, 30)
        val result = LoadSectionInput("DIN", time, "OUTLET1").reduce(model())
        assertEquals("DIN", result.selectedSectionCode)
        assertEquals(time, result.deliveryTime)
        assertTrue(result.isLoading)
        assertEquals(
            listOf(LoadSectionViewModelAction("OUTLET1"), GetDeliveryTimeViewModelAction(time)),
            result.getViewModelActions().toList()
        )
    }

    @Test
    fun `checking the checked-in state stores both codes and queues the property code first`() {
        val result = CheckCheckedInStateInput("PROP", "IRIS").reduce(model())
        assertEquals("PROP", result.propertyCode)
        assertEquals("IRIS", result.irisPropertyCode)
        assertEquals(
            listOf(GetPropertyCodeViewModelAction, LoadOutletToOpenCartViewModelAction),
            result.getViewModelActions().toList()
        )
    }

    @Test
    fun `reading the cart quantity ends loading and asks for the quantity the model holds`() {
        val result = GetCartQuantityInput().reduce(model().copy(quantity = 3))
        assertEquals(false, result.isLoading)
        assertEquals(3, (result.getViewModelActions().single() as GetCartItemQuantityViewModelAction).quantity)
    }

    @Test
    fun `loaded categories reselect the tab of the selected code, else the first tab`() {
        val loaded = listOf(section("BRK"), section("LUN"), section("DIN")).map { it to emptyList<RecyclerItem>() }
        val kept = CategoriesLoadedInput(loaded).reduce(model(emptyList()).copy(selectedSectionCode = "DIN"))
        assertEquals(listOf(SelectSectionActivityAction(2)), kept.getActivityActions().toList())
        val fallback = CategoriesLoadedInput(loaded).reduce(model(emptyList()).copy(selectedSectionCode = "GONE"))
        assertEquals(listOf(SelectSectionActivityAction(0)), fallback.getActivityActions().toList())
        assertTrue(CategoriesLoadedInput(emptyList()).reduce(model()).getActivityActions().isEmpty())
    }
}
