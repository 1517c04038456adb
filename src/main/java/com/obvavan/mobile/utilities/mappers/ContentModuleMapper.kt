/*
 * Turns content modules from property data into the display items that render them, through a
 * single `map` call that checks the module's runtime subtype. Each branch replaces missing text
 * with empty strings and missing lists with empty lists, so the items it builds hold no nulls. A
 * null result means the module yields no item. Paragraph modules also pull their read more/less
 * labels from `TextRepository`, which is the mapper's only dependency and holds no state between
 * calls.
 */
package com.obvavan.mobile.utilities.mappers

import com.obvavan.core.extensions.isValidEmail
import com.obvavan.core.extensions.isValidPhone
import com.obvavan.mobile.core.presentation.model.EmailActivityAction
import com.obvavan.mobile.core.presentation.model.WebViewActivityAction
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentBiographyModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentIconsModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentLinksModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentListModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentParagraphModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentSlideshowModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentTableModule
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.offers.presentation.model.OpenDialerActivityAction
import com.obvavan.mobile.redesign.dining.BiographyModuleData
import com.obvavan.mobile.redesign.dining.IconModuleData
import com.obvavan.mobile.redesign.dining.LinkModuleData
import com.obvavan.mobile.redesign.dining.ModuleContentItem
import com.obvavan.mobile.redesign.dining.ThreeColumnItemModuleData
import com.obvavan.mobile.redesign.dining.ThreeColumnsModuleData
import com.obvavan.mobile.redesign.dining.TwoColumnItemModuleData
import com.obvavan.mobile.redesign.dining.TwoColumnsModuleData

class ContentModuleMapper(
    private val textRepository: TextRepository
) {

    /**
     * Returns null for subtypes not listed here. It also returns null for the branches that decide
     * a module is empty: icons, links, biography, tables and lists.
     */
    internal fun map(module: ContentModule): ModuleContentItem? {
        return when (module) {
            is ContentParagraphModule -> {
                // The read more/less labels come from the "global" text group and are uppercased.
                // A null paragraph still gives an Overview item, holding an empty string.
                ModuleContentItem.Overview(
                    value = module.paragraph ?: "",
                    readMore = textRepository.getText("global", "readMore").uppercase(),
                    readLess = textRepository.getText("global", "readLess").uppercase()
                )
            }

            is ContentSlideshowModule -> {
                // A null image list gives an empty carousel rather than null, so slideshows always
                // produce an item.
                ModuleContentItem.ImageCarousel(images = module.imageUrls ?: emptyList())
            }

            is ContentIconsModule -> {
                val icons = (module.items ?: emptyList()).map {
                    // A missing icon drawable becomes resource id 0. Only the label is uppercased,
                    // not the text.
                    IconModuleData(
                        iconResId = it.icon?.drawable ?: 0,
                        label = it.label?.uppercase() ?: "",
                        text = it.text ?: ""
                    )
                }
                // Icons are the only branch that drops an item purely because its list is empty.
                // An icons module with no items maps to null.
                if (icons.isNotEmpty()) ModuleContentItem.Icon(icons)
                else null
            }

            is ContentLinksModule -> {
                // The module is dropped only when both title and links are empty. A titled module
                // whose links are all invalid still gives a Links item with an empty list.
                if (module.title.isNullOrEmpty() && module.links.isNullOrEmpty()) {
                    null
                } else {
                    val links = (module.links ?: emptyList()).mapNotNull { link ->
                        val (name, address) = link.name to link.link
                        // Links without both a name and an address are skipped silently by
                        // `mapNotNull`.
                        if (!name.isNullOrEmpty() && !address.isNullOrEmpty()) {
                            LinkModuleData(
                                name = name.uppercase(),
                                url = address,
                                action = when {
                                    // The checks run in order, email then phone, so an address
                                    // that passes both opens the email action. Anything that
                                    // passes neither opens in the web view, with the original (not
                                    // uppercased) name as its title.
                                    address.isValidEmail() -> EmailActivityAction(address)
                                    address.isValidPhone() -> OpenDialerActivityAction(address)
                                    else -> WebViewActivityAction(title = name, contentUrl = address)
                                }
                            )
                        } else null
                    }
                    ModuleContentItem.Links(module.title ?: "", links)
                }
            }

            is ContentBiographyModule -> {
                // A null people list gives null through `let`, but an empty list still gives a
                // Biography item with no entries.
                module.people?.let { list ->
                    val bio = list.map {
                        BiographyModuleData(
                            imageUrl = it.imageUrl ?: "",
                            name = it.name ?: "",
                            description = it.description ?: ""
                        )
                    }
                    ModuleContentItem.Biography(module.title ?: "", ArrayList(bio))
                }
            }

            is ContentTableModule -> {
                // `twoColumnTable` is checked first, so a module with both flags set becomes two
                // columns. With neither flag set, the table is dropped.
                when {
                    module.twoColumnTable -> {
                        val tableData = TwoColumnsModuleData(
                            title = module.title ?: "",
                            header = TwoColumnItemModuleData(
                                label = module.headers?.getOrNull(0)?.uppercase()
                                    ?: "",
                                text = module.headers?.getOrNull(1)?.uppercase() ?: ""
                            ),
                            items = ArrayList((module.rows ?: emptyList()).map {
                                // Short rows are padded with empty strings, and extra cells are
                                // ignored. For example, ["Mon", "9am", "late"] gives label "Mon"
                                // and text "9am".
                                TwoColumnItemModuleData(
                                    label = it.getOrNull(0) ?: "",
                                    text = it.getOrNull(1) ?: ""
                                )
                            })
                        )
                        ModuleContentItem.TwoColumns(tableData)
                    }

                    module.threeColumnTable -> {
                        val tableData = ThreeColumnsModuleData(
                            title = module.title ?: "",
                            header = ThreeColumnItemModuleData(
                                column1 = module.headers?.getOrNull(0)?.uppercase()
                                    ?: "",
                                column2 = module.headers?.getOrNull(1)?.uppercase() ?: "",
                                column3 = module.headers?.getOrNull(2)?.uppercase() ?: ""
                            ),
                            items = ArrayList((module.rows ?: emptyList()).map {
                                // Three-column rows are padded and cut the same way as two-column
                                // ones. For example, ["A"] gives "A", "", "".
                                ThreeColumnItemModuleData(
                                    column1 = it.getOrNull(0) ?: "",
                                    column2 = it.getOrNull(1) ?: "",
                                    column3 = it.getOrNull(2) ?: ""
                                )
                            })
                        )
                        ModuleContentItem.ThreeColumns(tableData)
                    }

                    else -> null
                }
            }

            is ContentListModule -> {
                // As with links, the list is dropped only when both title and items are empty. A
                // title alone gives BulletPoints with no entries.
                if (module.title.isNullOrEmpty() && module.items.isNullOrEmpty()) {
                    null
                } else {
                    val bulletPoints: List<String> = module.items ?: emptyList()
                    ModuleContentItem.BulletPoints(module.title ?: "", bulletPoints)
                }
            }

            else -> null
        }
    }
}
