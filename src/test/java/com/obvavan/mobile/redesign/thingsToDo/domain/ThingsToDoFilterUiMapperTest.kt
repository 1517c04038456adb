package com.obvavan.mobile.redesign.thingsToDo.domain

import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ThingsToDoFilterUiMapperTest {

    private val texts = object : TextRepository {
        override fun getText(node: String, textId: String) = "$node.$textId"
        override fun getPlain(node: String, textId: String) = throw UnsupportedOperationException()
        override fun getText(node: String, textId: String, keyToReplace: String, value: String) = throw UnsupportedOperationException()
        override fun getText(node: String, textId: String, replaceTexts: Map<String, String>) = throw UnsupportedOperationException()
        override fun getPlain(node: String, textId: String, keyToReplace: String, value: String) = throw UnsupportedOperationException()
        override fun getPlain(node: String, textId: String, replaceTexts: Map<String, String>) = throw UnsupportedOperationException()
        override fun getPlain(nodeAndTextId: String, keyToReplace: String, value: String) = throw UnsupportedOperationException()
    }

    private val tree = FilterItem(
        name = "Dining",
        type = PrimaryExperienceType.RESTAURANTS,
        isSelected = true,
        items = mutableListOf(FilterItem("Brunch", PrimaryExperienceType.DINING_EXPERIENCES, isSelected = false)),
    )

    @Test
    fun `list is header, filters with their children nested, then footer`() {
        val list = ThingsToDoFilterUiMapper(texts).buildUiList("Filter", listOf(tree))

        assertEquals(
            listOf(
                ThingsToDoFilterUiModel.Header("Filter"),
                ThingsToDoFilterUiModel.FilterItem(
                    "Dining", PrimaryExperienceType.RESTAURANTS, true,
                    mutableListOf(ThingsToDoFilterUiModel.FilterItem("Brunch", PrimaryExperienceType.DINING_EXPERIENCES, false, mutableListOf()))
                ),
                ThingsToDoFilterUiModel.Footer("stay.applyFilter", "stay.clear"),
            ),
            list
        )
        assertEquals(2, ThingsToDoFilterUiMapper(texts).buildUiList("Filter", emptyList()).size)
    }

    @Test
    fun `mapping back applies the given selection to the whole subtree`() {
        val uiItem = ThingsToDoFilterUiMapper.toUiFilterItem(tree)

        val cleared = ThingsToDoFilterUiMapper.toFilterItem(uiItem, isSelected = false)
        assertEquals(listOf(false, false), listOf(cleared.isSelected, cleared.items.single().isSelected))
        val selected = ThingsToDoFilterUiMapper.toFilterItem(uiItem, isSelected = true)
        assertEquals(listOf(true, true), listOf(selected.isSelected, selected.items.single().isSelected))
        assertEquals("Brunch", selected.items.single().name)
    }
}
