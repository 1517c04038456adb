package com.obvavan.mobile.features.eliteCard.eliteOffers

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.elite.EliteCard
import com.obvavan.mobile.datamodule.domain.elite.EliteCardRepository
import com.obvavan.mobile.datamodule.domain.elite.EliteOffer
import com.obvavan.mobile.datamodule.domain.elite.ElitePassJwt
import com.obvavan.mobile.datamodule.domain.elite.ElitePassJwtRequest
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EliteOffersViewModelTest {

    private class Texts(private val failOn: String? = null) : TextRepository {
        override fun getText(node: String, textId: String): String {
            if (textId == failOn) throw IllegalStateException("no text $textId")
            return "$node/$textId"
        }
        override fun getPlain(node: String, textId: String) = throw UnsupportedOperationException()
        override fun getText(node: String, textId: String, keyToReplace: String, value: String) = throw UnsupportedOperationException()
        override fun getText(node: String, textId: String, replaceTexts: Map<String, String>) = throw UnsupportedOperationException()
        override fun getPlain(node: String, textId: String, keyToReplace: String, value: String) = throw UnsupportedOperationException()
        override fun getPlain(node: String, textId: String, replaceTexts: Map<String, String>) = throw UnsupportedOperationException()
        override fun getPlain(nodeAndTextId: String, keyToReplace: String, value: String) = throw UnsupportedOperationException()
    }

    private class Cards(private val cards: Flow<EliteCard>) : EliteCardRepository {
        override suspend fun getEliteBenefits(): Flow<EliteCard> = cards
        override suspend fun getElitePassJwt(request: ElitePassJwtRequest): Resource<ElitePassJwt> = throw UnsupportedOperationException()
    }

    private fun load(cards: Flow<EliteCard>, texts: TextRepository = Texts()): EliteOffersViewModel.UiState {
        val viewModel = EliteOffersViewModel(Cards(cards), texts)
        viewModel.loadEliteOffers()
        ShadowLooper.idleMainLooper()
        return viewModel.uiState.value
    }

    @Test
    fun `first card's offers with the elite page texts make the success state`() {
        val offer = EliteOffer(1, 1, "Spa credit", "/c", "/i", "spa")
        val state = load(flowOf(EliteCard(offers = listOf(offer)), EliteCard()))
        val model = (state as EliteOffersViewModel.UiState.Success).etaUpdateUIModel
        assertEquals(listOf(offer), model.offers)
        assertEquals("elite/offersPageTitle", model.title)
        assertEquals("elite/viewAll", model.viewAllText)
    }

    @Test
    fun `no card leaves the loading state`() {
        assertSame(EliteOffersViewModel.UiState.Loading, load(emptyFlow()))
    }

    @Test
    fun `a failing card stream or text lookup gives the error state`() {
        assertSame(EliteOffersViewModel.UiState.Error, load(flow { throw IllegalStateException("offline") }))
        assertSame(EliteOffersViewModel.UiState.Error, load(flowOf(EliteCard()), Texts(failOn = "viewAll")))
    }
}
