package com.obvavan.mobile.redesign.search

import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.redesign.home.HomeScreenFragment
import com.obvavan.mobile.redesign.search.model.SearchUiModel
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

class SearchViewModelTest : AppTest() {
    @Test
    fun `the search lists the regions, and a region its properties`() {
        loadProperties()
        val viewModel = GlobalContext.get().get<SearchViewModel>()
        run()
        assertEquals(SearchViewModel.UiState.Success, viewModel.uiState.value)
        assertEquals(listOf("Asia", "Europe", "North America"),
            viewModel.results.value.filterIsInstance<SearchUiModel.RegionUiModel>().map { it.regionListItem.regionName })
        viewModel.onQueryChange("Asia")
        run()
        assertEquals(listOf("KYO", "SHA"), viewModel.results.value.filterIsInstance<SearchUiModel.PropertyUiModel>().map { it.propertyListItem.propertyCode })
    }

    @Test
    fun `the search's back goes back to the home`() {
        val main = openMain(NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment())
        tapNode(main, "Back")
        assertEquals(HomeScreenFragment::class.java, front(main).javaClass)
    }
}
