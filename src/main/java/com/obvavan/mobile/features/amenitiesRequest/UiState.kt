/*
 * Names the three states that a screen's data load can be in.
 */
package com.obvavan.mobile.features.amenitiesRequest

enum class UiState {
    Loading,
    DataLoaded,
    Error;
}
