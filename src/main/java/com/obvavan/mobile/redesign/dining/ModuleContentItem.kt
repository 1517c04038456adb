/*
 * Models each kind of content module the dining detail page can show, with one subclass per module
 * type carrying its data. Because the class is sealed, a when expression over it can cover all ten
 * kinds without an else branch.
 */
package com.obvavan.mobile.redesign.dining

internal sealed class ModuleContentItem {
    data class Title(val title: String) : ModuleContentItem()
    data class Overview(val value: String, val readMore: String, val readLess: String) : ModuleContentItem()
    data class Biography(val title: String, val biographies: ArrayList<BiographyModuleData>) : ModuleContentItem()
    data class ExpandableDetail(val title: String, val items: List<ExpandableDetailItem>) : ModuleContentItem()
    data class BulletPoints(val title: String, val points: List<String>) : ModuleContentItem()
    /**
     * Image entries may be null, so code that renders them must handle missing values.
     */
    data class ImageCarousel(val images: List<String?>) : ModuleContentItem()
    data class Icon(val icons: List<IconModuleData>) : ModuleContentItem()
    data class TwoColumns(val columns: TwoColumnsModuleData) : ModuleContentItem()
    data class ThreeColumns(val columns: ThreeColumnsModuleData) : ModuleContentItem()
    /**
     * Each link holds its own action, so the module itself carries no click handling.
     */
    data class Links(val title: String, val links: List<LinkModuleData>) : ModuleContentItem()
}
