package com.obvavan.mobile.fragments.global.icon

// Ui Model for screen
data class IconsUiModel(
    val displayList: List<List<IconItem>>,
    val contentIcons: List<IconItem>,
    val otherIcons: List<IconItem>

)
