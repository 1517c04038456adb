/*
 * Keeps shopping-cart state per outlet code in static maps: carts, running item totals, comments,
 * guest counts, basket responses, delivery choices and non-verified guest fields. Adding an item
 * checks that no other outlet holds a non-empty cart, validates required modifiers, then stores
 * the cart and persists it through ContentManager. Submitting takes two steps: submitBasket runs
 * addToBasket while no basket with a code is stored, which starts a service with the
 * "addItemsToBasket" action; once setBasketContent holds a basket code, submitBasket starts the
 * service with "placeGuestOrder". Results return through the onAdd/onPost methods, which report to
 * a CartManagerListener cast from the given context.
 */
package com.ixdarex.android.apps.mobilevalethelper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdarex.android.apps.mobilevalethelper.api.Responses.BasketContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.RegisterAssetResponseDetailsAssetContent;
import com.ixdarex.android.apps.mobilevalethelper.library.CartManagerListener.CartManagerListener;
import com.ixdarex.android.apps.mobilevalethelper.object.CategoryItem;
import com.ixdarex.android.apps.mobilevalethelper.object.DeliveryLocation;
import com.ixdarex.android.apps.mobilevalethelper.object.DeliveryLocationArea;
import com.ixdarex.android.apps.mobilevalethelper.object.Modifier;
import com.ixdarex.android.apps.mobilevalethelper.object.ModifierOption;
import com.ixdarex.android.apps.mobilevalethelper.object.NonVerifiedGuestField;
import com.ixdarex.android.apps.mobilevalethelper.object.OrderItem;
import com.ixdarex.android.apps.mobilevalethelper.object.OrderItemModifier;
import com.ixdarex.android.apps.mobilevalethelper.object.OrderItemModifierOption;
import com.ixdarex.android.apps.mobilevalethelper.object.OutletSettings;
import com.ixdarex.android.apps.mobilevalethelper.object.ShoppingCartItem;
import com.ixdarex.android.apps.mobilevalethelper.service.AssetApiIntentService;
import com.ixdarex.android.apps.mobilevalethelper.service.GuestApiIntentService;
import com.ixdarex.android.apps.mobilevalethelper.service.NonGuestApiIntentService;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * handle shopping cart
 */
public class CartManager extends BaseManager {

	private static final String TAG = "CartManager";
	/**
	 * Overwritten by each method that receives a context; the cast means that context (or its
	 * application context, in the basket methods) must implement CartManagerListener, or a
	 * ClassCastException is thrown.
	 */
	private static CartManagerListener cartManagerListener;

	public static final int ERROR_CODE_ANOTHER_OUTLET_BASKET_ALREADY_EXISTS = 100;
	public static final int ERROR_CODE_ITEM_LIMIT_REACHED = 101;
	public static final int ERROR_CODE_MANDATORY_MODIFIER_MISSING = 102;

	/**
	 * Totals are summed across every cart in mCartMap, so restoring two carts that both hold one
	 * code adds their quantities together.
	 */
	private static Map<String, Integer> mItemsInCartMap = new HashMap<String, Integer>(); // store total no of items in cart based on categoryItem code
	private static Map<String, String> mCommentsMap = new HashMap<String, String>();
	private static Map<String, Integer> mNumberOfGuestsMap = new HashMap<String, Integer>();
	private static Map<String, BasketContent> mBasketContentMap = new HashMap<String, BasketContent>();
	/**
	 * Keyed by outlet code; most readers go through getDefaultCart, which uses whichever entry
	 * HashMap iteration returns first.
	 */
	private static Map<String, ShoppingCart> mCartMap = new HashMap<String, ShoppingCart>();

	//delivery options
	private static Map<String, DeliveryLocationArea> mDeliveryAreaMap = new HashMap<String, DeliveryLocationArea>();
	public static Map<String, DeliveryLocation> mDeliveryLocationMap = new HashMap<String, DeliveryLocation>();
	/**
	 * A stored 0, or no entry, means no option is chosen yet; initiateCart then sets 1 for room
	 * delivery, 2 for collection, otherwise 3.
	 */
	private static Map<String, Integer> mDeliveryLocationOptionMap = new HashMap<String, Integer>();
	private static Map<String, Integer> mDeliveryTimeOptionMap = new HashMap<String, Integer>();
	private static Map<String, Date> mDeliveryTimeMap = new HashMap<String, Date>();
	
