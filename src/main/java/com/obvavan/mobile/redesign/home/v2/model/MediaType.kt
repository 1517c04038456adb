package com.obvavan.mobile.redesign.home.v2.model

/**
 * Kind of a stay media item.
 */
enum class MediaType {
    IMAGE,
    VIDEO,
}
