package com.ixdarex.android.apps.mobilevalethelper;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;
import com.ixdarex.android.apps.mobilevalethelper.object.CategoryItem;
import com.ixdarex.android.apps.mobilevalethelper.object.Modifier;
import com.ixdarex.android.apps.mobilevalethelper.object.ShoppingCartItem;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Cart serialized by field name. Merging and update cap an entry's quantity at 10.
 */
public class ShoppingCart extends BaseObject {
    private static final String TAG = "ShoppingCart";

    @SerializedName("items")
    public ArrayList<ShoppingCartItem> items;
    @SerializedName("tax")
    public float tax = 0;
    @SerializedName("serviceCharge")
    public float serviceCharge = 0;
    @SerializedName("deliveryCharge")
    public float deliveryCharge = 0;
    @SerializedName("total")
    public float total = 0;
    @SerializedName("outletCode")
    public String outletCode = null;
    @SerializedName("outletName")
    public String outletName = null;
    @SerializedName("propertyCode")
    public String propertyCode;
    @SerializedName("paymentReference")
    String paymentReference;
    @SerializedName("valuePaid")
    float valuePaid = 0;
    @SerializedName("valueTips")
    float valueTips = 0;
    @SerializedName("comments")
    public String comments;

    public ShoppingCart(String propertyCode) {
        this.propertyCode = propertyCode;
        items = new ArrayList<>();
    }

    /**
     * Besides counting, a null or empty cart zeroes tax, charges and total.
     */
    public int countItems() {
        int count = 0;
        if (items != null && items.size() > 0) {
            for (ShoppingCartItem item : items) {
                count += item.quantity;
            }
        } else {
            tax = serviceCharge = deliveryCharge = total = 0;
        }
        return count;
    }

    /**
     * Sets an absolute quantity, capped at 10, on the entry with the same id. There is no lower
     * bound. An unknown id changes nothing, and a null or empty cart is left untouched.
     */
    public void update(ShoppingCartItem item, int quantity) {
        if (items != null && items.size() > 0) {
            for (ShoppingCartItem itemInCart : items) {
                if (itemInCart.id.equals(item.id)) {
                    itemInCart.quantity = Math.min(quantity, 10);
                    break;
                }
            }
            calculateTotal();
        }
    }

    /**
     * Adds a delta. Example: 7 + 5 is stored as 10 and returns false. An unknown guid returns
     * true.
     */
    private boolean update(String guid, int quantity) {
        boolean isQualified = true;
        if (items != null && items.size() > 0) {
            for (ShoppingCartItem item : items) {
                if (item.id.equals(guid)) {
                    if ((item.quantity + quantity) > 10) {
                        isQualified = false;
                    }
                    item.quantity = Math.min((item.quantity + quantity), 10);
                    break;
                }
            }
            calculateTotal();
        }
        return isQualified;

    }

    /**
     * Entries with comments are never merged. The quantity argument is used only when merging; a
     * new entry keeps its own quantity.
     */
    public boolean add(ShoppingCartItem item, int quantity, int index, String comments) {
        boolean isQualified = true;
        String existingItemId = null;

        // Only items without comments are merged with an existing cart entry.
        if (TextUtils.isEmpty(comments)) {
            existingItemId = getSameItemIdInCart(item.item);
        }

        if (existingItemId != null) {
            // In this case, item with such code exists. Add to cart accumulate
            // the quantity.
            isQualified = update(existingItemId, quantity);
        } else {
            // Item with such code did not exist, create a new cart item.
            if (items == null) {
                items = new ArrayList<>();
            }
            // index must be within 0..size, so it must be 0 when the list was just created, or add
            // throws IndexOutOfBoundsException.
            items.add(index, item);
        }
        calculateTotal();
        return isQualified;
    }