	private static Map<String, ArrayList<NonVerifiedGuestField>> mNonVerifiedGuestFieldsMap = new HashMap<String, ArrayList<NonVerifiedGuestField>>();
	
	/**
	 * Add the order item to cart
	 * 
	 * @param context
	 * @param outletCode
	 * @param outletName
	 * @param orderItem
	 * @param quantity
	 * @param comments
	 * @return true if successfully added
	 */
	public static boolean addItemToCart(Context context, String outletCode, String outletName, OrderItem orderItem, int quantity, String comments) {

		if (orderItem == null) {
			return false;
		}

		// The modifier pre-selection below only runs when the catalog item and both modifier lists
		// exist; otherwise the item is added with its modifiers as they stand.
		CategoryItem categoryItem = ContentManager.getCategoryItem(orderItem.code, outletCode);
		//find the default modifiers
		if (categoryItem != null && orderItem.modifiers != null && categoryItem.modifiers != null) {
			for (OrderItemModifier modifier : orderItem.modifiers) { //if item has a smart modifier saved
				for (Modifier ref : categoryItem.modifiers) { 
					if (ref.code.equals(modifier.code)) {
						if (modifier.options != null && ref.modifierOptions != null) {
							for (OrderItemModifierOption option : modifier.options) {
								for (ModifierOption ref2 : ref.modifierOptions) {
									if (ref2.code.equals(option.code)) {
										// Marks each saved option as selected on the looked-up
										// catalog item, so the required-modifier check in the
										// CategoryItem overload counts it; options that do not
										// match keep whatever quantity they already had.
										ref2.quantity = 1;
									}
								}
							}
						}
					}
				}
			}
		}

		// An item code unknown to ContentManager returns false with no listener callback.
		return categoryItem != null && addItemToCart(context, outletCode, outletName, categoryItem, quantity, comments);
	}
	
	public static boolean addItemToCart(Context context, String outletCode, String outletName, CategoryItem categoryItem, int quantity, String comments) {

		// The listener is set before any check, so each failure below can report through it.
		cartManagerListener = (CartManagerListener) context;
		// Built before validation so every failure callback can carry the item, even when
		// categoryItem is null.
		ShoppingCartItem cartItem = new ShoppingCartItem(categoryItem, quantity, comments);
		
		// The outlet conflict is checked first, so it is reported even for a null item or a
		// non-positive quantity.
		if (!allowAddingToCart(outletCode)) {
			
			cartManagerListener.onAddToCartFailed(ERROR_CODE_ANOTHER_OUTLET_BASKET_ALREADY_EXISTS, 0, cartItem);
			return false;
		}

		if (categoryItem == null) {
			return false;
		}

		// A zero or negative quantity fails silently, with no callback.
		if (quantity <= 0) {
			return false;
		}

		//if item has mandatory modifier field
		if (categoryItem.modifiers != null && categoryItem.modifiers.size() > 0) {
			// The index advances for every modifier, including null or typeless ones, so the value
			// passed to onAddToCartFailed is the modifier's position in categoryItem.modifiers.
			int index = 0;
			for (Modifier modifier : categoryItem.modifiers) {
				if (modifier == null || modifier.type == null) {
					//do nothing
				}
				else if (modifier.type.equalsIgnoreCase("text") && modifier.isRequired) { //check blank 
					if (TextUtils.isEmpty(modifier.value)) {
						//modifier info is missing
						cartManagerListener.onAddToCartFailed(ERROR_CODE_MANDATORY_MODIFIER_MISSING, index, cartItem);

						return false;
					}
				}
				else if (modifier.type.equalsIgnoreCase("select") || modifier.type.toLowerCase().contains("multi")) {
					// A required select modifier with a null or empty option list passes, because
					// the selection check only runs when options exist.
					if (modifier.isRequired) {
						//case: at least one option must be selected					
						if (modifier.modifierOptions != null && modifier.modifierOptions.size() > 0) {
							boolean atLeastOneSelected = false;
							for (ModifierOption option : modifier.modifierOptions) {
								if (option.quantity > 0) {
									atLeastOneSelected = true;
									break;
								}
							}

							//if no modifier is selected, show warning
							if (!atLeastOneSelected) {
								//modifier info is missing
								cartManagerListener.onAddToCartFailed(ERROR_CODE_MANDATORY_MODIFIER_MISSING, index, cartItem);
								return false;
							}
						}
					}
				}
				index++;
			}
		}

		if (mCartMap == null) {
			mCartMap = new HashMap<String, ShoppingCart>();
		}
		
		// A new cart is created only for an outlet that has no entry yet; allowAddingToCart has
		// already removed another outlet's empty cart.
		if (mCartMap.get(outletCode) == null) {
			initiateCart(context, outletCode, outletName);
		}

		//add to cart
		int totalItems = 0;
		// getCart only returns the default cart, so a missing cart and a refused add both lead to
		// the item-limit error.
		if (getCart(outletCode) != null && getCart(outletCode).add(cartItem, quantity, 0, comments)) {
			if (mItemsInCartMap.get(categoryItem.code) != null) {
				// The running total grows by the added quantity, for example 2 already in carts
				// plus 3 added gives 5.
				totalItems = mItemsInCartMap.get(categoryItem.code) + quantity;
			}
			else {
				totalItems = quantity;
			}
			//update mItemsInCartMap
			mItemsInCartMap.put(categoryItem.code, totalItems); 
		}
		else {
			cartManagerListener.onAddToCartFailed(ERROR_CODE_ITEM_LIMIT_REACHED, 0, cartItem);
			return false;
		}

		// The listener hears of success before the cart is persisted.
		cartManagerListener.onItemAddToCartSucceeded(categoryItem, quantity);
		saveCart(outletCode);
		return true;
	}
	
