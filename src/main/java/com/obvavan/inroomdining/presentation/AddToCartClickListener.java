/*
 * Opens the cart screen from the detailed item screen on click. It builds the cart intent from the
 * item's outlet code, the category, subcategory and item id given at construction, and the
 * confirmation number the view model holds at that moment.
 */
package com.obvavan.inroomdining.presentation;

import android.content.Intent;
import android.view.View;

import com.obvavan.inroomdining.domain.IrdCategoryItem;

public final class AddToCartClickListener implements View.OnClickListener {
    public final String categoryName;

    public final InRoomDiningDetailedItemActivity activity;

    public final String itemId;

    public final IrdCategoryItem item;

    public final String subcategoryName;

    public AddToCartClickListener(InRoomDiningDetailedItemActivity activity, IrdCategoryItem item, String categoryName, String subcategoryName, String itemId) {
        this.activity = activity;
        this.item = item;
        this.categoryName = categoryName;
        this.subcategoryName = subcategoryName;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        InRoomDiningDetailedItemActivity.Companion companion = InRoomDiningDetailedItemActivity.Companion;
        String outletCode = item.getOutletCode();
        CartActivity.Companion companion1 = CartActivity.Companion;
        InRoomDiningDetailedItemActivity activity = this.activity;
        // This is read on each click rather than stored at construction, so the intent carries
        // whatever confirmation number the view model holds when the user taps.
        String confirmationNumber = activity.getViewModel().getConfirmationNumber();
        Intent intent = companion1.newIntent(activity, outletCode, categoryName, subcategoryName, itemId, confirmationNumber);
        activity.startActivity(intent);
    }
}
