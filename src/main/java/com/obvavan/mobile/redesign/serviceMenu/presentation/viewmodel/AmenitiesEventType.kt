package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

/**
 * What the amenities screen reports to AmenitiesViewModel.handleEvent; the parameters each one
 * takes are read there.
 */
enum class AmenitiesEventType {
    AddItemTap,
    BackNavigation,
    AddToDraftOrder,
    RemoveItemTap,
    CartOtherButtonTap,
    ViewOrderSummaryCta,
    IncrementQuantity,
    DecrementQuantity,
    EditItemTap,
    UpdateItemTap,
    ScreenView,
    RetryLoad,
}