    public void remove(ShoppingCartItem item) {
        if (item != null && items != null && items.size() > 0) {
            // Matches using ShoppingCartItem.equals. Removing the last entry sets items to null,
            // which add recreates later.
            items.remove(item);
            if (items.size() == 0)
                items = null;
            countItems();
            calculateTotal();
        }
    }

    /**
     * Sum of the following: current items price total + Tax + Service Charge + Delivery Charge.
     */
    private void calculateTotal() {
        if (items != null && items.size() > 0) {

            float itemsCost = 0;
            for (ShoppingCartItem item : items) {
                // Price is re-derived each time. A null item or a quantity of 0 or less gives
                // price 0.
                item.price = 0;
                if (item.item != null && item.quantity > 0) {
                    item.price = item.item.getPrice();
                }
                itemsCost += (item.price * item.quantity);
            }

            // The total is only updated when the items have a cost.
            if (itemsCost > 0) {
                total = itemsCost + tax + serviceCharge + deliveryCharge;
            }
        } else {
            tax = serviceCharge = deliveryCharge = total = 0;
        }
    }

    /**
     * Looks for a cart entry with the same code, no comments and the same modifiers.
     *
     * @param item
     * @return id of the matching cart entry, null if none is found or an error occurred.
     */
    private String getSameItemIdInCart(CategoryItem item) {
        // Any exception during matching, for example a null code, is swallowed and yields null, so
        // the item is added as a new entry.
        if (items == null || items.size() == 0) {
            return null;
        }
        try {
            return findSameItemIdInCart(item);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String findSameItemIdInCart(CategoryItem item) {
        // The first entry with the same code and no comments decides the result. A modifier
        // mismatch ends the search with null, and later entries are not checked.
        for (ShoppingCartItem iteminCart : items) {
            // Has same item comments and Code in the cart.
            if (iteminCart.item.code.equals(item.code) && TextUtils.isEmpty(iteminCart.comments)) {
                // In case have no modifiers return the same id of the item, or return null otherwise.
                // Or return the same id of modifiers or Null otherwise.
                if ((item.modifiers == null || item.modifiers.size() == 0) && // no modifiers for currently selected item.
                        (iteminCart.item.modifiers == null || iteminCart.item.modifiers.size() == 0)) {
                    return iteminCart.id;
                } else if ((item.modifiers == null || item.modifiers.size() == 0) && // no modifiers for currently selected item.
                        (iteminCart.item.modifiers != null && iteminCart.item.modifiers.size() > 0)) {
                    break;
                } else if (item.modifiers != null && item.modifiers.size() > 0 && // have modifiers for currently selected item.
                        (iteminCart.item.modifiers == null || iteminCart.item.modifiers.size() == 0)) {
                    break;
                } else if (item.modifiers != null && item.modifiers.size() > 0 && // have modifiers for currently selected item.
                        iteminCart.item.modifiers != null && iteminCart.item.modifiers.size() > 0) {
                    // Check if contains all the modifiers, if does - simply adding the quantity !
                    if (isSameModifiers(iteminCart.item.modifiers, item.modifiers)) {
                        return iteminCart.id;
                    } else {
                        // Modifiers differ.
                        break;
                    }
                }
            }
        }
        // Return not found.
        return null;
    }

    /**
     * True when every cart modifier appears in the selected list by Modifier.equals. The check
     * runs one way only, so extra selected modifiers still match.
     */
    private boolean isSameModifiers(final ArrayList<Modifier> itemInCartModifiers,
            final ArrayList<Modifier> selectedItemModifiers) {
        return Observable.fromIterable(itemInCartModifiers)
                .reduce(true, (Boolean isIncluded, Modifier modifier) ->
                        isModifierIncluded(selectedItemModifiers, isIncluded, modifier))
                .blockingGet();
    }

    private static Boolean isModifierIncluded(ArrayList modifiers,
            Boolean isIncluded,
            Modifier modifier) throws Exception {
        return isIncluded && modifiers.contains(modifier);
    }
}
