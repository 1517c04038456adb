package com.obvavan.mobile.search.presentation.model

import java.util.Stack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchInputsTest {

    private fun model(query: String) = SearchUiModel(
        isLoading = false,
        regions = emptyList(),
        properties = emptyList(),
        filteredProperties = emptyList(),
        searchQuery = query,
        clickedProperty = null,
        isResidences = false,
        propertyType = null,
        errorStack = Stack(),
        viewModelActionStack = Stack(),
        activityActionStack = Stack()
    )

    @Test
    fun `a changed query re-filters, the same query queues nothing`() {
        val changed = OnPropertySearchInput("miami").reduce(model("mia"))
        assertEquals("miami", changed.searchQuery)
        assertEquals(listOf(FilterPropertiesViewModelAction), changed.getViewModelActions().toList())

        val same = OnPropertySearchInput("miami").reduce(model("miami"))
        assertTrue(same.getViewModelActions().isEmpty())
    }

    @Test
    fun `a selected region becomes the query, re-filters and sets the query text even when unchanged`() {
        val result = OnRegionSelectedInput("Europe").reduce(model("Europe"))
        assertEquals("Europe", result.searchQuery)
        assertEquals(listOf(FilterPropertiesViewModelAction), result.getViewModelActions().toList())
        assertEquals(listOf(SetQueryTextActivityAction), result.getActivityActions().toList())
    }
}
