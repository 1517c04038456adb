/*
 * Callbacks that report cart outcomes: an item added with its quantity, a failed add with service
 * type, category and cart item, a cart submitted or failed by name, a basket add and a
 * non-verified order.
 */
package com.ixdarex.android.apps.mobilevalethelper.library.CartManagerListener;

import com.ixdarex.android.apps.mobilevalethelper.object.CategoryItem;
import com.ixdarex.android.apps.mobilevalethelper.object.ShoppingCartItem;

public interface CartManagerListener {

	void onItemAddToCartSucceeded(final CategoryItem categoryItem, final int quantity);
	void onAddToCartFailed(int serviceType, int category, ShoppingCartItem shoppingCartItem);
	void onNonVerifiedOrderSucceed();
	void onSubmitCartSucceed();
	void onSubmitCartFailed(String primaryName);
	void onAddToBasketSucceed();

}