	/**
	 * Starts the basket request for one outlet; any stored basket is dropped first, so a later
	 * submitBasket waits for the new response.
	 */
	public static void addToBasket(Context context, String outletCode) {
		
		mBasketContentMap.remove(outletCode);
		Intent intent = null;
		// Returns silently without an application context; the listener here is the application
		// context, not the caller's context.
		if (context.getApplicationContext() == null) {
			return;
		}
		cartManagerListener = (CartManagerListener) context.getApplicationContext();
		
		if (outletCode == null 
				|| getCart(outletCode) == null 
				|| getCart(outletCode).items == null
				|| getCart(outletCode).items.size() == 0) {
			cartManagerListener.onSubmitCartFailed("Cart empty");
			return;
		}

		// Chooses the service: the first GuestManager.isFnb() check takes precedence, then a
		// signed-in guest unless ContentManager.isGV(), then the registered asset. Here a
		// signed-out guest goes to the non-guest service without the allowNonVerifiedGuests check
		// that submitBasket makes.
		if (GuestManager.isFnb()) { 
			//start ApiIntentService
			intent = new Intent(context, NonGuestApiIntentService.class);
		}
		else if (!ContentManager.isGV()) { //use guest
			//check guest log in
			if (!GuestManager.isSignedIn()) {
				//use non-guest
				intent = new Intent(context, NonGuestApiIntentService.class);
			}
			else {
				//start ApiIntentService
				intent = new Intent(context, GuestApiIntentService.class);
				intent.putExtra("LAST_NAME", GuestManager.getUser().lastName);
				intent.putExtra("ROOM", GuestManager.getUser().roomNumber);
			}
		}
		//else use asset
		else {
			//start ApiIntentService
			RegisterAssetResponseDetailsAssetContent asset = ContentManager.getAssetRegistration();

			if (asset == null) {
				cartManagerListener.onSubmitCartFailed("Guest not logged in");
				return;
			}

			intent = new Intent(context, AssetApiIntentService.class);
			intent.putExtra("DEVICE_ID", asset.assetId);
			intent.putExtra("ASSET_KEY", asset.assetKey);
			intent.putExtra("ROOM", asset.roomNumber);
		}

		intent.putExtra("OUTLET_CODE", outletCode);
		intent.putExtra("ACTION", "addItemsToBasket");
		context.startService(intent);
	}
	

