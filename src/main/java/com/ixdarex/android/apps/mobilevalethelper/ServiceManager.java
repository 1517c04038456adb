/*
 * Holds one guest service request in static fields and hands it to a background intent service.
 * submitServiceRequest checks required modifiers, stores the item, time, comments and ASAP flag,
 * then picks one of three services: asset credentials when ContentManager.isGV() is true, the
 * signed-in guest's name and room when GuestManager.isSignedIn() is true, or the non-verified path
 * when the outlet allows it. Results come back through the onPost methods, which cast the given
 * context to ServiceManagerListener, so every context passed in must implement it. Non-verified
 * guest fields are cached per key, loaded lazily from ContentManager and saved back one key at a
 * time.
 */
package com.ixdarex.android.apps.mobilevalethelper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdarex.android.apps.mobilevalethelper.api.Responses.RegisterAssetResponseDetailsAssetContent;
import com.ixdarex.android.apps.mobilevalethelper.library.ServiceManagerListener;
import com.ixdarex.android.apps.mobilevalethelper.object.CategoryItem;
import com.ixdarex.android.apps.mobilevalethelper.object.Modifier;
import com.ixdarex.android.apps.mobilevalethelper.object.ModifierOption;
import com.ixdarex.android.apps.mobilevalethelper.object.NonVerifiedGuestField;
import com.ixdarex.android.apps.mobilevalethelper.object.OutletSettings;
import com.ixdarex.android.apps.mobilevalethelper.service.AssetApiIntentService;
import com.ixdarex.android.apps.mobilevalethelper.service.GuestApiIntentService;
import com.ixdarex.android.apps.mobilevalethelper.service.NonGuestApiIntentService;
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    private static final String TAG = "ServiceManager";

    private static CategoryItem mServiceItem;
    private static Date mDeliveryTime;
    private static OutletSettings mOutletSettings;
    /**
     * Starts true and clear() does not reset it, so it keeps the value from the last submitted
     * request.
     */
    public static boolean mIsASAP = true;
    private static String mComments;
    private static String mDeliveryLocationCode;
    private static ServiceManagerListener serviceManagerListener;
    /**
     * Replaced wholesale by the stored map on restore, but only while it is empty.
     */
    private static Map<String, ArrayList<NonVerifiedGuestField>> mNonVerifiedGuestFieldsMap = new HashMap<>();

    /**
     * Returns the index of the first required modifier that has no value or selection, or -1 if all are set.
     */
    private static int checkMandatoryModifiers(CategoryItem item) {
        // A null item or one without modifiers yields -1, so submitServiceRequest goes on to its
        // own null check.
        if (item != null && item.modifiers != null && item.modifiers.size() > 0) {
            int index = 0;
            for (Modifier modifier : item.modifiers) {
                if (modifier != null && modifier.type != null) {
                    // Optional modifiers are never checked; a required text modifier fails on a
                    // null or empty value.
                    if (modifier.type.equalsIgnoreCase("text") && modifier.isRequired) {
                        if (TextUtils.isEmpty(modifier.value)) {
                            return index;
                        }
                    } else if ((modifier.type.equalsIgnoreCase("select")
                            || modifier.type.toLowerCase().contains("multi")) && modifier.isRequired) {
                        // A required select with a null or empty option list counts as satisfied.
                        if (modifier.modifierOptions != null && modifier.modifierOptions.size() > 0) {
                            boolean hasSelection = false;
                            for (ModifierOption option : modifier.modifierOptions) {
                                // One option with quantity above zero is enough; quantities 0, 0,
                                // 2 count as a selection.
                                if (option.quantity > 0) {
                                    hasSelection = true;
                                    break;
                                }
                            }
                            if (!hasSelection) {
                                return index;
                            }
                        }
                    }
                }
                // The counter advances for null modifiers too, so it matches the position in
                // item.modifiers; an optional text then an unselected required select returns 1.
                index++;
            }
        }
        return -1;
    }

    public static void setNonVerifiedGuestsFields(String key,
                                                  ArrayList<NonVerifiedGuestField> fieldsList) {
        // Restoring before the put matters: putting into an empty map first would make it
        // non-empty, and stored lists for other keys would never load.
        restoreNonVerifiedGuestFields();
        mNonVerifiedGuestFieldsMap.put(key, fieldsList);
        // Only the list for this key is written to storage.
        saveNonVerifiedGuestFields(key);
    }

    public static ArrayList<NonVerifiedGuestField> getNonVerifiedGuestsFields(String key) {
        // Restore from local storage if not loaded yet.
        restoreNonVerifiedGuestFields();
        // Null is returned both when nothing is stored and when the key is absent.
        if (mNonVerifiedGuestFieldsMap.size() > 0) {
            return mNonVerifiedGuestFieldsMap.get(key);
        }
        return null;
    }

    private static void restoreNonVerifiedGuestFields() {
        // Storage is re-read on every call while the map stays empty.
        if (mNonVerifiedGuestFieldsMap == null || mNonVerifiedGuestFieldsMap.size() == 0) {
            Map<String, ArrayList<NonVerifiedGuestField>> storedFields = ContentManager.restoreNonVerifiedGuestFields();
            if (storedFields != null) {
                mNonVerifiedGuestFieldsMap = storedFields;
            }
        }
    }

    private static void saveNonVerifiedGuestFields(String key) {
        if (mNonVerifiedGuestFieldsMap.size() > 0) {
            ArrayList<NonVerifiedGuestField> selectedFields = mNonVerifiedGuestFieldsMap.get(key);
            if (selectedFields != null) {
                ContentManager.saveNonVerifiedGuestFields(key, selectedFields);
            }
        }
    }

    public static void setOutletSettings(OutletSettings outletSettings) {
        mOutletSettings = outletSettings;
    }

    public static OutletSettings getOutletSettings() {
        return mOutletSettings;
    }

    public static void setServiceItem(CategoryItem serviceItem) {
        mServiceItem = serviceItem;
    }

    /**
     * The ASAP flag, the listener and the guest fields map survive this reset.
     */
    public static void clear() {
        mServiceItem = null;
        mDeliveryTime = null;
        mOutletSettings = null;
        mDeliveryLocationCode = null;
        mComments = null;
    }

    public static String getDeliveryLocationCode() {
        return mDeliveryLocationCode;
    }

    public static CategoryItem getServiceItem() {
        return mServiceItem;
    }

    public static Date getDeliveryTime() {
        // The first read without a set time stores the current time, so later reads return that
        // same instant until clear() or a submit with a new time.
        if (mDeliveryTime == null) {
            mDeliveryTime = new Date();
        }
        return mDeliveryTime;
    }

    public static void onNonVerifiedOrderSucceed(Context context) {
        // The cast fails unless the context implements ServiceManagerListener; the listener is
        // kept in a static field, replacing any earlier one.
        serviceManagerListener = (ServiceManagerListener) context;
        serviceManagerListener.onNonVerifiedOrderSucceed();
    }

    public static void onPostServiceRequestFailed(Context context, String message) {
        serviceManagerListener = (ServiceManagerListener) context;
        serviceManagerListener.onPostServiceRequestFailed(message);
    }

    public static void onPostServiceRequestSuccess(Context context, boolean result) {
        serviceManagerListener = (ServiceManagerListener) context;
        serviceManagerListener.onPostServiceRequestSuccess(result);
    }

    public static void submitServiceRequest(Context context, String outletCode, CategoryItem serviceItem,
                                            boolean isASAP, Date deliveryTime, String comments) {
        // Returns without calling any listener.
        if (context.getApplicationContext() == null) {
            return;
        }
        serviceManagerListener = (ServiceManagerListener) context;
        // The modifier check runs before the null check, so a null item reaches the "Unknown
        // error" branch below.
        int missingModifierIndex = checkMandatoryModifiers(serviceItem);
        if (missingModifierIndex >= 0) {
            // Code 102 with the index lets the listener point the user at the missing modifier.
            serviceManagerListener.onPostServiceRequestFailed(102, missingModifierIndex, serviceItem);
            return;
        }
        if (serviceItem == null) {
            onPostServiceRequestFailed(context, "Unknown error");
            return;
        }
        // Stored before the service is chosen, so these values stay set even when a credential
        // check below fails.
        mServiceItem = serviceItem;
        mDeliveryTime = deliveryTime;
        mComments = comments;
        mIsASAP = isASAP;

        // Pick the API service matching the current kind of user.
        Intent intent;
        if (ContentManager.isGV()) {
            RegisterAssetResponseDetailsAssetContent assetRegistration = ContentManager.getAssetRegistration();
            if (assetRegistration == null) {
                onPostServiceRequestFailed(context,
                        TranslationUtils.getTranslatedString("valet_shared_message.invalid_credentials"));
                return;
            }
            intent = new Intent(context, AssetApiIntentService.class);
            // Device id, asset key and room all come from the stored asset registration.
            intent.putExtra("DEVICE_ID", assetRegistration.assetId);
            intent.putExtra("ASSET_KEY", assetRegistration.assetKey);
            intent.putExtra("ROOM", assetRegistration.roomNumber);
        } else if (GuestManager.isSignedIn()) {
            intent = new Intent(context, GuestApiIntentService.class);
            intent.putExtra("LAST_NAME", GuestManager.getUser().lastName);
            intent.putExtra("ROOM", GuestManager.getUser().roomNumber);
        } else {
            // Outlet settings that are missing and settings that forbid non-verified guests fail
            // with the same message.
            OutletSettings outletSettings = ContentManager.getOutletSettings(outletCode);
            if (outletSettings == null || !outletSettings.allowNonVerifiedGuests) {
                onPostServiceRequestFailed(context,
                        TranslationUtils.getTranslatedString("valet_shared_message.invalid_credentials"));
                return;
            }
            intent = new Intent(context, NonGuestApiIntentService.class);
        }
        // The item, delivery time and ASAP flag are not put in the intent; only the outlet code,
        // comments and action are sent, on top of the branch-specific extras.
        intent.putExtra("OUTLET_CODE", outletCode);
        intent.putExtra("GUEST_COMMENTS", mComments);
        intent.putExtra("ACTION", "placeGuestServiceRequest");
        context.startService(intent);
    }
}
