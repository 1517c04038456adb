/*
 * Caches server data as rows of one table, reached through a ContentResolver on
 * DataContentProvider.CONTENT_URI, and reads it back. Each row has a type column holding a
 * DataType name, the columns propertyCode, langCode, version and params (an outlet code where one
 * applies), and a text payload. The payload is written from the object's toString and read back
 * with Gson. Writers delete the rows that match a key and then insert one new row, so each key
 * keeps a single current row. Readers rebuild the key from ContentManager and LanguagesManager
 * state and turn a null context, a missing row or an exception into a null result, except where a
 * method states otherwise. Two readers also fill static caches in PropertyManager, and getUser
 * hands the loaded user to GuestManager.
 */
package com.ixdarex.android.apps.mobilevalethelper.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.LanguagesManager;
import com.ixdarex.android.apps.mobilevalethelper.PropertyManager;
import com.ixdarex.android.apps.mobilevalethelper.ShoppingCart;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ConversationsResponseDetailsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ForecastResponseDetailsForecastContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.GuestProfileResponseDetailsProfileContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HomePageResponseDetailsHomepageContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelCMSSettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelCartSettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelLanguagesSettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelPropertySettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OrderHistoryResponseDetailsGetOrdersContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletDeliveryLocationsResponseDetailsLocationsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletsResponseDetailsOutletsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.RegisterAssetResponseDetailsAssetContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.SectionsResponseDetailsSectionsContent;
import com.ixdarex.android.apps.mobilevalethelper.database.contentproviders.DataContentProvider;
import com.ixdarex.android.apps.mobilevalethelper.database.tables.DataContentTable;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;
import com.ixdarex.android.apps.mobilevalethelper.object.CategoryItem;
import com.ixdarex.android.apps.mobilevalethelper.object.Conversation;
import com.ixdarex.android.apps.mobilevalethelper.object.DeliveryLocation;
import com.ixdarex.android.apps.mobilevalethelper.object.DeliveryLocationArea;
import com.ixdarex.android.apps.mobilevalethelper.object.Language;
import com.ixdarex.android.apps.mobilevalethelper.object.NonVerifiedGuestField;
import com.ixdarex.android.apps.mobilevalethelper.object.OrderHistoryItem;
import com.ixdarex.android.apps.mobilevalethelper.object.Outlet;
import com.ixdarex.android.apps.mobilevalethelper.object.OutletSettings;
import com.ixdarex.android.apps.mobilevalethelper.object.Section;
import com.ixdarex.android.apps.mobilevalethelper.object.User;
import com.ixdarex.android.apps.mobilevalethelper.utils.CategoryItemsComparator;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;
import com.ixdarex.android.apps.mobilevalethelper.utils.SectionsComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds nothing but the context. Each call builds its own where clause and opens its own cursor,
 * and every reader closes that cursor in a finally block, so no query state is carried from one
 * call to the next.
 */
public class DataCacheHelper {

    /**
     * Tag passed to DebugLog by the methods that trace their where clauses or entry.
     */
    private String TAG = "DataCacheHelper";

    /**
     * Readers test this for null and return null. Writers and deleters use it without a check, so
     * a null context makes them throw.
     */
    private Context mAppContext = null;

    /**
     * Stores the context only. No query runs until a method is called.
     */
    public DataCacheHelper(Context context) {

        mAppContext = context;
    }

    /**
     * Removes every shopping-cart row whatever its outlet, property, language or version. Unlike
     * clearCart, it takes no outlet filter.
     */
    private void deleteAllCarts() {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        // The type goes into the SQL as a quoted literal built from the enum name. DataType names
        // hold only letters and underscores, so the quoting needs no escaping. Values that come
        // from outside are bound as ? arguments.
        String where = "type = '" + DataType.SHOPPING_CART + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
    }

    /**
     * Deletes the USER_DETAILS rows, the same rows deleteUser removes. Only the stored row goes;
     * any user already held by GuestManager is not touched here.
     */
    private void deleteGuestDetailsProfile() {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.USER_DETAILS + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
    }

    /**
     * Deletes the guest homepage rows for every property, language and version, not just the
     * current ones.
     */
    private void deleteGuestHomepage() {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.CONTENT_HOMEPAGE_BY_GUEST + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
    }

    /**
     * Only the verified history rows go. Rows of type NON_VERIFIED_GUEST_ORDER_HISTORY stay, so
     * getGuestOrderHistory() can still return those orders after this runs.
     */
    private void deleteGuestOrderHistory() {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.GUEST_ORDER_HISTORY + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
    }

    /**
     * Deletes the stored guest profile that getGuestProfile reads, whatever key it was saved
     * under.
     */
    private void deleteGuestProfile() {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.GUEST_PROFILE + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
    }

    /**
     * Deletes the guest-flow sections and category items for every outlet, language and version.
     * These are the rows that insertSectionsCategoryItems writes when flowType is not 0.
     */
    private void deleteGuestSections() {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.CONTENT_SECTIONS_ITEMS_BY_GUEST + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
    }

    /**
     * Deletes the GUEST_CONVERSATIONS rows, the same rows deleteGuestConversations removes.
     */
    private void deleteMessages() {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.GUEST_CONVERSATIONS + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
    }

    /**
     * Keeps a single asset registration. Every earlier GV_ADD_ASSET_DETAILS row is deleted
     * whatever its key, and the new row is tagged with the current property, language and content
     * version. A null content throws at toString after the old row is already gone.
     */
    public void addAssetRegistration(RegisterAssetResponseDetailsAssetContent content) {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.GV_ADD_ASSET_DETAILS + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
        // The arguments run property code, language code, version, type name, params and payload.
        // params is null because the row belongs to no outlet. getAssetRegistration parses the
        // payload with Gson, so toString must yield JSON of that class.
        ContentValues values = DataContentTable.getContentValues(ContentManager.getPropertyCode(), LanguagesManager.getSelectedLanguageCode(), ContentManager.getContentVersionNumber(), DataType.GV_ADD_ASSET_DETAILS.toString(), null, content.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Deletes saved carts. A null outletCode widens the delete to every cart row, while a non-null
     * code deletes only the row whose params column holds that outlet.
     */
    public void clearCart(String outletCode) {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.SHOPPING_CART + "'";
        String[] selectionArgs = null;
        // The outlet code is bound as an argument rather than pasted into the SQL, so any
        // characters in it are matched literally.
        if (outletCode != null) {
            where += " AND params = ?";
            selectionArgs = new String[] { outletCode };
        }
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, selectionArgs);
    }

    /**
     * Clears the stored data of the signed-in guest: profile, user details, conversations,
     * verified order history, guest sections and the guest homepage. Carts, the asset
     * registration, non-verified order history, non-verified guest fields and all property content
     * are kept. Each step is a separate delete, so an exception partway leaves the later types in
     * place.
     */
    public void clearGuestData() {
        deleteGuestProfile();
        deleteGuestDetailsProfile();
        deleteMessages();
        deleteGuestOrderHistory();
        deleteGuestSections();
        deleteGuestHomepage();
    }

    /**
     * Drops the stored asset registration so that getAssetRegistration returns null until
     * addAssetRegistration runs again.
     */
    public void deleteAssetRegistration() {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.GV_ADD_ASSET_DETAILS + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
    }

    /**
     * Cuts eight content types down to one content version. For each type it deletes the rows
     * whose version differs from versionNumber, across all properties and languages. Example: with
     * versionNumber 12, rows stored under 11 or 13 are deleted and rows under 12 stay. Settings,
     * carts, forecast, guest profile, conversations, order history, asset and user rows are never
     * pruned here because their types are not in the list.
     */
    public void deleteContentForOldVersion (int versionNumber) {

        // The logged label is a fixed string and does not include the version passed in.
        DebugLog.d(TAG, "deleteContentForVersion");

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);

        // The version is written as a quoted literal. It comes from an int, so it can contain no
        // quote characters.
        String where = "type = '" + DataType.STATIC_CONTENT.toString() + "'"
                        + " AND version <> '" + Integer.toString(versionNumber) + "'";
        // The eight deletes run one after another with no transaction around them. An exception
        // partway leaves the later types unpruned.
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);

