/*
 * Sends an outlet's shopping cart to the ordering API in two stages. runAddItemsToBasket turns the
 * cart held by CartManager into a basket request and stores the returned basket content.
 * placeGuestOrder then places a verified or non-verified guest order against that stored basket
 * code, so it relies on an earlier successful add. Both methods find an ApiInterface on demand,
 * run their Retrofit call synchronously and report the outcome only through CartManager and
 * GuestManager callbacks, not through return values. The private mapping helpers flatten each cart
 * item's modifiers, options and sub-modifiers into one list of basket options. Because
 * call.execute() blocks, both public methods must be called off the Android main thread.
 */
package com.ixdarex.android.apps.mobilevalethelper.service.api_calls;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ixdarex.android.apps.mobilevalethelper.CartManager;
import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.ShoppingCart;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiClient;
import com.ixdarex.android.apps.mobilevalethelper.api.ApiInterface;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.BasketRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.BasketRequestItem;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.BasketRequestItemOption;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.OrderRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.BasketContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletAddItemsToBasketResponse;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletGuestOrderResponse;
import com.ixdarex.android.apps.mobilevalethelper.exception.SessionExpiredException;
import com.ixdarex.android.apps.mobilevalethelper.object.Modifier;
import com.ixdarex.android.apps.mobilevalethelper.object.ModifierOption;
import com.ixdarex.android.apps.mobilevalethelper.object.NonVerifiedGuestField;
import com.ixdarex.android.apps.mobilevalethelper.object.ShoppingCartItem;
import com.ixdarex.android.apps.mobilevalethelper.object.SubModifier;
import com.ixdarex.android.apps.mobilevalethelper.object.UnavailableItem;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * <b>CartAPICalls</b>
 * <br>Contains retrofit API calls.</br>
 */
public class CartAPICalls {
    /**
     * Log tag passed to every DebugLog call in this class.
     */
    static private final String TAG = "CartAPICalls";

