package com.obvavan.mobile.redesign.search

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.core.data.BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES
import com.obvavan.mobile.redesign.home.HomeScreenFragment
import com.obvavan.mobile.redesign.search.model.SearchUiModel
import com.obvavan.mobileapp.AppTest
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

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

    @Test
    fun `the search's top bar shows the filter while a property's message is unread`() {
        server!!.find("conversations", "user", "P100")!!.addProperty("unreadCount", 1)
        launchAndSignIn()
        val unread = GlobalContext.get().get<BehaviorSubject<Any>>(named(BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES))
        assertEquals(1, await { unread.value?.takeIf { it == 1 } })
        val main = openMain(NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment())
        // the filter is the top bar's button with no label, beside the back arrow that reads "Back"
        assertNotNull("the filter", await { nodes(main).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.children.isEmpty() } })
    }
}