        where = "type = '" + DataType.CONTENT_HOMEPAGE.toString() + "'"
                + " AND version <> '" + Integer.toString(versionNumber) + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);

        where = "type = '" + DataType.CONTENT_SECTIONS_ITEMS.toString() + "'"
                + " AND version <> '" + Integer.toString(versionNumber) + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);

        where = "type = '" + DataType.CONTENT_OUTLETS.toString() + "'"
                + " AND version <> '" + Integer.toString(versionNumber) + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);

        where = "type = '" + DataType.CONTENT_OUTLET_SETTINGS.toString() + "'"
                + " AND version <> '" + Integer.toString(versionNumber) + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);

        where = "type = '" + DataType.CONTENT_DELIVERY_AREAS.toString() + "'"
                + " AND version <> '" + Integer.toString(versionNumber) + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);

        where = "type = '" + DataType.CONTENT_HOMEPAGE_BY_GUEST.toString() + "'"
                + " AND version <> '" + Integer.toString(versionNumber) + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);

        where = "type = '" + DataType.CONTENT_SECTIONS_ITEMS_BY_GUEST.toString() + "'"
                + " AND version <> '" + Integer.toString(versionNumber) + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
    }

    /**
     * Deletes the cached conversations that getGuestConversations reads. It removes the same rows
     * as the private deleteMessages used by clearGuestData.
     */
    public void deleteGuestConversations() {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.GUEST_CONVERSATIONS + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
    }

    /**
     * Deletes the stored user row, after which isUserExists reports false on its next query unless
     * saveUser runs first.
     */
    public void deleteUser() {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.USER_DETAILS + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
    }

    /**
     * Loads every saved cart, one per row, regardless of outlet or property. Rows with an empty
     * payload are skipped. No rows gives an empty list, while a null context, a null cursor or any
     * exception gives null.
     */
    public ArrayList<ShoppingCart> getAllCarts() {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<ShoppingCart> carts = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.SHOPPING_CART + "'";

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, null, null);
            if (cursor != null) {

                carts = new ArrayList<>();

                // Rows are read in the order the provider returns them, since the query passes no
                // sort order.
                while (cursor.moveToNext()) {
                    ShoppingCart shoppingCart = null;
                    String json = DataContentTable.getData(cursor);
                    if (!TextUtils.isEmpty(json)) {
                        // A Gson instance is built for each row. Date fields are read with the
                        // minute-precision pattern that every reader in this class uses.
                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                        shoppingCart = gson.fromJson(json, ShoppingCart.class);
                        carts.add(shoppingCart);
                    }
                }
            }
        }
        catch (Exception exc) {
            // A failure on any row throws away the carts already parsed, because the whole result
            // is reset to null.
            exc.printStackTrace();
            carts = null;
        } finally {
            // The close is wrapped in its own try so that a failing close cannot replace the value
            // being returned.
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return carts;
    }

    /**
     * Collects the category items of all outlets for the current language, content version and
     * property. It merges the items list of each matching CONTENT_SECTIONS_ITEMS row, one row per
     * outlet, then sorts the merged list with CategoryItemsComparator. A null context, a null
     * cursor, an empty merge or an exception all give null, so a caller never receives an empty
     * list here.
     */
    public ArrayList<CategoryItem> getAllCategoryItems() {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<CategoryItem> categoryItems = null;
        try {
            // Falls back to "0" when the version lookup throws. The query then matches only rows
            // stored under version 0, rather than failing outright.
            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CONTENT_SECTIONS_ITEMS + "'"
                    + " AND langCode = ?"
                    + " AND version = ?"
                    + " AND propertyCode = ?";
            // The arguments follow the placeholders in order: language, version, property.
            // String.valueOf turns a null code into the text "null", so no bind argument is ever
            // null.
            String[] selectionArgs = new String[] { String.valueOf(LanguagesManager.getSelectedLanguageCode()), versionCode, String.valueOf(ContentManager.getPropertyCode()) };

            DebugLog.d(TAG, "getOutletSections: " + where);
            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

                categoryItems = new ArrayList<>();
                SectionsResponseDetailsSectionsContent responseDetailsSectionsContent;

                DebugLog.d(TAG, "cursor getCount: " + cursor.getCount());

                // Each row holds the payload saved for one outlet by insertSectionsCategoryItems,
                // which is why the lists are appended rather than one row being taken.
                while (cursor.moveToNext()) {
                    String json = DataContentTable.getData(cursor);
                    if (!TextUtils.isEmpty(json)) {
                        responseDetailsSectionsContent = gson.fromJson(json, SectionsResponseDetailsSectionsContent.class);
                        // Rows that fail to parse into content, or whose items list is missing or
                        // empty, add nothing. They do not stop the loop.
                        if (responseDetailsSectionsContent != null && responseDetailsSectionsContent.categoryItems != null && responseDetailsSectionsContent.categoryItems.size() > 0) {
                            categoryItems.addAll(responseDetailsSectionsContent.categoryItems);
                        }
                    }
                }

                // An empty merge becomes null, which matches the result for a missing cursor.
                if (categoryItems != null && categoryItems.size() > 0) {
                    Collections.sort(categoryItems, new CategoryItemsComparator());
                } else {
                    categoryItems = null;
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
            categoryItems = null;
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return categoryItems;
    }

    /**
     * Does the same merge and sort as getAllCategoryItems, but over
     * CONTENT_SECTIONS_ITEMS_BY_GUEST rows. Those are the rows insertSectionsCategoryItems writes
     * when flowType is not 0. An empty result is also reported as null.
     */
    public ArrayList<CategoryItem> getAllCategoryItemsByGuest() {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<CategoryItem> categoryItems = null;
        try {
            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CONTENT_SECTIONS_ITEMS_BY_GUEST + "'"
                    + " AND langCode = ?"
                    + " AND version = ?"
                    + " AND propertyCode = ?";
            // Binds language, version and property in placeholder order, with null codes sent as
            // the text "null".
            String[] selectionArgs = new String[] { String.valueOf(LanguagesManager.getSelectedLanguageCode()), versionCode, String.valueOf(ContentManager.getPropertyCode()) };

            DebugLog.d(TAG, "getOutletSections: " + where);
            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

                categoryItems = new ArrayList<>();
                SectionsResponseDetailsSectionsContent responseDetailsSectionsContent;

                DebugLog.d(TAG, "cursor getCount: " + cursor.getCount());

                while (cursor.moveToNext()) {
                    String json = DataContentTable.getData(cursor);
                    if (!TextUtils.isEmpty(json)) {
                        responseDetailsSectionsContent = gson.fromJson(json, SectionsResponseDetailsSectionsContent.class);
                        if (responseDetailsSectionsContent != null && responseDetailsSectionsContent.categoryItems != null && responseDetailsSectionsContent.categoryItems.size() > 0) {
                            categoryItems.addAll(responseDetailsSectionsContent.categoryItems);
                        }
                    }
                }

                if (categoryItems != null && categoryItems.size() > 0) {
                    Collections.sort(categoryItems, new CategoryItemsComparator());
                } else {
                    categoryItems = null;
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
            categoryItems = null;
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return categoryItems;
    }

    /**
     * Builds a map from outlet code to field list out of every NON_VERIFIED_GUEST_FIELDS row, with
     * no property, language or version filter. The key comes from the outletCode inside each
     * stored NonVerifiedGuestFieldsContainer, not from the params column. If two rows carry the
     * same code, the row read later replaces the earlier entry. No rows gives an empty map; a null
     * context or cursor, or an exception, gives null.
     */
    public Map<String, ArrayList<NonVerifiedGuestField>> getAllNonVerifiedGuestFields() {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        Map<String, ArrayList<NonVerifiedGuestField>> fieldsMap = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.NON_VERIFIED_GUEST_FIELDS + "'";

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, null, null);
            if (cursor != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

                fieldsMap = new HashMap<>();

                NonVerifiedGuestFieldsContainer fieldsContainer;

                while (cursor.moveToNext()) {
                    String json = DataContentTable.getData(cursor);
                    // Unlike the other loops, this one tests only for null, so an empty payload
                    // reaches Gson. The container null check below skips whatever Gson returns as
                    // null.
                    if (json != null) {
                        fieldsContainer = gson.fromJson(json, NonVerifiedGuestFieldsContainer.class);
                        // A container without an outlet code is dropped. One whose content list is
                        // null is still stored, so a map value can be null.
                        if (fieldsContainer != null && fieldsContainer.outletCode != null) {
                            fieldsMap.put(fieldsContainer.outletCode, fieldsContainer.content);
                        }
                    }
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
            fieldsMap = null;
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fieldsMap;
    }

    /**
     * Collects the sections of every outlet's CONTENT_SECTIONS_ITEMS row for the current language,
     * version and property, then sorts them with SectionsComparator. Sections that appear in more
     * than one outlet row are kept once per row, since nothing removes duplicates. An empty
     * result, a missing cursor or an exception gives null.
     */
    public ArrayList<Section> getAllSections() {

        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<Section> sections = null;
        try {
            // Uses "0" as the version when ContentManager throws, so the lookup then finds only
            // rows saved under version 0.
            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CONTENT_SECTIONS_ITEMS + "'"
                    + " AND langCode = ?"
                    + " AND version = ?"
                    + " AND propertyCode = ?";
            String[] selectionArgs = new String[] { String.valueOf(LanguagesManager.getSelectedLanguageCode()), versionCode, String.valueOf(ContentManager.getPropertyCode()) };

            DebugLog.d(TAG, "getOutletSections: " + where);
            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

                sections = new ArrayList<>();
                SectionsResponseDetailsSectionsContent responseDetailsSectionsContent;

                while (cursor.moveToNext()) {
                    String json = DataContentTable.getData(cursor);
                    if (!TextUtils.isEmpty(json)) {
                        responseDetailsSectionsContent = gson.fromJson(json, SectionsResponseDetailsSectionsContent.class);
                        // Rows without sections are skipped. The category items in the same
                        // payload are ignored here and read by getAllCategoryItems instead.
                        if (responseDetailsSectionsContent != null && responseDetailsSectionsContent.sections != null && responseDetailsSectionsContent.sections.size() > 0) {
                            sections.addAll(responseDetailsSectionsContent.sections);
                        }
                    }
                }

                // The list is never null at this point, so only the size decides between sorting
                // it and returning null.
                if (sections != null && sections.size() > 0) {
                    Collections.sort(sections, new SectionsComparator());
                } else {
                    sections = null;
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
            sections = null;
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return sections;
    }

    /**
     * Does the guest-flow counterpart of getAllSections: it merges and sorts the sections of
     * CONTENT_SECTIONS_ITEMS_BY_GUEST rows and returns null when there are none.
     */
    public ArrayList<Section> getAllSectionsByGuest() {

        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<Section> sections = null;
        try {
            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CONTENT_SECTIONS_ITEMS_BY_GUEST + "'"
                    + " AND langCode = ?"
                    + " AND version = ?"
                    + " AND propertyCode = ?";
            // Placeholder order is language, version, property. String.valueOf keeps each argument
            // non-null.
            String[] selectionArgs = new String[] { String.valueOf(LanguagesManager.getSelectedLanguageCode()), versionCode, String.valueOf(ContentManager.getPropertyCode()) };

            DebugLog.d(TAG, "getOutletSections: " + where);
            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

                sections = new ArrayList<>();
                SectionsResponseDetailsSectionsContent responseDetailsSectionsContent;

                while (cursor.moveToNext()) {
                    String json = DataContentTable.getData(cursor);
                    if (!TextUtils.isEmpty(json)) {
                        responseDetailsSectionsContent = gson.fromJson(json, SectionsResponseDetailsSectionsContent.class);
                        if (responseDetailsSectionsContent != null && responseDetailsSectionsContent.sections != null && responseDetailsSectionsContent.sections.size() > 0) {
                            sections.addAll(responseDetailsSectionsContent.sections);
                        }
                    }
                }

                if (sections != null && sections.size() > 0) {
                    Collections.sort(sections, new SectionsComparator());
                } else {
                    sections = null;
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
            sections = null;
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return sections;
    }

    /**
     * Reads the row kept by addAssetRegistration, with no property, language or version filter.
     * The cursor is passed to getDataFromCursor without being moved here, so picking the row is
     * left to that helper. A missing row, an empty payload or an exception gives null.
     */
    public RegisterAssetResponseDetailsAssetContent getAssetRegistration() {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        RegisterAssetResponseDetailsAssetContent details = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.GV_ADD_ASSET_DETAILS + "'";

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, null, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    details = gson.fromJson(json, RegisterAssetResponseDetailsAssetContent.class);
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return details;
    }

    /**
     * Returns the CMS settings, served from PropertyManager's static field once it holds a value,
     * and otherwise read from the CMS_SETTINGS row. The query has no property filter, matching
     * insertCMSSettings, which keeps only one such row.
     */
    public HotelCMSSettingsContent getCMSSettings() {

        // Once the field is set, the database is not read at all. A row replaced later by
        // insertCMSSettings reaches callers of this method only after the field has been set back
        // to null.
        if (PropertyManager.mHotelCMSSettings != null) {
            return PropertyManager.mHotelCMSSettings;
        }

        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        HotelCMSSettingsContent cmsSettings = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CMS_SETTINGS + "'";

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, null, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    cmsSettings = gson.fromJson(json, HotelCMSSettingsContent.class);
                    // The parsed object is cached here. If there is no row, the field stays null
                    // and the next call queries again.
                    PropertyManager.mHotelCMSSettings = cmsSettings;
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cmsSettings;
    }

    /**
     * Returns the items of one category in one outlet's CONTENT_SECTIONS_ITEMS row for the current
     * language, version and property. The category match ignores case. If the row exists but no
     * item matches, the result is an empty list rather than null; if there is no row, or the row
     * has no items list, it is null.
     */
    public ArrayList<CategoryItem> getCategoryItems(String outletCode, String categoryCode) {
        if (mAppContext == null)
            return null;

        // insertSectionsCategoryItems stores a null or empty outlet code as "0", so the lookup
        // applies the same substitution. Example: outletCode "" reads the row whose params column
        // is "0".
        String oCode = (TextUtils.isEmpty(outletCode)) ? "0" : outletCode;

        Cursor cursor = null;
        ArrayList<CategoryItem> categoryItems = null;
        try {
            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CONTENT_SECTIONS_ITEMS + "'"
                    + " AND langCode = ?"
                    + " AND version = ?"
                    + " AND propertyCode = ?"
                    + " AND params = ?";
            // The four arguments match the placeholders in order: language, version, property,
            // outlet.
            String[] selectionArgs = new String[] { String.valueOf(LanguagesManager.getSelectedLanguageCode()), versionCode, String.valueOf(ContentManager.getPropertyCode()), oCode };

            DebugLog.d(TAG, "getCategoryItems: " + where);
            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                // A single row is expected per key because insertSectionsCategoryItems deletes the
                // matching row before inserting.
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

                    SectionsResponseDetailsSectionsContent content = gson.fromJson(json, SectionsResponseDetailsSectionsContent.class);

                    if (content != null && content.categoryItems != null) {
                        categoryItems = new ArrayList<>();
                        for (CategoryItem item : content.categoryItems) {
                            // A null categoryCode argument matches nothing, because
                            // equalsIgnoreCase returns false for null. An exception thrown while
                            // filtering is caught below and turns the result into null.
                            if (item.categoryCode.equalsIgnoreCase(categoryCode)) {
                                categoryItems.add(item);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
            categoryItems = null;
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return categoryItems;
    }

    /**
     * Does the guest-flow version of getCategoryItems and reads the
     * CONTENT_SECTIONS_ITEMS_BY_GUEST row of the outlet. The outlet-code substitution, the
     * case-insensitive match and the empty-versus-null results are the same.
     */
    public ArrayList<CategoryItem> getCategoryItemsByGuest(String outletCode, String categoryCode) {
        if (mAppContext == null)
            return null;

        // An empty or null outlet code becomes "0", as in insertSectionsCategoryItems.
        String oCode = (TextUtils.isEmpty(outletCode)) ? "0" : outletCode;

        Cursor cursor = null;
        ArrayList<CategoryItem> categoryItems = null;
        try {
            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CONTENT_SECTIONS_ITEMS_BY_GUEST + "'"
                    + " AND langCode = ?"
                    + " AND version = ?"
                    + " AND propertyCode = ?"
                    + " AND params = ?";
            // Binds language, version, property and outlet in the order of the placeholders.
            String[] selectionArgs = new String[] { String.valueOf(LanguagesManager.getSelectedLanguageCode()), versionCode, String.valueOf(ContentManager.getPropertyCode()), oCode };

            DebugLog.d(TAG, "getCategoryItems: " + where);
            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

                    SectionsResponseDetailsSectionsContent content = gson.fromJson(json, SectionsResponseDetailsSectionsContent.class);

                    if (content != null && content.categoryItems != null) {
                        categoryItems = new ArrayList<>();
                        for (CategoryItem item : content.categoryItems) {
                            if (item.categoryCode.equalsIgnoreCase(categoryCode)) {
                                categoryItems.add(item);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
            categoryItems = null;
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return categoryItems;
    }

    /**
     * Reads the forecast kept by insertForecast. There is no key filter, because insertForecast
     * deletes every earlier FORECAST_DATA row before writing. The result is null when there is no
     * row, the payload is empty or parsing fails.
     */
    public ForecastResponseDetailsForecastContent getForecast() {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ForecastResponseDetailsForecastContent content = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.FORECAST_DATA + "'";

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, null, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    content = gson.fromJson(json, ForecastResponseDetailsForecastContent.class);
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Returns the conversations list inside the stored ConversationsResponseDetailsContent written
     * by saveGuestConversations. The result is null when there is no row or parsing fails, and
     * also when the stored object has no conversations list.
     */
    public ArrayList<Conversation> getGuestConversations() {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<Conversation> conversations = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.GUEST_CONVERSATIONS + "'";

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, null, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    ConversationsResponseDetailsContent content = gson.fromJson(json, ConversationsResponseDetailsContent.class);
                    if (content != null) {
                        conversations = content.conversations;
                    }
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return conversations;
    }

    /**
     * Reads the profile kept by insertGuestProfile, whichever property or language it was saved
     * under.
     */
    public GuestProfileResponseDetailsProfileContent getGuestProfile() {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        GuestProfileResponseDetailsProfileContent content = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.GUEST_PROFILE + "'";

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, null, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    content = gson.fromJson(json, GuestProfileResponseDetailsProfileContent.class);
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Reads one CONTENT_SECTIONS_ITEMS_BY_GUEST row and returns its sections list as stored,
     * unsorted. getAllSectionsByGuest, by contrast, merges every outlet's row and sorts the
     * result.
     */
    public ArrayList<Section> getGuestSections(String outletCode) {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<Section> sections = null;
        try {
            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CONTENT_SECTIONS_ITEMS_BY_GUEST + "'"
                    + " AND langCode = ?"
                    + " AND version = ?"
                    + " AND propertyCode = ?";
            String[] selectionArgs = new String[] { String.valueOf(outletCode), versionCode, String.valueOf(ContentManager.getPropertyCode()) };

            DebugLog.d(TAG, "getGuestSections: " + where);
            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    SectionsResponseDetailsSectionsContent content = gson.fromJson(json, SectionsResponseDetailsSectionsContent.class);
                    // If the parsed content has no sections list, null is returned, the same as
                    // for a missing row.
                    if (content != null) {
                        sections = content.sections;
                    }
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return sections;
    }

    /**
     * Uses the language currently selected in LanguagesManager.
     */
    public HomePageResponseDetailsHomepageContent getHomePageContent() {
        return getHomePageContent(LanguagesManager.getSelectedLanguageCode());
    }

    /**
     * Reads the homepage row for the current property. The language and version filters are each
     * optional. Example: with langCode "en" and content version 7, the clause ends with "AND
     * langCode = ? AND version = ?" and the arguments are the property code, "en" and "7".
     */
    public HomePageResponseDetailsHomepageContent getHomePageContent(String langCode) {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        HomePageResponseDetailsHomepageContent content = null;
        try {
            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            String propertyCode = ContentManager.getPropertyCode();

            DebugLog.d(TAG, "getHomePageContent for propertyCode: " + propertyCode);

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            // Collected in a list because the number of placeholders depends on which filters
            // apply below.
            ArrayList<String> selectionArgs = new ArrayList<>();
            String where = "type = '" + DataType.CONTENT_HOMEPAGE.toString() + "'"
                            + " AND propertyCode = ?";
            selectionArgs.add(String.valueOf(propertyCode));

            // A null langCode drops the language filter, so the row of any language for this
            // property may come back.
            if (langCode != null) {
                where += " AND langCode = ?";
                selectionArgs.add(langCode);
            }

            // A version of "0", whether because the lookup threw or because it returned 0, drops
            // the version filter and lets any stored version match.
            if (!versionCode.equals("0")) {
                where += " AND version = ?";
                selectionArgs.add(versionCode);
            }

            // The argument list was built in the same order as the placeholders, so converting it
            // to an array keeps them aligned.
            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs.toArray(new String[0]), null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    content = gson.fromJson(json, HomePageResponseDetailsHomepageContent.class);
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Passes the language currently selected in LanguagesManager to the overload below.
     */
    public HomePageResponseDetailsHomepageContent getHomePageContentByGuest() {
        return getHomePageContentByGuest(LanguagesManager.getSelectedLanguageCode());
    }

    /**
     * Does the guest-flow homepage read, with the same optional language and version filters as
     * getHomePageContent, over rows written by insertHomePageContentByGuest.
     */
    public HomePageResponseDetailsHomepageContent getHomePageContentByGuest(String langCode) {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        HomePageResponseDetailsHomepageContent content = null;
        try {
            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            String propertyCode = ContentManager.getPropertyCode();

            DebugLog.d(TAG, "getHomePageContent for propertyCode: " + propertyCode);

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            ArrayList<String> selectionArgs = new ArrayList<>();
            String where = "type = '" + DataType.CONTENT_HOMEPAGE_BY_GUEST.toString() + "'"
                    + " AND propertyCode = ?";
            selectionArgs.add(String.valueOf(propertyCode));

            // A null language removes the language condition entirely rather than binding null.
            if (langCode != null) {
                where += " AND langCode = ?";
                selectionArgs.add(langCode);
            }

            // Skipping the version condition when the version is "0" lets a failed lookup still
            // find a row of some version.
            if (!versionCode.equals("0")) {
                where += " AND version = ?";
                selectionArgs.add(versionCode);
            }

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs.toArray(new String[0]), null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    content = gson.fromJson(json, HomePageResponseDetailsHomepageContent.class);
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Returns the languages list from the single LANGUAGE_SETTINGS row kept by insertLanguages,
     * with no property filter. It is null when there is no row, parsing fails, or the stored
     * object has no list.
     */
    public ArrayList<Language> getLanguagesSettings() {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<Language> languages = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.LANGUAGE_SETTINGS + "'";

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, null, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    HotelLanguagesSettingsContent content = gson.fromJson(json, HotelLanguagesSettingsContent.class);
                    if (content != null) {
                        languages = content.languages;
                    }
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return languages;
    }

    /**
     * Returns only the non-verified history, or null when no such row exists.
     */
    public ArrayList<OrderHistoryItem> getNonVerifiedGuestOrderHistory() {
        return getGuestOrderHistory(DataType.NON_VERIFIED_GUEST_ORDER_HISTORY);
    }

    /**
     * Returns verified orders first, then non-verified ones, and never returns null. A missing
     * list counts as empty, so 3 verified and 2 non-verified orders give 5 items in that order,
     * and no rows at all give an empty list.
     */
    public ArrayList<OrderHistoryItem> getGuestOrderHistory() {
        ArrayList<OrderHistoryItem> guestItems = getGuestOrderHistory(DataType.GUEST_ORDER_HISTORY);
        ArrayList<OrderHistoryItem> nonVerifiedGuestItems = getNonVerifiedGuestOrderHistory();
        if (guestItems == null) {
            guestItems = new ArrayList<>();
        }
        if (nonVerifiedGuestItems == null) {
            nonVerifiedGuestItems = new ArrayList<>();
        }

        // Appends to the list just parsed for this call, so no cached list is changed.
        guestItems.addAll(nonVerifiedGuestItems);

        return guestItems;
    }

    /**
     * Shared reader for both order-history types. It matches on type only and returns the orders
     * list from the stored content, or null when the row, the payload or the list is missing or
     * parsing fails.
     */
    private ArrayList<OrderHistoryItem> getGuestOrderHistory(DataType dataType) {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<OrderHistoryItem> orderItems = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + dataType.toString() + "'";

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, null, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    OrderHistoryResponseDetailsGetOrdersContent content = gson.fromJson(json, OrderHistoryResponseDetailsGetOrdersContent.class);
                    if (content != null) {
                        orderItems = content.orders;
                    }
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return orderItems;
    }

    /**
     * Reads the settings row of one outlet for the current version and property. There is no
     * language condition, because insertOutletSettings stores these rows with a null language
     * code. A null outletCode is bound as the text "null".
     */
    public OutletSettings getOutletSettings(String outletCode) {

        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        OutletSettings outletSettings = null;
        try {
            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CONTENT_OUTLET_SETTINGS.toString() + "'"
                    + " AND version = ?"
                    + " AND propertyCode = ?"
                    + " AND params = ?";
            // The arguments follow the placeholders: version, property, outlet.
            String[] selectionArgs = new String[] { versionCode, String.valueOf(ContentManager.getPropertyCode()), String.valueOf(outletCode) };

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    outletSettings = gson.fromJson(json, OutletSettings.class);
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return outletSettings;
    }

    /**
     * Returns the delivery areas of one outlet for the current language, version and property.
     * Each stored location already carries its areaCode, set by insertDeliveryAreas before the
     * payload was written.
     */
    public ArrayList<DeliveryLocationArea> getOutletDeliveryAreas(String outletCode) {

        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<DeliveryLocationArea> dAreas = null;
        try {

            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CONTENT_DELIVERY_AREAS.toString() + "'"
                    + " AND langCode = ?"
                    + " AND version = ?"
                    + " AND propertyCode = ?"
                    + " AND params = ?";
            // Placeholder order is language, version, property, outlet. A null outletCode is bound
            // as "null", not as "0".
            String[] selectionArgs = new String[] { String.valueOf(LanguagesManager.getSelectedLanguageCode()), versionCode, String.valueOf(ContentManager.getPropertyCode()), String.valueOf(outletCode) };

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    OutletDeliveryLocationsResponseDetailsLocationsContent content = gson.fromJson(json, OutletDeliveryLocationsResponseDetailsLocationsContent.class);
                    if (content != null) {
                        dAreas = content.deliveryLocationAreas;
                    }
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return dAreas;
    }

    /**
     * Uses the currently selected language for the outlet lookup.
     */
    public ArrayList<Section> getOutletSections(String outletCode) {
        return getOutletSections(outletCode, LanguagesManager.getSelectedLanguageCode());
    }

    /**
     * Returns the sections of one outlet's CONTENT_SECTIONS_ITEMS row as stored, unsorted, for the
     * given language and the current version and property. Passing the language explicitly lets a
     * caller read an outlet's sections in a language other than the selected one.
     */
    public ArrayList<Section> getOutletSections(String outletCode, String langCode) {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<Section> sections = null;
        try {

            // Null or empty outlet codes map to "0", the params value insertSectionsCategoryItems
            // uses for them.
            String oCode = (TextUtils.isEmpty(outletCode)) ? "0" : outletCode;

            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CONTENT_SECTIONS_ITEMS.toString() + "'"
                    + " AND langCode = ?"
                    + " AND version = ?"
                    + " AND propertyCode = ?"
                    + " AND params = ?";
            String[] selectionArgs = new String[] { String.valueOf(langCode), versionCode, String.valueOf(ContentManager.getPropertyCode()), oCode };

            DebugLog.d(TAG, "getOutletSections: " + where);
            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    SectionsResponseDetailsSectionsContent content = gson.fromJson(json, SectionsResponseDetailsSectionsContent.class);
                    if (content != null) {
                        sections = content.sections;
                    }
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return sections;
    }

    /**
     * Loads the outlet list for the current language, version and property. It then attaches each
     * outlet's settings with one getOutletSettings query per outlet, which runs while this cursor
     * is still open. An outlet list with no entries gives null, as does a missing row or any
     * exception.
     */
    public ArrayList<Outlet> getOutlets() {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        ArrayList<Outlet> outletItems = null;
        try {
            String versionCode = "0";
            try {
                versionCode = Integer.toString(ContentManager.getContentVersionNumber());
            } catch (Exception exc) {
            }

            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.CONTENT_OUTLETS.toString() + "'"
                    + " AND langCode = ?"
                    + " AND version = ?"
                    + " AND propertyCode = ?";
            String[] selectionArgs = new String[] { String.valueOf(LanguagesManager.getSelectedLanguageCode()), versionCode, String.valueOf(ContentManager.getPropertyCode()) };

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    OutletsResponseDetailsOutletsContent content = gson.fromJson(json, OutletsResponseDetailsOutletsContent.class);
                    // A stored list that is present but empty is returned as null, not as an empty
                    // list.
                    if (content != null && content.outlets.size() > 0) {
                        for (Outlet o : content.outlets) {
                            // An outlet without a settings row gets null settings but is still
                            // returned. Each call opens and closes its own cursor inside
                            // getOutletSettings.
                            o.outletSettings = getOutletSettings(o.code);
                        }
                        outletItems = content.outlets;
                    }
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return outletItems;
    }

    /**
     * Returns the property settings, served from PropertyManager's static field once it is set,
     * and otherwise read from the single PROPERTY_SETTINGS row. Rows written later by
     * insertPropertySettings are not seen here while the field holds a value.
     */
    public HotelPropertySettingsContent getPropertySettings() {

        if (PropertyManager.mPropertySettings != null) {
            return PropertyManager.mPropertySettings;
        }

        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        HotelPropertySettingsContent propertySettings = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.PROPERTY_SETTINGS + "'";

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, null, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    propertySettings = gson.fromJson(json, HotelPropertySettingsContent.class);
                    // Caches the parsed settings so later calls skip the query. A missing row
                    // leaves the field null, so the next call tries the database again.
                    PropertyManager.mPropertySettings = propertySettings;
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return propertySettings;
    }

    /**
     * Returns the static content of the given property and language for the current content
     * version, as a raw JsonObject without mapping it to a class.
     */
    public JsonObject getStaticContent(String propertyCode, String langCode) {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        JsonObject json = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.STATIC_CONTENT.toString() + "'"
                    + " AND langCode = ?"
                    + " AND version = ?"
                    + " AND propertyCode = ?";
            // The version lookup here has no fallback to "0". If it throws, the outer catch leaves
            // the result null.
            String[] selectionArgs = new String[] { String.valueOf(langCode), String.valueOf(ContentManager.getContentVersionNumber()), String.valueOf(propertyCode) };

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, selectionArgs, null);
            if (cursor != null) {
                String data = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(data)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    json = gson.fromJson(data, JsonObject.class);
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Loads the stored user and makes it GuestManager's current user. The value returned is
     * whatever GuestManager hands back after that. If there is no row or parsing fails,
     * GuestManager is left unchanged and null is returned.
     */
    public User getUser() {
        if (mAppContext == null)
            return null;

        Cursor cursor = null;
        User user = null;
        try {
            DataContentProvider contentProvider = new DataContentProvider(mAppContext);
            String where = "type = '" + DataType.USER_DETAILS.toString() + "'";

            cursor = mAppContext.getContentResolver().query(contentProvider.CONTENT_URI, DataContentTable.projection, where, null, null);
            if (cursor != null) {
                String json = DataContentTable.getDataFromCursor(cursor);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
                    // Each successful read replaces GuestManager's user with the copy from the
                    // database, dropping any changes held only in memory.
                    GuestManager.setUser(gson.fromJson(json, User.class));
                    user = GuestManager.getUser();
                }
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return user;
    }

    /**
     * Replaces the CMS settings. Every CMS_SETTINGS row is deleted whatever its property, and the
     * new row is stored with a null language code. PropertyManager's cached copy is not updated
     * here, so getCMSSettings may keep returning the old object.
     */
    public void insertCMSSettings(String propertyCode, int versionCode, HotelCMSSettingsContent cmsSettings) {

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.CMS_SETTINGS + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
        ContentValues values = DataContentTable.getContentValues(propertyCode, null, versionCode, DataType.CMS_SETTINGS.toString(), null, cmsSettings.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Replaces the cart settings. All earlier CART_SETTINGS rows are deleted regardless of
     * property, and the new row is stored with no language or outlet.
     */
    public void insertCartSettings(String propertyCode, int versionCode, HotelCartSettingsContent cartSettings) {

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.CART_SETTINGS + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
        ContentValues values = DataContentTable.getContentValues(propertyCode, null, versionCode, DataType.CART_SETTINGS.toString(), null, cartSettings.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Replaces one outlet's delivery areas for the given language, version and property. Null
     * input, a null list or an empty list returns at once, and in that case the existing row is
     * kept rather than deleted.
     */
    public void insertDeliveryAreas(String propertyCode, String langCode, int versionCode, String outletCode, OutletDeliveryLocationsResponseDetailsLocationsContent deliveryAreas) {

        if (deliveryAreas == null || deliveryAreas.deliveryLocationAreas == null || deliveryAreas.deliveryLocationAreas.size() <= 0)
            return;

        // Copies each area's code into its locations before serializing. A location read back
        // later through getOutletDeliveryAreas then knows its area without a lookup through its
        // parent. Areas that are null or have no locations are skipped.
        for (DeliveryLocationArea da : deliveryAreas.deliveryLocationAreas) {
            if (da != null && da.deliveryLocations != null && da.deliveryLocations.size() > 0) {
                for (DeliveryLocation dl : da.deliveryLocations) {
                    dl.areaCode = da.code;
                }
            }
        }

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.CONTENT_DELIVERY_AREAS.toString() + "'"
                        + " AND langCode = ?"
                        + " AND version = ?"
                        + " AND propertyCode = ?"
                        + " AND params = ?";
        String[] selectionArgs = new String[] { String.valueOf(langCode), Integer.toString(versionCode), String.valueOf(propertyCode), String.valueOf(outletCode) };

        // The delete is limited to the same language, version, property and outlet, so rows for
        // other outlets or versions are kept.
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, selectionArgs);
        ContentValues values = DataContentTable.getContentValues(propertyCode, langCode, versionCode, DataType.CONTENT_DELIVERY_AREAS.toString(), outletCode, deliveryAreas.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Keeps a single forecast row. Every earlier FORECAST_DATA row is deleted, and the new one is
     * tagged with the current property, language and version. A null forecast throws at toString
     * after the delete has already run.
     */
    public void insertForecast(ForecastResponseDetailsForecastContent forecast) {

        DebugLog.d(TAG, "insertForecast");

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.FORECAST_DATA + "'";

        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
        ContentValues values = DataContentTable.getContentValues(ContentManager.getPropertyCode(), LanguagesManager.getSelectedLanguageCode(), ContentManager.getContentVersionNumber(), DataType.FORECAST_DATA.toString(), null, forecast.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Replaces the single stored guest profile, tagging the new row with the current property,
     * language and content version.
     */
    public void insertGuestProfile(GuestProfileResponseDetailsProfileContent guestProfile) {

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.GUEST_PROFILE + "'";

        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
        ContentValues values = DataContentTable.getContentValues(ContentManager.getPropertyCode(), LanguagesManager.getSelectedLanguageCode(), ContentManager.getContentVersionNumber(), DataType.GUEST_PROFILE.toString(), null, guestProfile.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Replaces the homepage row for one property, language and version. Rows for other versions
     * stay until deleteContentForOldVersion removes them.
     */
    public void insertHomePageContent(String propertyCode, String langCode, int versionCode, HomePageResponseDetailsHomepageContent homePageContent) {

        DebugLog.d(TAG, "insertHomePageContent");

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.CONTENT_HOMEPAGE.toString() + "'"
                + " AND propertyCode = ?"
                + " AND langCode = ?"
                + " AND version = ?"
                + " AND propertyCode = ?";
        // The property code fills both property placeholders in the clause, so the arguments stay
        // aligned with it. Example: property "P1", language "en", version 7 gives the arguments
        // "P1", "en", "7", "P1".
        String[] selectionArgs = new String[] { String.valueOf(propertyCode), String.valueOf(langCode), Integer.toString(versionCode), String.valueOf(propertyCode) };

        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, selectionArgs);
        ContentValues values = DataContentTable.getContentValues(propertyCode, langCode, versionCode, DataType.CONTENT_HOMEPAGE.toString(), null, homePageContent.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Does the guest-flow counterpart of insertHomePageContent. It replaces the
     * CONTENT_HOMEPAGE_BY_GUEST row for one property, language and version.
     */
    public void insertHomePageContentByGuest(String propertyCode, String langCode, int versionCode, HomePageResponseDetailsHomepageContent homePageContent) {

        DebugLog.d(TAG, "insertHomePageContentByGuest");

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.CONTENT_HOMEPAGE_BY_GUEST.toString() + "'"
                + " AND propertyCode = ?"
                + " AND langCode = ?"
                + " AND version = ?"
                + " AND propertyCode = ?";
        // Arguments run property, language, version, property, one per placeholder.
        String[] selectionArgs = new String[] { String.valueOf(propertyCode), String.valueOf(langCode), Integer.toString(versionCode), String.valueOf(propertyCode) };

        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, selectionArgs);
        ContentValues values = DataContentTable.getContentValues(propertyCode, langCode, versionCode, DataType.CONTENT_HOMEPAGE_BY_GUEST.toString(), null, homePageContent.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Replaces the languages row. Every LANGUAGE_SETTINGS row is deleted regardless of property,
     * and the new one is stored with a null language code.
     */
    public void insertLanguages(String propertyCode, int versionCode, HotelLanguagesSettingsContent languages) {

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.LANGUAGE_SETTINGS + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
        ContentValues values = DataContentTable.getContentValues(propertyCode, null, versionCode, DataType.LANGUAGE_SETTINGS.toString(), null, languages.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Replaces one outlet's settings for a version and property. The language is stored as null,
     * which is why getOutletSettings does not filter on it.
     */
    public void insertOutletSettings(String propertyCode, int versionCode, String outletCode, OutletSettings outletSettings) {

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.CONTENT_OUTLET_SETTINGS.toString() + "'"
                        + " AND version = ?"
                        + " AND propertyCode = ?"
                        + " AND params = ?";
        String[] selectionArgs = new String[] { Integer.toString(versionCode), String.valueOf(propertyCode), String.valueOf(outletCode) };

        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, selectionArgs);
        ContentValues values = DataContentTable.getContentValues(propertyCode, null, versionCode, DataType.CONTENT_OUTLET_SETTINGS.toString(), outletCode, outletSettings.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Replaces the outlet list for a language, version and property. The other language and
     * version rows are kept.
     */
    public void insertOutlets(String propertyCode, String langCode, int versionCode, OutletsResponseDetailsOutletsContent outlets) {

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.CONTENT_OUTLETS.toString() + "'"
                + " AND langCode = ?"
                + " AND version = ?"
                + " AND propertyCode = ?";
        String[] selectionArgs = new String[] { String.valueOf(langCode), Integer.toString(versionCode), String.valueOf(propertyCode) };

        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, selectionArgs);
        ContentValues values = DataContentTable.getContentValues(propertyCode, langCode, versionCode, DataType.CONTENT_OUTLETS.toString(), null, outlets.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Replaces the property settings row. PropertyManager's cached copy is left as it is, so
     * getPropertySettings can still return the previous object.
     */
    public void insertPropertySettings(String propertyCode, int versionCode, HotelPropertySettingsContent propertySettings) {

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.PROPERTY_SETTINGS + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
        ContentValues values = DataContentTable.getContentValues(propertyCode, null, versionCode, DataType.PROPERTY_SETTINGS.toString(), null, propertySettings.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Stores one outlet's sections and category items for a language, version and property. The
     * same delete-then-insert is used for both the regular rows and the guest rows, keyed by the
     * outlet code in params. A null items object throws at toString after the delete has run.
     */
    public void insertSectionsCategoryItems(String propertyCode, String langCode, int versionCode, String outletCode, SectionsResponseDetailsSectionsContent items, int flowType) {

        // An empty or null outlet code is stored as "0". The readers that take an outlet code
        // apply the same substitution, so both sides use the same key.
        String oCode = (TextUtils.isEmpty(outletCode)) ? "0" : outletCode;

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        // flowType 0 stores regular content, any other value stores guest content
        String where = (flowType == 0) ? "type = '" + DataType.CONTENT_SECTIONS_ITEMS.toString() + "'" : "type = '" + DataType.CONTENT_SECTIONS_ITEMS_BY_GUEST.toString() + "'";
        where += " AND langCode = ?"
             + " AND version = ?"
             + " AND propertyCode = ?"
             + " AND params = ?";
        String[] selectionArgs = new String[] { String.valueOf(langCode), Integer.toString(versionCode), String.valueOf(propertyCode), oCode };

        DebugLog.d(TAG, "insertSectionsCategoryItems: " + where);

        // The delete uses the type chosen by flowType, so saving guest content never removes
        // regular content and the reverse.
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, selectionArgs);
        // Must test flowType the same way as the where clause above; otherwise the row deleted and
        // the row inserted would belong to different types.
        if (flowType == 0) {
            ContentValues values = DataContentTable.getContentValues(propertyCode, langCode, versionCode, DataType.CONTENT_SECTIONS_ITEMS.toString(), oCode, items.toString());
            mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
        } else {
            ContentValues values = DataContentTable.getContentValues(propertyCode, langCode, versionCode, DataType.CONTENT_SECTIONS_ITEMS_BY_GUEST.toString(), oCode, items.toString());
            mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
        }
    }

    /**
     * Replaces the static content for a property, language and version. The payload is the
     * JsonObject's JSON text, which getStaticContent reads back into a JsonObject.
     */
    public void insertStaticContent(String propertyCode, String langCode, int versionCode, JsonObject jsonData) {

        DebugLog.d(TAG, "insertStaticContent");

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.STATIC_CONTENT.toString() + "'"
                + " AND langCode = ?"
                + " AND version = ?"
                + " AND propertyCode = ?";
        String[] selectionArgs = new String[] { String.valueOf(langCode), Integer.toString(versionCode), String.valueOf(propertyCode) };

        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, selectionArgs);
        ContentValues values = DataContentTable.getContentValues(propertyCode, langCode, versionCode, DataType.STATIC_CONTENT.toString(), null, jsonData.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Runs a full getUser, so a true answer also replaces GuestManager's current user with the
     * stored one.
     */
    public boolean isUserExists() {

        User user = getUser();

        return (user != null);
    }

    /**
     * Replaces one outlet's cart. The delete matches on outlet only, so a cart saved for the same
     * outlet under another property, language or version is removed too. A null cart stops after
     * the delete and so clears that outlet's cart.
     */
    public void saveCart(String propertyCode, String langCode, int versionCode, String outletCode, ShoppingCart cart) {

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.SHOPPING_CART + "'"
                + " AND params = ?";
        // A null outletCode is bound as the text "null", so it matches only a cart stored under
        // that text.
        String[] selectionArgs = new String[] { String.valueOf(outletCode) };

        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, selectionArgs);

        if (cart != null) {
            ContentValues values = DataContentTable.getContentValues(propertyCode, langCode, versionCode, DataType.SHOPPING_CART.toString(), outletCode, cart.toString());
            mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
        }
    }

    /**
     * Keeps a single conversations row. All earlier ones are deleted, and the new row is tagged
     * with the current property, language and version.
     */
    public void saveGuestConversations(ConversationsResponseDetailsContent conversations) {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.GUEST_CONVERSATIONS + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
        ContentValues values = DataContentTable.getContentValues(ContentManager.getPropertyCode(), LanguagesManager.getSelectedLanguageCode(), ContentManager.getContentVersionNumber(), DataType.GUEST_CONVERSATIONS.toString(), null, conversations.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Replaces the verified order history. The non-verified history lives under its own type and
     * is not touched here.
     */
    public void saveGuestOrderHistory(OrderHistoryResponseDetailsGetOrdersContent orderHistory) {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.GUEST_ORDER_HISTORY + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
        ContentValues values = DataContentTable.getContentValues(ContentManager.getPropertyCode(), LanguagesManager.getSelectedLanguageCode(), ContentManager.getContentVersionNumber(), DataType.GUEST_ORDER_HISTORY.toString(), null, orderHistory.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Replaces the non-verified order history that getNonVerifiedGuestOrderHistory reads and that
     * getGuestOrderHistory() appends after the verified orders.
     */
    public void saveNonVerifiedGuestOrderHistory(OrderHistoryResponseDetailsGetOrdersContent orderHistory) {
        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.NON_VERIFIED_GUEST_ORDER_HISTORY + "'";
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
        ContentValues values = DataContentTable.getContentValues(ContentManager.getPropertyCode(), LanguagesManager.getSelectedLanguageCode(), ContentManager.getContentVersionNumber(), DataType.NON_VERIFIED_GUEST_ORDER_HISTORY.toString(), null, orderHistory.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Stores one outlet's non-verified guest fields, replacing that outlet's earlier row. A null
     * list returns without deleting anything, while an empty list is still saved.
     */
    public void saveNonVerifiedGuestFields(String propertyCode, String langCode, int versionCode, String outletCode, ArrayList<NonVerifiedGuestField> fields) {
        if (fields == null)
            return;

        // The outlet code is wrapped into the payload, because getAllNonVerifiedGuestFields keys
        // its map from the JSON rather than from the params column.
        NonVerifiedGuestFieldsContainer fieldsContainer = new NonVerifiedGuestFieldsContainer(outletCode, fields);

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.NON_VERIFIED_GUEST_FIELDS + "'"
                + " AND params = ?";
        String[] selectionArgs = new String[] { String.valueOf(outletCode) };

        // The delete matches on outlet only, so a row for the same outlet under another property,
        // language or version is replaced too.
        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, selectionArgs);
        ContentValues values = DataContentTable.getContentValues(propertyCode, langCode, versionCode, DataType.NON_VERIFIED_GUEST_FIELDS.toString(), outletCode, fieldsContainer.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Replaces the single stored user. GuestManager is not updated here; getUser copies the row
     * into it on its next call.
     */
    public void saveUser(User user) {

        DataContentProvider contentProvider = new DataContentProvider(mAppContext);
        String where = "type = '" + DataType.USER_DETAILS + "'";

        mAppContext.getContentResolver().delete(contentProvider.CONTENT_URI, where, null);
        ContentValues values = DataContentTable.getContentValues(ContentManager.getPropertyCode(), LanguagesManager.getSelectedLanguageCode(), ContentManager.getContentVersionNumber(), DataType.USER_DETAILS.toString(), null, user.toString());
        mAppContext.getContentResolver().insert(contentProvider.CONTENT_URI, values);
    }

    /**
     * Each constant's name is what goes into the type column, through string concatenation or
     * toString. Renaming a constant therefore cuts off rows already stored under the old name,
     * while reordering the constants changes nothing in the stored data.
     */
    public enum DataType {
        STATIC_CONTENT,
        CART_SETTINGS,
        CMS_SETTINGS,
        PROPERTY_SETTINGS,
        LANGUAGE_SETTINGS,
        CONTENT_HOMEPAGE,
        CONTENT_SECTIONS_ITEMS,
        CONTENT_OUTLETS,
        CONTENT_OUTLET_SETTINGS,
        CONTENT_DELIVERY_AREAS,
        AIRPORTS_DATA,
        FORECAST_DATA,
        SHOPPING_CART,
        GUEST_PROFILE,
        USER_DETAILS,
        GV_USER_DETAILS,
        GV_ROOM_DETAILS,
        GV_ADD_ASSET_DETAILS,
        GUEST_CONVERSATIONS,
        GUEST_ORDER_HISTORY,
        CONTENT_HOMEPAGE_BY_GUEST,
        CONTENT_SECTIONS_ITEMS_BY_GUEST,
        NON_VERIFIED_GUEST_FIELDS,
        NON_VERIFIED_GUEST_ORDER_HISTORY;
    }

    /**
     * Row payload for non-verified guest fields. It carries the outlet code inside the JSON next
     * to the field list, so the reader can rebuild the outlet-to-fields map.
     */
    public class NonVerifiedGuestFieldsContainer extends BaseObject {

        /**
         * JSON key read back by getAllNonVerifiedGuestFields as the map key. A row whose value is
         * missing is left out of the map.
         */
        @SerializedName("outletCode")
        String outletCode = null;

        /**
         * The field list stored for the outlet. It becomes the map value exactly as parsed, null
         * included.
         */
        @SerializedName("content")
        ArrayList<NonVerifiedGuestField> content;

        /**
         * Keeps the given list reference rather than copying it, so changes made to the list
         * before toString runs show up in the saved payload.
         */
        public NonVerifiedGuestFieldsContainer(String outletCode, ArrayList<NonVerifiedGuestField> content) {
            this.outletCode = outletCode;
            this.content = content;
        }
    }
}