	/**
	 * Only the default cart is inspected; an empty cart from another outlet is removed as a side
	 * effect and adding is allowed, while a non-empty one blocks it.
	 */
	private static boolean allowAddingToCart(String outletCode) {

		ShoppingCart shopppingCart = getDefaultCart();
		if (shopppingCart != null && !shopppingCart.outletCode.equals(outletCode)) {
			if (shopppingCart.items == null || shopppingCart.items.size() == 0) {
				mCartMap.remove(shopppingCart.outletCode);
			}
			else {
				return false;
			}
		}

		return true;
	}

	/**
	 * Remove everything in cart
	 */
	public static void clearAllCarts() {
		// Only carts, baskets and item totals are reset; comments, guest counts and delivery
		// choices stay, and the null argument clears every stored cart.
		mCartMap = new HashMap<String, ShoppingCart>();
		mBasketContentMap = new HashMap<String, BasketContent>();
		mItemsInCartMap = new HashMap<String, Integer>();
		ContentManager.clearCart(null);

	}
	/**
	 * Empty the cart of the given outlet, or all carts if outletCode is null
	 * 
	 * @param outletCode
	 */
	public static void clearCart(String outletCode) {

		// A null outletCode empties every cart and basket.
		if (outletCode != null){
			mBasketContentMap.remove(outletCode);
			mCartMap.remove(outletCode);
		} else {
			mBasketContentMap.clear();
			mCartMap.clear();
		}
		//restart map
		mItemsInCartMap = new HashMap<String, Integer>();
		ContentManager.clearCart(outletCode);
	}

	public static BasketContent getBasketContent(String outletCode) {

		return mBasketContentMap.get(outletCode);
	}

	/**
	 * Returns a cart only when it is the default cart, so an outlet whose cart sits behind another
	 * entry in mCartMap gets null here.
	 */
	public static ShoppingCart getCart(String outletCode) {

		ShoppingCart shoppingCart = getDefaultCart();
		if (shoppingCart != null && shoppingCart.outletCode.equals(outletCode)) {
			return shoppingCart;
		}

		return null;
	}

	public static String getComments(String outletCode) {

		return mCommentsMap.get(outletCode);
	}

	public static ShoppingCart getDefaultCart() {

		if (mCartMap != null && mCartMap.size() > 0) {
			// With more than one cart in the map, the result follows HashMap iteration order, not
			// insertion order.
			Map.Entry<String, ShoppingCart> entry = mCartMap.entrySet().iterator().next();
			if (entry.getValue() != null) {
				return mCartMap.get(entry.getKey());
			}
		}

		return null;
	}
	