    /**
     * Builds an order from CartManager's state for the outlet, posts it to the verified or
     * non-verified endpoint and, on a successful body with content, clears the cart and signals
     * success. SessionExpiredException is passed to the caller. A missing API client leads to
     * GuestManager.onConnectionFailed. Every other path that does not return early ends in
     * onPostBasketFailed, with the server's message where one can be read, otherwise "Unknown
     * error".
     */
    static public void placeGuestOrder(Context context, ApiInterface api, String sessionToken, String defaultOutletCode, boolean isNonVerified) throws SessionExpiredException {
        try {
            // When the caller passes no API, the shared Retrofit client is used. If that client is
            // also unavailable, api stays null and the check below handles it.
            if (api == null) {
                Retrofit client = ApiClient.getClient();
                if (client != null) {
                    api = client.create(ApiInterface.class);
                }
            }
            // No API at all counts as a connection failure. It returns without calling
            // onPostBasketFailed, so only the connection callback fires.
            if (api == null) {
                GuestManager.onConnectionFailed();
                return;
            }

            // Local wall-clock time with seconds, no milliseconds and no zone.
            // isDeliveryDateTimeUtc is set to false below to match. Locale.ENGLISH keeps the
            // digits ASCII whatever the device locale is.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            // Defaults to the current moment when no delivery time has been chosen for this
            // outlet.
            Date date = new Date();
            if (CartManager.getDeliveryTime(defaultOutletCode) != null) {
                date = CartManager.getDeliveryTime(defaultOutletCode);
            }
            OrderRequestDetails data = new OrderRequestDetails();
            data.sessionToken = sessionToken;
            // Reads the basket code stored by a prior successful runAddItemsToBasket. Any
            // exception raised here is caught by the outer handler and ends in the "Unknown error"
            // failure.
            data.basketCode = CartManager.getBasketContent(defaultOutletCode).basketCode;
            data.isDeliveryDateTimeUtc = false;
            data.deliveryDateTime = dateFormat.format(date);
            data.comment = CartManager.getComments(defaultOutletCode);
            // The guest count goes out twice: as the numberOfGuests field and as the "NoOfGuests"
            // entry of the order form dictionary.
            int guestCount = CartManager.getNumberOfGuests(defaultOutletCode);
            data.numberOfGuests = guestCount;
            data.orderFormDetailsDictionary = new JsonObject();
            data.orderFormDetailsDictionary.addProperty("NoOfGuests", guestCount);

            // The delivery location lookup has its own try, so an exception here is only logged.
            // The order is then still sent without a DeliveryLocationCode entry.
            try {
                if (CartManager.getCart(defaultOutletCode) != null) {
                    if (CartManager.mDeliveryLocationMap.get(defaultOutletCode) != null) {
                        data.orderFormDetailsDictionary.addProperty("DeliveryLocationCode", CartManager.mDeliveryLocationMap.get(defaultOutletCode).code);
                    }
                }
            } catch (Exception  ex) {
                ex.printStackTrace();
            }

            // Each non-verified guest field becomes a dictionary property named after the field.
            // JsonObject.addProperty replaces an existing key, so a duplicate name keeps the last
            // value and can overwrite NoOfGuests or DeliveryLocationCode.
            if (isNonVerified) {
                ArrayList<NonVerifiedGuestField> fields = CartManager.getNonVerifiedGuestsFields(defaultOutletCode);
                if (fields != null && fields.size() > 0) {
                    for (NonVerifiedGuestField field : fields) {
                        data.orderFormDetailsDictionary.addProperty(field.name, field.value);
                    }
                }
            }

            DebugLog.d(TAG, "data: " + data.toString());

            Call<OutletGuestOrderResponse> call;
            // The endpoint depends on the verification flag. Both calls receive the outlet code in
            // two argument positions, along with the environment path and the session token.
            if (!isNonVerified) {
                call = api.postPlaceVerifiedGuestOrder(GuestManager.getEnvPath(), defaultOutletCode, defaultOutletCode, sessionToken, data);
            } else {
                call = api.postPlaceNonVerifiedGuestOrder(GuestManager.getEnvPath(), defaultOutletCode, defaultOutletCode, sessionToken, data);
            }
            // Synchronous network call. It blocks the current thread until the server answers or
            // an IOException is thrown, which the outer generic catch then absorbs.
            Response<OutletGuestOrderResponse> response = call.execute();
            DebugLog.d(TAG, "placeGuestOrder (" + response.code() + ")");
            // ResponseHandler.checkResponse decides between the success and error branches. A
            // successful HTTP response whose body lacks succeeded or content does not return here
            // and ends in the generic failure at the bottom.
            if (ResponseHandler.checkResponse(context, response)) {
                OutletGuestOrderResponse model = (OutletGuestOrderResponse) response.body();
                if (model != null) {
                    if (model.responses != null && model.responses.size() > 0 && model.responses.get(0) != null) {
                        if (!isNonVerified) {
                            // Success needs the result object present, succeeded set to true and
                            // content non-null. Only then is the cart cleared and success
                            // reported.
                            if (model.responses.get(0).placeVerifiedGuestOrderAsync != null && model.responses.get(0).placeVerifiedGuestOrderAsync.succeeded
                                && model.responses.get(0).placeVerifiedGuestOrderAsync.content != null) {
                                CartManager.clearCart(defaultOutletCode);
                                CartManager.onPostBasketSucceed(context, defaultOutletCode, isNonVerified);
                                return;
                            }
                        } else {
                            if (model.responses.get(0).placeNonVerifiedGuestOrderAsync != null && model.responses.get(0).placeNonVerifiedGuestOrderAsync.succeeded
                                    && model.responses.get(0).placeNonVerifiedGuestOrderAsync.content != null) {
                                // For non-verified guests, the POS order reference from the
                                // response is saved with the default cart before the outlet's cart
                                // is cleared.
                                ContentManager.saveNonVerifiedOrder(CartManager.getDefaultCart(), model.responses.get(0).placeNonVerifiedGuestOrderAsync.content.posOrderReference);
                                CartManager.clearCart(defaultOutletCode);
                                CartManager.onPostBasketSucceed(context, defaultOutletCode, isNonVerified);
                                return;
                            }
                        }
                    }
                }
            } else {
                // On an error status, the error body is parsed as the same response type to
                // recover the server's areaError. errorBody().string() consumes the stream, so it
                // is read once into errorResponse.
                if (response.errorBody() != null) {
                    String errorResponse = response.errorBody().string();
                    if (errorResponse != null) {
                        DebugLog.e(TAG, "placeGuestOrder error: " + errorResponse);
                        Gson gson = new Gson();
                        try {
                            OutletGuestOrderResponse model = (OutletGuestOrderResponse) gson.fromJson(errorResponse, OutletGuestOrderResponse.class);
                            if (model != null) {
                                String areaError;
                                if (!isNonVerified) {
                                    // Uses the server's areaError when the whole chain is present,
                                    // and "Unknown error" otherwise.
                                    if (model.responses != null && model.responses.size() > 0 && model.responses.get(0) != null && model.responses.get(0).placeVerifiedGuestOrderAsync != null && model.responses.get(0).placeVerifiedGuestOrderAsync.areaError != null) {
                                        areaError = model.responses.get(0).placeVerifiedGuestOrderAsync.areaError;
                                        // A "CartItemsUnavailable" error with a non-empty item
                                        // list is replaced by a readable message: the translated
                                        // availability error, the translated unavailable label,
                                        // then one line per item name. For example, two
                                        // unavailable items A and B give four lines, ending with A
                                        // and B. With an empty or missing list, the raw code
                                        // string is shown.
                                        if (model.responses.get(0).placeVerifiedGuestOrderAsync.areaError.equals("CartItemsUnavailable")) {
                                            if (model.responses.get(0).placeVerifiedGuestOrderAsync.content != null && model.responses.get(0).placeVerifiedGuestOrderAsync.content.unavailableItems != null && model.responses.get(0).placeVerifiedGuestOrderAsync.content.unavailableItems.size() > 0) {
                                                areaError = TranslationUtils.getTranslatedString("valet_product_label.item_availability_error")
                                                        + "\n" + TranslationUtils.getTranslatedString("valet_product_label.item_unavailable");
                                                for (UnavailableItem item : model.responses.get(0).placeVerifiedGuestOrderAsync.content.unavailableItems) {
                                                    areaError += ("\n" + item.name);
                                                }
                                            }
                                        }
                                    } else {
                                        areaError = "Unknown error";
                                    }
                                } else {
                                    // Mirrors the verified branch above but reads
                                    // placeNonVerifiedGuestOrderAsync.
                                    if (model.responses != null && model.responses.size() > 0 && model.responses.get(0) != null && model.responses.get(0).placeNonVerifiedGuestOrderAsync != null && model.responses.get(0).placeNonVerifiedGuestOrderAsync.areaError != null) {
                                        areaError = model.responses.get(0).placeNonVerifiedGuestOrderAsync.areaError;
                                        if (model.responses.get(0).placeNonVerifiedGuestOrderAsync.areaError.equals("CartItemsUnavailable")) {
                                            if (model.responses.get(0).placeNonVerifiedGuestOrderAsync.content != null && model.responses.get(0).placeNonVerifiedGuestOrderAsync.content.unavailableItems != null && model.responses.get(0).placeNonVerifiedGuestOrderAsync.content.unavailableItems.size() > 0) {
                                                areaError = TranslationUtils.getTranslatedString("valet_product_label.item_availability_error")
                                                        + "\n" + TranslationUtils.getTranslatedString("valet_product_label.item_unavailable");
                                                for (UnavailableItem item : model.responses.get(0).placeNonVerifiedGuestOrderAsync.content.unavailableItems) {
                                                    areaError += ("\n" + item.name);
                                                }
                                            }
                                        }
                                    } else {
                                        areaError = "Unknown error";
                                    }
                                }
                                // Reports the parsed error and returns, so the generic "Unknown
                                // error" failure below does not fire a second time.
                                CartManager.onPostBasketFailed(context, defaultOutletCode, areaError);
                                return;
                            }
                        } catch (JsonSyntaxException  ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } catch (SessionExpiredException ex) {
            throw ex;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A single fallback for every path that neither returned nor threw: empty or unsuccessful
        // bodies, unreadable error bodies and exceptions caught above.
        CartManager.onPostBasketFailed(context, defaultOutletCode, "Unknown error");
    }

    /**
     * Copies the cart item's category and POS codes, quantity and comments into a request item.
     * Each of the product's modifiers is then appended as options, in order.
     * Observable.fromIterable with no scheduler runs forEach synchronously on the calling thread,
     * so options is complete before the method returns and dispose() only releases the
     * subscription.
     */
    static private BasketRequestItem mapCartItemToBasketItem(ShoppingCartItem item) {
        BasketRequestItem basketItem = new BasketRequestItem();
        basketItem.categoryItemCode = item.item.code;
        basketItem.posItemCode = item.item.posItemCode;
        basketItem.quantity = item.quantity;
        basketItem.comments = item.comments;
        basketItem.options = new ArrayList();

        if (item.item.modifiers != null) {
            Observable.fromIterable(item.item.modifiers).forEach(m -> {
                addModifierOptions(basketItem, m);
            }).dispose();
        }

        return basketItem;
    }

    /**
     * Appends one modifier's options to a request item whose options list has already been
     * created.
     */
    static public void addModifierOptions(BasketRequestItem basketItem, Modifier modifier) {
        basketItem.options.addAll(mapModifierToBasketRequestItemOptions(modifier));
    }

    /**
     * A modifier whose type contains "text", ignoring case, and has a non-empty value becomes a
     * single option carrying the typed value as its optionCode. Any other modifier, including a
     * text one with an empty value, uses its selected options.
     */
    static private List<BasketRequestItemOption> mapModifierToBasketRequestItemOptions(Modifier modifier) {
        List<BasketRequestItemOption> options = new ArrayList();

        if (modifier.type != null && modifier.type.toLowerCase().contains("text") && !TextUtils.isEmpty(modifier.value)) {
            BasketRequestItemOption option = new BasketRequestItemOption();
            option.modifierCode = modifier.code;
            option.optionCode = modifier.value;
            options.add(option);
        } else {
            if (modifier.modifierOptions != null && modifier.modifierOptions.size() > 0) {
                // Each option is repeated quantity times, and every repetition is followed by all
                // options of its sub-modifiers. For example, an option with quantity 2 and one
                // sub-modifier holding one option yields option, sub-option, option, sub-option. A
                // quantity of zero or less adds nothing.
                for (ModifierOption modifierOption : modifier.modifierOptions) {
                    for (int i = 0; i < modifierOption.quantity; i++) {
                        options.add(mapModifierOptionToBasketRequestItemOption(modifier, modifierOption));
                        if (modifierOption.subModifiers != null) {
                            for (SubModifier subModifier : modifierOption.subModifiers) {
                                if (subModifier.modifierOptions != null) {
                                    for (ModifierOption subModifierOption : subModifier.modifierOptions) {
                                        options.add(mapSubModifierOptionToBasketRequestItemOption(subModifier, subModifierOption));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return options;
    }

    /**
     * Top-level option: the modifier code comes from the parent modifier, and the option and POS
     * codes come from the chosen option.
     */
    static private BasketRequestItemOption mapModifierOptionToBasketRequestItemOption(Modifier modifier, ModifierOption modifierOption) {
        BasketRequestItemOption option = new BasketRequestItemOption();
        option.modifierCode = modifier.code;
        option.optionCode = modifierOption.code;
        option.posItemCode = modifierOption.posItemCode;
        return option;
    }

    /**
     * Same shape as the top-level mapping, but the modifier code comes from the sub-modifier, so
     * the server can tell nested choices from top-level ones.
     */
    static private BasketRequestItemOption mapSubModifierOptionToBasketRequestItemOption(SubModifier subModifier, ModifierOption modifierOption) {
        BasketRequestItemOption option = new BasketRequestItemOption();
        option.modifierCode = subModifier.code;
        option.optionCode = modifierOption.code;
        option.posItemCode = modifierOption.posItemCode;
        return option;
    }

    /**
     * Builds a basket request from the outlet's cart and delivery settings, posts it and, on
     * success, stores the returned BasketContent for placeGuestOrder. Unlike placeGuestOrder, the
     * request-building steps run outside the try, so an exception there reaches the caller instead
     * of a failure callback.
     */
    static public void runAddItemsToBasket(Context context, ApiInterface api, String sessionToken, String defaultOutletCode) throws SessionExpiredException {
        if (api == null) {
            Retrofit client = ApiClient.getClient();
            if (client != null) {
                api = client.create(ApiInterface.class);
            }
        }
        if (api == null) {
            GuestManager.onConnectionFailed();
            return;
        }

        ShoppingCart cart = CartManager.getCart(defaultOutletCode);
        BasketRequestDetails data = new BasketRequestDetails();
        data.sessionToken = sessionToken;
        // Delivery option 2 maps to "Collection" and 3 to "DeliveryLocation". Any other value maps
        // to "Room".
        switch (CartManager.getDeliveryLocationOption(defaultOutletCode)) {
            case 2:
                data.deliveryType = "Collection";
                break;
            case 3:
                data.deliveryType = "DeliveryLocation";
                // Delivery to a location needs both a cart and a chosen location. Without them it
                // reports "Select delivery location" and returns before any request is sent.
                if (cart != null && CartManager.mDeliveryLocationMap.get(defaultOutletCode) != null) {
                    data.deliveryLocationCode = CartManager.mDeliveryLocationMap.get(defaultOutletCode).code;
                } else {
                    CartManager.onPostBasketFailed(context, defaultOutletCode, "Select delivery location");
                    return;
                }
                break;
            default:
                data.deliveryType = "Room";
                break;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // Only option 11 means "later". Option 10 and every unlisted value fall to "now".
        switch (CartManager.getDeliveryTimeOption(defaultOutletCode)) {
            default:
            case 10:
                data.deliverLater = "now";
                break;
            case 11:
                data.deliverLater = "later";
                break;
        }
        // A delivery time is sent in every case, using the chosen time if one exists and otherwise
        // the current moment, in the same local format as the order.
        data.deliveryDateTime = dateFormat.format(CartManager.getDeliveryTime(defaultOutletCode) != null ? CartManager.getDeliveryTime(defaultOutletCode) : new Date());
        DebugLog.d(TAG, "data.deliveryDateTime: " + data.deliveryDateTime);
        data.isDeliveryDateTimeUtc = false;

        // Lines with a quantity of zero or less, or with no product, are skipped. When the cart or
        // its item list is null, data.items keeps the field's default value.
        if (cart != null && cart.items != null) {
            data.items = new ArrayList();
            for (ShoppingCartItem item : cart.items) {
                if (item.quantity > 0 && item.item != null) {
                    BasketRequestItem basketItem = mapCartItemToBasketItem(item);
                    data.items.add(basketItem);
                }
            }
        }

        DebugLog.d(TAG, "runAddItemsToBasket outletCode: " + defaultOutletCode);
        DebugLog.d(TAG, "data: " + data.toString());

        try {
            Call<OutletAddItemsToBasketResponse> call = api.postOutletAddItemsToBasket(GuestManager.getEnvPath(), defaultOutletCode, defaultOutletCode, sessionToken, data);
            Response<OutletAddItemsToBasketResponse> response = call.execute();
            DebugLog.d(TAG, "runAddItemsToBasket (" + response.code() + ")");
            if (ResponseHandler.checkResponse(context, response)) {
                OutletAddItemsToBasketResponse model = (OutletAddItemsToBasketResponse) response.body();
                if (model != null) {
                    // Success needs succeeded set to true, non-null content and a non-null
                    // basketCode, because placeGuestOrder later reads that code from the stored
                    // content.
                    if (model.responses != null && model.responses.size() > 0 && model.responses.get(0) != null && model.responses.get(0).addItemsToBasketAsync != null && model.responses.get(0).addItemsToBasketAsync.succeeded
                        && model.responses.get(0).addItemsToBasketAsync.content != null && model.responses.get(0).addItemsToBasketAsync.content.basketCode != null) {
                        BasketContent content = model.responses.get(0).addItemsToBasketAsync.content;
                        DebugLog.d(TAG, "addItemsToBasketAsync.content: " + content.toString());

                        // The content is stored before the success callback, so anything the
                        // callback triggers can already read the basket code.
                        CartManager.setBasketContent(defaultOutletCode, content);
                        CartManager.onAddToBasketSucceed(context);
                        return;
                    }
                }
            } else {
                if (response.errorBody() != null) {
                    // The error body is read once, as a string, and parsed as the success response
                    // type to find areaError.
                    String errorResponse = response.errorBody().string();
                    if (errorResponse != null) {
                        DebugLog.e(TAG, "runAddItemsToBasket error: " + errorResponse);
                        Gson gson = new Gson();
                        try {
                            OutletAddItemsToBasketResponse model = (OutletAddItemsToBasketResponse) gson.fromJson(errorResponse, OutletAddItemsToBasketResponse.class);
                            if (model != null) {
                                // Stays "Unknown error" unless the parsed body carries an
                                // areaError for addItemsToBasketAsync.
                                String areaError = "Unknown error";
                                if (model.responses != null && model.responses.size() > 0 && model.responses.get(0) != null && model.responses.get(0).addItemsToBasketAsync != null && model.responses.get(0).addItemsToBasketAsync.areaError != null) {
                                    areaError = model.responses.get(0).addItemsToBasketAsync.areaError;
                                }
                                // Reports the failure and returns, which keeps the generic failure
                                // at the end from firing as well.
                                CartManager.onPostBasketFailed(context, defaultOutletCode, areaError);
                                DebugLog.e(TAG, "runAddItemsToBasket error: " + areaError);
                                return;
                            }
                        } catch (JsonSyntaxException  ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } catch (SessionExpiredException ex) {
            throw ex;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Fallback failure for unsuccessful or unparseable responses and for network or other
        // exceptions raised by the call.
        CartManager.onPostBasketFailed(context, defaultOutletCode, "Unknown error");
    }
}
