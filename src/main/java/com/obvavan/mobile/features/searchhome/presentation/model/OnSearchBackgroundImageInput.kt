/*
 * Picks the background image URL for the current property type from a remote setting and stores it
 * in a copied model; no actions are queued.
 */
package com.obvavan.mobile.features.searchhome.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting

class OnSearchBackgroundImageInput(val setting: RemoteSetting): Input<SearchHomeUiModel> {
    override fun reduce(uiModel: UiModel): SearchHomeUiModel {
        uiModel as SearchHomeUiModel
        // Only the exact name "Residences" selects the residences URL, and every other property
        // type uses the hotels URL. A null or empty remote URL falls back to the fixed default for
        // the same branch.
        var newState = uiModel.copy(
            backgroundImageUrl = (if (uiModel.propertyType.name == "Residences") setting.allResidencesImageUrl else setting.allHotelsImageUrl).let { imageUrl ->
                if (!imageUrl.isNullOrEmpty()) {
                    imageUrl
                } else {
                    // Fall back to a default image when the remote setting has none
                    if (uiModel.propertyType.name == "Residences") {
                        "https://cdn.example/images/web/GSP/GSP_004_1080x1920.jpg"
                    } else {
                        "https://cdn.example/images/web/PUD/PUD_132_1080x1920.jpg"
                    }
                }
            }
        )
        return newState
    }
}