	/**
	 * Returns the current time and caches it for the outlet, so later getDeliveryTime calls return
	 * this value until a time is set or onPostBasketSucceed removes it.
	 */
	public static Date getDefaultDeliveryTime(String outletCode) {
		Date defaultDeliveryTime = Calendar.getInstance().getTime();
        try {
            String property_time_zone = PropertyManager.getPropertyTimeZone();
            if (property_time_zone != null) {
                //Move current date to property time zone
                TimeZone timeZone = TimeZone.getTimeZone(property_time_zone);
                // Sets the default time zone for the whole process, which affects later Calendar
                // and date formatting anywhere in the app.
                TimeZone.setDefault(timeZone);
                defaultDeliveryTime = Calendar.getInstance().getTime();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }	
        
        defaultDeliveryTime = new Date(defaultDeliveryTime.getTime());
        mDeliveryTimeMap.put(outletCode, defaultDeliveryTime);
        DebugLog.d(TAG, "getDefaultDeliveryTime: " + defaultDeliveryTime.toString());
 		return defaultDeliveryTime;
 	}

    public static DeliveryLocationArea getDeliveryArea(String outletCode) {
    	if (mDeliveryAreaMap != null && mDeliveryAreaMap.get(outletCode) != null) {
    		return mDeliveryAreaMap.get(outletCode);
    	}
    	return null;
    }
    public static DeliveryLocation getDeliveryLocation(String outletCode) {
    	if (mDeliveryLocationMap != null && mDeliveryLocationMap.get(outletCode) != null) {
    		return mDeliveryLocationMap.get(outletCode);
    	}
    	return null;
    }

    /**
     * 0 is the "nothing chosen" value that initiateCart tests for.
     */
    public static int getDeliveryLocationOption(String outletCode) {
    	if (mDeliveryLocationOptionMap != null && mDeliveryLocationOptionMap.get(outletCode) != null) {
    		return mDeliveryLocationOptionMap.get(outletCode);
    	}
    	return 0;
    }

    public static Date getDeliveryTime(String outletCode) {
    	// Falls back to getDefaultDeliveryTime, which stores its result, so the first call also
    	// fills the map.
    	if (mDeliveryTimeMap.get(outletCode) != null) {
    		return mDeliveryTimeMap.get(outletCode);
    	}
    	else {
    		return getDefaultDeliveryTime(outletCode);
    	}
    }

    public static int getDeliveryTimeOption(String outletCode) {
    	if (mDeliveryTimeOptionMap != null && mDeliveryTimeOptionMap.get(outletCode) != null) {
    		return mDeliveryTimeOptionMap.get(outletCode);
    	}
    	// Without a stored choice the time option reads as 10.
    	return 10;
    }

	/**
	 * Loads stored fields on first use, then returns this outlet's list, or null when nothing is
	 * stored for it.
	 */
	public static ArrayList<NonVerifiedGuestField> getNonVerifiedGuestsFields (String outletCode) {
		
		restoreNonVerifiedGuestFields();
		
		if (mNonVerifiedGuestFieldsMap.size() > 0) {

			return mNonVerifiedGuestFieldsMap.get(outletCode);
		}
		
		return null;
	}
	
	public static int getNumberOfGuests(String outletCode) {
		//default to 1
		if (mNumberOfGuestsMap.get(outletCode) != null) {
			return mNumberOfGuestsMap.get(outletCode);
		}
        return 1;
	}
	/**
	 * Counts only the default cart's items.
	 */
	public static int getNumberOfItemsInCart() {
		ShoppingCart shoppingCart = getDefaultCart();
		if (shoppingCart != null) {
			return shoppingCart.countItems();
		}

		return 0;
	}
	/**
	 * 
	 * @return paymentRecord, null if undefined
	 */
	public static String getPaymentRecord() {

		// Reads the default cart, whatever its outlet.
		if (getDefaultCart() != null) {
			return getDefaultCart().paymentReference;
		}

		return null;
	}

	/**
	 * Get total cost in cart
	 * 
	 * @param outletCode
	 * @return total cost
	 */
	@Deprecated
	public static float getTotal(String outletCode) {

		// Reads the map directly rather than through getDefaultCart; the total is filled in by
		// setBasketContent.
		if (mCartMap != null && mCartMap.get(outletCode) != null) {
			return mCartMap.get(outletCode).total;
		}

		return 0;
	}
	
	/**
	 * The count comes from the running totals, which sum one category code across every cart.
	 */
	public static int getTotalOfThisItemInCart(String categoryItemCode) {
		if (mCartMap == null || mItemsInCartMap == null || mItemsInCartMap.get(categoryItemCode) == null) {
			return 0;
		}

		return mItemsInCartMap.get(categoryItemCode);
	}	

	private static void initiateCart(Context context, String outletCode, String outletName) {
		//initialise if null
		if (mCartMap == null || mCartMap.size() == 0) {
			mCartMap = new HashMap<String, ShoppingCart>();
			mItemsInCartMap = new HashMap<String, Integer>();
		}

		if (outletCode != null) {
			ShoppingCart shopcart = new ShoppingCart(ContentManager.getPropertyCode());
            shopcart.outletCode = outletCode;
            shopcart.outletName = outletName;
            mCartMap.put(outletCode, shopcart);
            int meal_schedule_type = 0;
			OutletSettings outletSettings;
            if (mDeliveryLocationOptionMap.get(outletCode) != null) {
 				meal_schedule_type = mDeliveryLocationOptionMap.get(outletCode);
             }
             // Only an unset location option is derived from outlet settings; room delivery wins
             // over collection. The cart just created is empty, so setDeliveryLocation stores the
             // choice without resubmitting.
             if (meal_schedule_type == 0) {
	 			 outletSettings = ContentManager.getOutletSettings(outletCode);
	 			 if (outletSettings != null) {
	 				 CartManager.setDeliveryLocation(context, outletCode, (outletSettings.allowDeliverToRoom) ? 1 : (outletSettings.allowCollection)? 2 : 3, null, null);
	 			 }
	 		 }
		}
		
	}
	/**
	 * True when the outlet has no cart or its cart has no items.
	 */
	public static boolean isCartEmpty(String outletCode) {
		return (mCartMap == null 
				|| mCartMap.get(outletCode) == null 
				|| mCartMap.get(outletCode).items == null || mCartMap.get(outletCode).items.size() == 0);
	}
	public static void onAddToBasketSucceed(Context context) {

		cartManagerListener = (CartManagerListener) context;
		cartManagerListener.onAddToBasketSucceed();
	}
	
	/**
	 * Dropping the basket makes the next submitBasket run addToBasket again.
	 */
	public static void onPostBasketFailed(Context context, String outletCode, String message) {
		
		mBasketContentMap.remove(outletCode);
		cartManagerListener = (CartManagerListener) context;
		cartManagerListener.onSubmitCartFailed(message);
	}
	/**
	 * Clears order extras after a posted order: comments, all item totals, delivery time and time
	 * option, and the location choices only when the isFnb() check is false and isGV() is true.
	 * The cart and basket themselves are not cleared here.
	 */
	public static void onPostBasketSucceed(Context context, String outletCode, boolean isNonVerifiedOrder) {

		setComments(outletCode, null);
		mItemsInCartMap = new HashMap<String, Integer>();
		if (!GuestManager.isFnb() && GuestManager.isGV()) {
			mDeliveryAreaMap.remove(outletCode);    		
			mDeliveryLocationMap.remove(outletCode); 
			mDeliveryLocationOptionMap.remove(outletCode);
		}
		mDeliveryTimeOptionMap.remove(outletCode);
		mDeliveryTimeMap.remove(outletCode);
		cartManagerListener = (CartManagerListener) context;
		if (isNonVerifiedOrder) {
			cartManagerListener.onNonVerifiedOrderSucceed();
		}
		else {
			cartManagerListener.onSubmitCartSucceed();
		}
	}

	/**
	 * retrieve shopping cart from storage
	 */
	public static void restoreCart() {

		//initialise if null
		if (mCartMap == null || mCartMap.size() == 0) {
			mCartMap = new HashMap<String, ShoppingCart>();
			mItemsInCartMap = new HashMap<String, Integer>();
		}
		else {
			return;
		}

		ArrayList<ShoppingCart> cartList = ContentManager.restoreCart();
		//add each item in the array to mCartMap
		if (cartList != null && cartList.size() > 0) {
			for (ShoppingCart cart : cartList) {
				if (cart != null) {
					mCartMap.put(cart.outletCode, cart);
					if (cart.items != null && cart.items.size() > 0) {
						for (ShoppingCartItem item : cart.items) {
							if (item != null && item.item != null) {
								int totalItems = 0;
								// Totals sum across restored carts, for example quantities 1 and 2
								// of one code give 3.
								totalItems = item.quantity;
								if (mItemsInCartMap.get(item.item.code) != null) {
									totalItems += mItemsInCartMap.get(item.item.code);
								}
								//update mItemsInCartMap
								mItemsInCartMap.put(item.item.code, totalItems);
							}
						}
					}
				}
			}
		}
	}
	private static void restoreNonVerifiedGuestFields() {
		// Loads from storage once; after that the in-memory map is used while it holds any entry.
		if (mNonVerifiedGuestFieldsMap == null || mNonVerifiedGuestFieldsMap.size() == 0) {
			Map<String, ArrayList<NonVerifiedGuestField>> storedFields = ContentManager.restoreNonVerifiedGuestFields();
			if (storedFields != null) {
				mNonVerifiedGuestFieldsMap = storedFields;
			}
		}
		else {
			return;
		}
	}
	private static void saveCart(String outletCode) {

		// Writes only this outlet's cart; nothing is written when the outlet has no cart.
		if (mCartMap.size() > 0) {
			ShoppingCart entry = mCartMap.get(outletCode);
			if (entry != null) {
				ContentManager.saveCart(outletCode, entry);
			}
		}
	}
	private static void saveNonVerifiedGuestFields(String outletCode) {

		// Nothing is saved while the map is empty or this outlet has no list.
		if (mNonVerifiedGuestFieldsMap.size() > 0) {
			ArrayList<NonVerifiedGuestField> entry = mNonVerifiedGuestFieldsMap.get(outletCode);
			if (entry != null) {
				ContentManager.saveNonVerifiedGuestFields(outletCode, entry);
			}
		}
	}

	/**
	 * Find the shopping cart with the item
	 * @param cartItem you are looking for
	 * @return outlet code cart that contains the item
	 */
	public static String searchOutletCodeByItem(ShoppingCartItem cartItem) {

		// Items match by category item code, and the first cart found in map iteration order wins;
		// cartItem.item is dereferenced, so it must be set.
		if (cartItem != null
				&& mCartMap != null && mCartMap.size() > 0) {
			for (Map.Entry<String, ShoppingCart> entry : mCartMap.entrySet()) {
				ShoppingCart cart = entry.getValue();
				if (cart != null && cart.items != null && cart.items.size() > 0) {
					for (ShoppingCartItem item : cart.items) {
						if (item != null && item.item != null
								&& item.item.code.equals(cartItem.item.code)) {

							return entry.getKey();
						}
					}
				}
			}
		}

		return null;
	}

	public static void setBasketContent(String outletCode, BasketContent basketContent) {

		// The basket is stored even when null; cart amounts change only for a non-null basket and
		// an existing cart.
		mBasketContentMap.put(outletCode, basketContent);

		if (mCartMap != null && mCartMap.get(outletCode) != null
				&& basketContent != null) {
			// Total adds delivery and surcharge to the basket total, for example 20 + 5 + 2 gives
			// 27; service charge and tax also combine two basket fields each.
			mCartMap.get(outletCode).total = basketContent.total + basketContent.deliveryChargeAmount + basketContent.posTotalSurcharge;
			mCartMap.get(outletCode).deliveryCharge = basketContent.deliveryChargeAmount;
			mCartMap.get(outletCode).serviceCharge = basketContent.gxpFlatExtraCharges + basketContent.posTotalSurcharge;
			mCartMap.get(outletCode).tax = basketContent.gxpTaxForExtraCharges + basketContent.posTaxChargeAmount;
		}
	}
	public static void setComments(String outletCode, String comments) {
		mCommentsMap.put(outletCode, comments);
	}

	public static void setDeliveryLocation(Context context, String outletCode, int locationOption, DeliveryLocationArea area, DeliveryLocation deliveryLocation) {
		// The location is only stored when the outlet may hold a cart. Changing it drops the
		// basket and resubmits while this outlet's cart holds items.
		if (allowAddingToCart(outletCode)) {
	    	mDeliveryLocationOptionMap.put(outletCode, locationOption);
	    	mDeliveryAreaMap.put(outletCode, area);
	    	mDeliveryLocationMap.put(outletCode, deliveryLocation);
	    	mBasketContentMap.remove(outletCode);
	    	if (getDefaultCart() != null && !isCartEmpty(outletCode)) {
	    		submitBasket(context, outletCode);
	    	}
		}
	}
	/**
	 * Values are stored as given; a null date makes getDeliveryTime fall back to a newly computed
	 * default.
	 */
	public static void setDeliveryTime(Context context, String outletCode, int timeOption, Date deliveryDate) {
    	mDeliveryTimeOptionMap.put(outletCode, timeOption);
    	mDeliveryTimeMap.put(outletCode, deliveryDate);
	}
	public static void setNonVerifiedGuestsFields(String outletCode, ArrayList<NonVerifiedGuestField> nonVerifiedGuests) { 

		// Restoring first keeps stored entries for other outlets from being overwritten by a map
		// holding only this outlet.
		restoreNonVerifiedGuestFields();
		mNonVerifiedGuestFieldsMap.put(outletCode, nonVerifiedGuests);
		saveNonVerifiedGuestFields(outletCode);
	}
	public static void setNumberOfGuests(String outletCode, int numOfGuests) {
		mNumberOfGuestsMap.put(outletCode, numOfGuests);
	}
	/**
	 * Applies to the default cart and persists it; with no cart nothing is recorded.
	 */
	public static void setPaymentRecord(String paymentRecord, float valuePaid, float valueTips) {

		if (getDefaultCart() != null) {
			getDefaultCart().paymentReference = paymentRecord;
			getDefaultCart().valuePaid = valuePaid;
			getDefaultCart().valueTips = valueTips;
			saveCart(getDefaultCart().outletCode);
		}
	}
	
	/**
	 * Places the order for an outlet once a basket code exists. The basket check runs before the
	 * listener is set and before the empty-cart check, so a missing basket always goes through
	 * addToBasket first.
	 */
	public static void submitBasket(Context context, String outletCode) {
		Intent intent = null;
		if (context.getApplicationContext() == null) {
			return;
		}
		if (getBasketContent(outletCode) == null || getBasketContent(outletCode).basketCode == null) {
			//run addToBasket first
			
			addToBasket(context, outletCode);
			return;
		}
		cartManagerListener = (CartManagerListener) context.getApplicationContext();
		ShoppingCart shoppingCart = getCart(outletCode);
		if (outletCode == null 
				|| shoppingCart == null 
				|| shoppingCart.items == null
				|| shoppingCart.items.size() == 0) {
			cartManagerListener.onSubmitCartFailed("Cart empty");
			return;
		}

		if (GuestManager.isFnb()) { 
			//start ApiIntentService
			intent = new Intent(context, NonGuestApiIntentService.class);
		}
		else if (!ContentManager.isGV()) { //use guest
			//check guest log in
			if (!GuestManager.isSignedIn()) {
				//use non-guest : check outlet setting if it allows Non verified guests
				OutletSettings outletSetting =  ContentManager.getOutletSettings(outletCode);
				if (outletSetting != null && outletSetting.allowNonVerifiedGuests) {
					intent = new Intent(context, NonGuestApiIntentService.class);
				}
				else {
				cartManagerListener.onSubmitCartFailed("Guest not logged in");
				return;
				}
			}
			else {
				//start ApiIntentService
				intent = new Intent(context, GuestApiIntentService.class);
				intent.putExtra("LAST_NAME", GuestManager.getUser().lastName);
				intent.putExtra("ROOM", GuestManager.getUser().roomNumber);
			}
		}
		//else use asset
		else {
			//start ApiIntentService
			RegisterAssetResponseDetailsAssetContent asset = ContentManager.getAssetRegistration();

			if (asset == null) {
				cartManagerListener.onSubmitCartFailed("Guest not logged in");
				return;
			}

			intent = new Intent(context, AssetApiIntentService.class);
			intent.putExtra("DEVICE_ID", asset.assetId);
			intent.putExtra("ASSET_KEY", asset.assetKey);
			intent.putExtra("ROOM", asset.roomNumber);
		}

		intent.putExtra("OUTLET_CODE", outletCode);
		intent.putExtra("ACTION", "placeGuestOrder");
		context.startService(intent);
	}
	
	/**
	 * Changes an item's quantity by a delta, for example 3 with delta -1 becomes 2, and a result
	 * of 0 or less removes the item.
	 */
	public static void update(String outletCode, ShoppingCartItem item, int quantityDelta) {

		DebugLog.d(TAG, "update " + item.item.name + " delta " + quantityDelta);
		if (mCartMap != null && mCartMap.get(outletCode) != null) {
			if (item.quantity + quantityDelta > 0) {
				mCartMap.get(outletCode).update(item, item.quantity + quantityDelta);
			}
			else {
				mCartMap.get(outletCode).remove(item);
			}
			if (mCartMap.get(outletCode).items == null
					|| mCartMap.get(outletCode).items.size() == 0){
				// An emptied cart is cleared entirely, which also resets every item total.
				clearCart(outletCode);
			}
		}

		//update mItemsInCartMap
		int totalItems = 0;
		// A code with no running total is stored as 0 regardless of the delta; otherwise the delta
		// is added.
		if (mItemsInCartMap.get(item.item.code) != null) {
			totalItems = mItemsInCartMap.get(item.item.code) + quantityDelta;
		}
		mItemsInCartMap.put(item.item.code, totalItems); 

		// After clearCart removed this outlet's cart, nothing is written here, since
		// ContentManager.clearCart already ran.
		saveCart(outletCode);
	}
	

}
