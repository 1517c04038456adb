/*
 * Keeps process-wide static caches of property content in front of a DataCacheHelper-backed local
 * store. The cached content covers sections, outlets, category items, home page content, outlet
 * settings, delivery areas, conversations and orders, and each cache fills lazily on the first
 * read for a language or code. Setters write to memory and to the store together. When a read
 * finds nothing stored, getSections, getOutlet and getOutlets start ContentIntentService with an
 * ACTION extra and return null, so callers must ask again later. Scalars such as the property
 * code, app token, content version and flags live in preferences through BaseManager helpers.
 * initialize must run first, because every DataCacheHelper here is built from the appContext it
 * sets.
 */
package com.ixdarex.android.apps.mobilevalethelper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixdarex.android.apps.mobilevalethelper.api.Requests.ServiceRequestDetails;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ConversationsResponseDetailsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.ForecastResponseDetailsForecastContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.GuestProfileResponseDetailsProfileContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HomePageResponseDetailsHomepageContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelCMSSettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelCartSettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelPropertySettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OrderHistoryResponseDetailsGetOrdersContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletDeliveryLocationsResponseDetailsLocationsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.OutletsResponseDetailsOutletsContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.RegisterAssetResponseDetailsAssetContent;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.SectionsResponseDetailsSectionsContent;
import com.ixdarex.android.apps.mobilevalethelper.database.DataCacheHelper;
import com.ixdarex.android.apps.mobilevalethelper.database.DatabaseHelper;
import com.ixdarex.android.apps.mobilevalethelper.object.Category;
import com.ixdarex.android.apps.mobilevalethelper.object.CategoryItem;
import com.ixdarex.android.apps.mobilevalethelper.object.Conversation;
import com.ixdarex.android.apps.mobilevalethelper.object.DeliveryLocationArea;
import com.ixdarex.android.apps.mobilevalethelper.object.Modifier;
import com.ixdarex.android.apps.mobilevalethelper.object.ModifierOption;
import com.ixdarex.android.apps.mobilevalethelper.object.NonVerifiedGuestField;
import com.ixdarex.android.apps.mobilevalethelper.object.OrderHistoryItem;
import com.ixdarex.android.apps.mobilevalethelper.object.OrderItem;
import com.ixdarex.android.apps.mobilevalethelper.object.OrderItemModifier;
import com.ixdarex.android.apps.mobilevalethelper.object.OrderItemModifierOption;
import com.ixdarex.android.apps.mobilevalethelper.object.Outlet;
import com.ixdarex.android.apps.mobilevalethelper.object.OutletSettings;
import com.ixdarex.android.apps.mobilevalethelper.object.Section;
import com.ixdarex.android.apps.mobilevalethelper.object.ShoppingCartItem;
import com.ixdarex.android.apps.mobilevalethelper.object.SubCategory;
import com.ixdarex.android.apps.mobilevalethelper.object.User;
import com.ixdarex.android.apps.mobilevalethelper.service.ContentIntentService;
import com.ixdarex.android.apps.mobilevalethelper.utils.CategoriesComparator;
import com.ixdarex.android.apps.mobilevalethelper.utils.ConversationsDateTimeComparator;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;
import com.ixdarex.android.apps.mobilevalethelper.utils.HomePageQuickLaunchesComparator;
import com.ixdarex.android.apps.mobilevalethelper.utils.MessagesDateTimeComparator;
import com.ixdarex.android.apps.mobilevalethelper.utils.OrderHistoryDateTimeComparator;
import com.ixdarex.android.apps.mobilevalethelper.utils.OutletsComparator;
import com.ixdarex.android.apps.mobilevalethelper.utils.SectionsComparator;
import com.ixdarex.android.apps.mobilevalethelper.utils.SubCategoriesComparator;
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/*
 *  This class handles all property, language, outlet, category and other content related operations
 *   
 */
public class ContentManager extends BaseManager {
	/**
	 * Tag passed to DebugLog by getSections, getCategory and getCategoryItem.
	 */
	private static final String TAG = "ContentManager";

	/**
	 * Property-wide standard sections keyed by language code. They are filled from the store by
	 * getSections(null, ...) or by setSectionsCategoryItems with sectionType 0 and outlet "0".
	 */
	public static Map<String, ArrayList<Section>> mStandardSectionsMap = new HashMap<String, ArrayList<Section>>();
	/**
	 * Guest-only sections keyed by language code, written when setSectionsCategoryItems gets a
	 * non-zero sectionType. deleteUser and resetPropertyData replace this map with an empty one,
	 * so a signed-out guest sees none of them.
	 */
	public static Map<String, ArrayList<Section>> mGuestSectionsMap = new HashMap<String, ArrayList<Section>>();
	/**
	 * Outlets keyed by language code. getOutlets only reads this map, and only setOutlets writes
	 * it, so outlets loaded from the store are read from the store again on every call until
	 * setOutlets runs.
	 */
	public static Map<String, ArrayList<Outlet>> mOutletsMap = new HashMap<String, ArrayList<Outlet>>();
	/**
	 * Sections keyed by section code alone, whatever their outlet or language. The first section
	 * cached under a code is returned by getSection until resetPropertyData replaces the map.
	 */
	public static Map<String, Section> mSectionsByCodeMap = new HashMap<String, Section>();
	/**
	 * Category items keyed by item code only, filled by getCategoryItem while it scans all stored
	 * items. Because outlet is not part of the key, a later item with the same code overwrites an
	 * earlier one.
	 */
	public static Map<String, CategoryItem> mCategoryItemsByCodeMap = new HashMap<String, CategoryItem>();
	/**
	 * Standard home page content per language code, merged with the guest entry below by
	 * getHomePageContent.
	 */
	public static Map<String, HomePageResponseDetailsHomepageContent> mHomePageContentData = new HashMap<String, HomePageResponseDetailsHomepageContent>();
	/**
	 * Guest-specific home page content per language code. deleteUser replaces this map so the
	 * merged home page drops guest entries.
	 */
	public static Map<String, HomePageResponseDetailsHomepageContent> mHomePageContentByGuestData = new HashMap<String, HomePageResponseDetailsHomepageContent>();
	/**
	 * Category item lists keyed by section code only. The outlet code passed to getCategoryItems
	 * is used for the store query but not for this key.
	 */
	public static Map<String, ArrayList<CategoryItem>> mCategoryItemsMap = new HashMap<String, ArrayList<CategoryItem>>();
	/**
	 * Delivery areas per outlet code. getOutletDeliveryAreas also stores null results, but a null
	 * value reads back as a miss, so the store is queried again next time.
	 */
	public static Map<String, ArrayList<DeliveryLocationArea>> mOutletDeliveryLocationAreasMap = new HashMap<String, ArrayList<DeliveryLocationArea>>();

	/**
	 * Outlet settings per outlet code, written by both setOutletSettings overloads and by
	 * getOutletSettings after a store read.
	 */
	private static Map<String, OutletSettings> mOutletSettingsMap = new HashMap<String, OutletSettings>();

	/**
	 * Zero means the value has not been loaded; getContentVersionNumber then reads
	 * CONTENT_VERSION_NUMBER from preferences.
	 */
	private static int mContentVersionNumber = 0;
	/**
	 * A null or empty value makes getPropertyCode read PROPERTY_CODE from preferences again.
	 */
	private static String mPropertyCode = null;
	/**
	 * Null means not loaded. The list is set by getGuestConversations from the store or by
	 * saveGuestConversations from a response.
	 */
	private static ArrayList<Conversation> mConversations = null;
	/**
	 * Null means the next getGuestOrderHistory call reloads and sorts the list from the store.
	 * saveNonVerifiedGuestOrderHistory sets it back to null after each write.
	 */
	private static ArrayList<OrderHistoryItem> mOrders = null;

	/**************************** Content Manager Methods *********************************/

	public static HomePageResponseDetailsHomepageContent getHomePageContent(
			String languageCode) {
		// The standard and guest caches are checked separately. A miss in either is filled from
		// the store, and the store result is put into the map even when it is null.
		HomePageResponseDetailsHomepageContent homePageContent = mHomePageContentData
				.get(languageCode);
		HomePageResponseDetailsHomepageContent homePageContentByGuest = mHomePageContentByGuestData
				.get(languageCode);

		if (homePageContent == null) {
			// A null store result is cached as null, which reads back as a miss, so the store is
			// asked again on the next call.
			homePageContent = new DataCacheHelper(appContext)
					.getHomePageContent(languageCode);
			mHomePageContentData.put(languageCode, homePageContent);
		}
		if (homePageContentByGuest == null) {
			homePageContentByGuest = new DataCacheHelper(appContext)
					.getHomePageContentByGuest(languageCode);
			mHomePageContentByGuestData.put(languageCode,
					homePageContentByGuest);
		}
		// A new container is filled rather than adding guest entries into the cached standard
		// object, so repeated calls never append the same guest quick launches and widgets to the
		// cache.
		HomePageResponseDetailsHomepageContent content = new HomePageResponseDetailsHomepageContent();
		if (homePageContent != null) {
			if (homePageContent.quicklaunches != null
					&& homePageContent.quicklaunches.size() > 0) {
				content.quicklaunches.addAll(homePageContent.quicklaunches);
			}
			if (homePageContent.widgets != null
					&& homePageContent.widgets.size() > 0) {
				content.widgets.addAll(homePageContent.widgets);
			}
			// Timed background images come only from the standard content; guest content adds
			// quick launches and widgets but never backgrounds.
			content.timedBackgroundImages = homePageContent.timedBackgroundImages;
		}
		if (homePageContentByGuest != null) {
			if (homePageContentByGuest.quicklaunches != null
					&& homePageContentByGuest.quicklaunches.size() > 0) {
				content.quicklaunches
						.addAll(homePageContentByGuest.quicklaunches);
			}
			if (homePageContentByGuest.widgets != null
					&& homePageContentByGuest.widgets.size() > 0) {
				content.widgets.addAll(homePageContentByGuest.widgets);
			}
		}
		// Sorting the merged list interleaves guest quick launches by comparator order instead of
		// leaving them appended after the standard ones.
		if (content.quicklaunches != null) {
			Collections.sort(content.quicklaunches,
					new HomePageQuickLaunchesComparator());
		}
		// Null is returned only when both sources are missing. Standard content with empty lists
		// and no guest content still yields an empty, non-null container.
		if (homePageContent == null && homePageContentByGuest == null) {
			return null;
		} else {
			return content;
		}
	}

	/**
	 * A null outletCode selects the property-wide standard sections plus guest sections when
	 * signed in, in the selected language.
	 */
	public static ArrayList<Section> getSections(String outletCode) {
		return getSections(outletCode,
				LanguagesManager.getSelectedLanguageCode());
	}

	/**
	 * Reads static content for the current property and selected language straight from the store;
	 * no memory cache is consulted here.
	 */
	public static JsonObject getStaticContent() {
		return getStaticContent(getPropertyCode(),
				LanguagesManager.getSelectedLanguageCode());
	}

	/**
	 * The in-memory map is cleared only when the list is non-empty, and each entry is then written
	 * to memory and the store through the per-outlet overload. A null or empty list leaves
	 * existing settings untouched.
	 */
	public static void setOutletSettings(String propertyCode,
			int propertyVersionNumber, ArrayList<OutletSettings> outletSettings) {
		if (outletSettings != null && outletSettings.size() > 0) {
			if (mOutletSettingsMap == null) {
				mOutletSettingsMap = new HashMap<String, OutletSettings>();
			}
			mOutletSettingsMap.clear();
			for (OutletSettings settings : outletSettings) {
				setOutletSettings(propertyCode, propertyVersionNumber,
						settings.code, settings);
			}
		}

	}

	/**************************** Content Database Methods *********************************/
	public static ArrayList<Section> getSections(String outletCode,
			String languageCode) {
		// On the per-outlet path this list is replaced by the store result, which may be null.
		ArrayList<Section> sections = new ArrayList<Section>();

		DataCacheHelper dbHelper = new DataCacheHelper(appContext);

		// A null outletCode means property-wide content; any other value reads that outlet's
		// sections from the store with no memory cache.
		if (outletCode == null) {
			// Guest and Standard sections
			ArrayList<Section> standardSections = mStandardSectionsMap
					.get(languageCode);
			// A store result of null is cached as null and reads back as a miss, so an empty store
			// is queried again on every call.
			if (standardSections == null) {
				standardSections = dbHelper.getOutletSections(null,
						languageCode);
				mStandardSectionsMap.put(languageCode, standardSections);
			}
			if (standardSections != null) {
				sections.addAll(standardSections);
				// Guest sections are appended only for a signed-in guest, after the standard ones.
				if (GuestManager.isSignedIn()) {
					// Add guest content if logged in
					ArrayList<Section> guestSections = mGuestSectionsMap
							.get(languageCode);
					// Unlike the standard path, a guest store result is cached only when it is
					// non-null.
					if (guestSections == null) {
						guestSections = dbHelper.getGuestSections(languageCode);
					}
					if (guestSections != null) {
						mGuestSectionsMap.put(languageCode, guestSections);
						sections.addAll(guestSections);
					} else {
						// Try fetching guest content again
						GuestProfileResponseDetailsProfileContent guestProfile = getGuestProfile();
						if (guestProfile != null && guestProfile.guestId > 0) {
							// When isGV() is true, the fetch needs a stored asset registration;
							// without one nothing is requested.
							if (ContentManager.isGV()) {
								RegisterAssetResponseDetailsAssetContent assetRegistration = getAssetRegistration();
								if (assetRegistration != null) {
									GuestManager.getGuestContent(
											assetRegistration,
											guestProfile.guestId);
								}
							} else {
								GuestManager.getGuestContent(guestProfile.guestId);
							}
						}
					}
				}
			}
		} else {
			// Per outlet sections
			sections = dbHelper.getOutletSections(outletCode, languageCode);
		}

		// An empty result asks the service to download the language (ACTION doUpdateLanguage) and
		// returns null. Callers must treat null as "not ready yet" and call again after the
		// service has stored content.
		if (sections == null || sections.size() == 0) {
			DebugLog.d(TAG, "Calling the server to get content for language "
					+ languageCode);
			Intent getContentIntent = new Intent(appContext,
					ContentIntentService.class);
			getContentIntent.putExtra("ACTION", "doUpdateLanguage");
			getContentIntent.putExtra("LANGUAGE_CODE", languageCode);
			appContext.startService(getContentIntent);
			return null;
		} else {
			// Sort sections, categories and sub-categories
			Collections.sort(sections, new SectionsComparator());
			for (Section section : sections) {
				if (section.categories != null && section.categories.size() > 0) {
					Collections.sort(section.categories,
							new CategoriesComparator());
					for (Category category : section.categories) {
						if (category.subCategories != null
								&& category.subCategories.size() > 0) {
							Collections.sort(category.subCategories,
									new SubCategoriesComparator());
						}
					}
				}
			}
		}
		return sections;
	}

	public static JsonObject getStaticContent(String propertyCode,
			String languageCode) {
		// Each call builds a fresh DataCacheHelper on appContext, as every store method here does.
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		return dbHelper.getStaticContent(propertyCode, languageCode);
	}

	public static void setOutletSettings(String propertyCode,
			int propertyVersionNumber, String outletCode,
			OutletSettings outletSettings) {

		// Recreates the map if it was ever set to null, so the put below cannot fail on a missing
		// map.
		if (mOutletSettingsMap == null) {
			mOutletSettingsMap = new HashMap<String, OutletSettings>();
		}
		// Memory is updated first, then the store row is written under the given property code and
		// version number.
		mOutletSettingsMap.put(outletCode, outletSettings);
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.insertOutletSettings(propertyCode, propertyVersionNumber,
				outletCode, outletSettings);
	}

	/**
	 * Uses the selected language; see the language overload for the merge and null rules.
	 */
	public static HomePageResponseDetailsHomepageContent getHomePageContent() {
		return getHomePageContent(LanguagesManager.getSelectedLanguageCode());
	}

	/**
	 * Stored registration is later read by getAssetRegistration, which getSections uses on the
	 * isGV() branch.
	 */
	public static void addAssetRegistration(
			RegisterAssetResponseDetailsAssetContent assetRegistration) {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.addAssetRegistration(assetRegistration);
	}

	/**
	 * Removes only the stored cart for this outlet; nothing in memory here holds carts.
	 */
	public static void clearCart(String outletCode) {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.clearCart(outletCode);
	}

	public static void deleteAssetRegistration() {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.deleteAssetRegistration();
	}

	/**
	 * Removes stored content tagged with the given property version; the in-memory maps are
	 * untouched by this call.
	 */
	public static void deleteContentForOldVersion(int oldPropertyVersion) {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.deleteContentForOldVersion(oldPropertyVersion);
	}

	/**
	 * In-memory user state goes first: user, conversations, orders and guest-only sections and
	 * home page maps. Then the stored user and guest data are removed. Standard content caches are
	 * kept.
	 */
	public static void deleteUser() {
		GuestManager.setUser(null);
		mConversations = null;
		mOrders = null;
		mGuestSectionsMap = new HashMap<String, ArrayList<Section>>();
		mHomePageContentByGuestData = new HashMap<String, HomePageResponseDetailsHomepageContent>();
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.deleteUser();
		dbHelper.clearGuestData();
	}

	/**
	 * Full store read with no caching; used by getCategoryItem as its fallback scan.
	 */
	private static ArrayList<CategoryItem> getAllCategoryItems() {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		ArrayList<CategoryItem> items = dbHelper.getAllCategoryItems();
		return items;
	}

	/**
	 * Full store read across all outlets and languages, used by getCategory on every call and by
	 * getSection as its last fallback.
	 */
	private static ArrayList<Section> getAllSections() {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		ArrayList<Section> items = dbHelper.getAllSections();
		return items;
	}

	/**
	 * The shared token buffer is filled from the APP_TOKEN preference only when it is empty. Later
	 * calls return the buffer without touching preferences.
	 */
	public static String getAppToken() {
		if (TextUtils.isEmpty(encryptedAppToken.toString())) {
			encryptedAppToken.append(getStringPreferences("APP_TOKEN"));
		}
		return encryptedAppToken.toString();
	}

	public static String getAppType() {
		return getStringPreferences("APP_TYPE");
	}

	/**
	 * Read from the store on each call, with no memory copy.
	 */
	public static RegisterAssetResponseDetailsAssetContent getAssetRegistration() {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		RegisterAssetResponseDetailsAssetContent assetRegistration = dbHelper
				.getAssetRegistration();
		return assetRegistration;
	}

	/**
	 * Loads CMS settings into the PropertyManager field that the polling getters also share. A
	 * null store result leaves the field null, so the store is read again next time.
	 */
	public static HotelCMSSettingsContent getCMSSettings() {
		if (PropertyManager.mHotelCMSSettings == null) {
			DataCacheHelper dbHelper = new DataCacheHelper(appContext);
			PropertyManager.mHotelCMSSettings = dbHelper.getCMSSettings();
		}
		return PropertyManager.mHotelCMSSettings;
	}

	/**
	 * Scans every stored section on each call, with no cache. A null outletCode searches all
	 * outlets, and the first match in store order wins.
	 */
	public static Category getCategory(String outletCode, String categoryCode) {
		DebugLog.d(TAG, "getCategory: " + categoryCode);

		ArrayList<Section> sections = getAllSections();
		if (sections != null) {
			for (Section sec : sections) {
				// setSectionsCategoryItems stamps property-wide sections with outlet "0", so
				// passing "0" restricts the search to those.
				if (outletCode != null && !sec.outletCode.equals(outletCode))
					continue;
				if (sec.categories != null && sec.categories.size() > 0) {
					for (Category cat : sec.categories) {
						if (cat.code.equals(categoryCode))
							return cat;
					}
				}
			}
		}
		return null;
	}

	/**
	 * The code cache is tried first and ignores outletCode. On a miss every stored item is cached
	 * by code until a match is found. The result is the item whose outlet equals outletCode, or
	 * else the last item seen with that code.
	 */
	public static CategoryItem getCategoryItem(String itemCode, String outletCode) {
		DebugLog.d(TAG, "getCategoryItem: " + itemCode);
		CategoryItem catItem = null;

		// A hit returns whichever item was last cached under the code. For example, if items
		// A/outlet 5 and A/outlet 7 were scanned in that order, the map holds A/outlet 7 for every
		// later outletCode.
		if (mCategoryItemsByCodeMap.get(itemCode) != null) {
			return mCategoryItemsByCodeMap.get(itemCode);
		}

		ArrayList<CategoryItem> items = getAllCategoryItems();
		if (items != null) {
			for (CategoryItem item : items) {
				// The early return below stops this loop, so items after the match are not cached
				// by this call.
				mCategoryItemsByCodeMap.put(item.code, item);
				if (item.code != null && item.code.equals(itemCode)) {
					catItem = item;
					// A missing outlet code is normalised to "0" on the cached object itself,
					// which matches the property-wide outlet code used by
					// setSectionsCategoryItems.
					if (item.outletCode == null)
						item.outletCode = "0";
					if (item.outletCode.equals(outletCode)) {
						return item;
					}
				}
			}
		}
		return catItem;
	}

	/**
	 * The memory cache is keyed by section code only. A null store result is not cached, so the
	 * store is retried next call.
	 */
	public static ArrayList<CategoryItem> getCategoryItems(String outletCode,
			String sectionCode) {
		ArrayList<CategoryItem> items = mCategoryItemsMap.get(sectionCode);
		if (items != null) {
			return items;
		}
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		items = dbHelper.getCategoryItems(outletCode, sectionCode);
		if (items != null) {
			mCategoryItemsMap.put(sectionCode, items);
		}
		return items;
	}

	/**
	 * Reads config.syncSettings.versionPollingIntervalInMins. Values below 1 are clamped to 1, for
	 * example 0 becomes 1. Any missing level, missing key (Gson returns null, then getAsInt
	 * throws) or non-object element ends in the catch and gives 15.
	 */
	public static int getContentPollingFrequencyInMinutes() {
		try {
			JsonObject mobilSettings = ContentManager
					.getMobileConfigurationSettings();
			if (mobilSettings != null) {
				JsonObject configSettings = (JsonObject) mobilSettings
						.get("config");
				if (configSettings != null) {
					JsonObject syncSettingsObject = (JsonObject) configSettings
							.get("syncSettings");
					if (syncSettingsObject != null) {
						int contentPollingFrequency = syncSettingsObject.get(
								"versionPollingIntervalInMins").getAsInt();
						if (contentPollingFrequency < 1) {
							contentPollingFrequency = 1;
						}
						return contentPollingFrequency;
					}
				}
			}
		} catch (Exception e) {
		}
		return 15;
	}

	/**
	 * The content session token is the shared BaseManager token.
	 */
	public static String getContentSessionToken() {
		return BaseManager.getToken();
	}

	/**
	 * Zero doubles as "unloaded", so a stored value of 0 means preferences are read on every call.
	 */
	public static int getContentVersionNumber() {
		if (mContentVersionNumber == 0) {
			mContentVersionNumber = getIntPreferences("CONTENT_VERSION_NUMBER");
		}
		return mContentVersionNumber;
	}

	/**
	 * Uses the CMS messagePollingInterval when settings exist and the value is positive; otherwise
	 * returns 1.
	 */
	public static int getConversationsPollingFrequencyInMinutes() {
		if (PropertyManager.mHotelCMSSettings == null) {
			DataCacheHelper dbHelper = new DataCacheHelper(appContext);
			PropertyManager.mHotelCMSSettings = dbHelper.getCMSSettings();
		}
		if (PropertyManager.mHotelCMSSettings != null
				&& PropertyManager.mHotelCMSSettings.messagePollingInterval > 0) {
			return PropertyManager.mHotelCMSSettings.messagePollingInterval;
		}
		return 1;
	}

	/**
	 * Read from the store on each call; saveForecast writes it.
	 */
	public static ForecastResponseDetailsForecastContent getForecast() {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		return dbHelper.getForecast();
	}

	/**
	 * A null store result is stored in mConversations, so the store is read again until it returns
	 * a list.
	 */
	public static ArrayList<Conversation> getGuestConversations() {
		if (mConversations != null) {
			return mConversations;
		} else {
			DataCacheHelper dbHelper = new DataCacheHelper(appContext);
			mConversations = dbHelper.getGuestConversations();
			return mConversations;
		}
	}

	/**
	 * The stored list is sorted once on load; later additions by the save methods manage their own
	 * order.
	 */
	public static ArrayList<OrderHistoryItem> getGuestOrderHistory() {
		if (mOrders != null) {
			return mOrders;
		} else {
			DataCacheHelper dbHelper = new DataCacheHelper(appContext);
			mOrders = dbHelper.getGuestOrderHistory();
			Collections.sort(mOrders, new OrderHistoryDateTimeComparator());
			return mOrders;
		}
	}

	public static GuestProfileResponseDetailsProfileContent getGuestProfile() {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		return dbHelper.getGuestProfile();
	}

	/**
	 * A null mHotelCMSSettings after the store read throws inside the try and returns null, as
	 * does a value that is not a JsonObject. A null field casts to null.
	 */
	public static JsonObject getMobileConfigurationSettings() {
		try {
			if (PropertyManager.mHotelCMSSettings == null) {
				DataCacheHelper dbHelper = new DataCacheHelper(appContext);
				PropertyManager.mHotelCMSSettings = dbHelper.getCMSSettings();
			}
			return (JsonObject) PropertyManager.mHotelCMSSettings.mobileConfigurationSettings;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Read fresh from the store on each call, separate from the mOrders cache.
	 */
	private static ArrayList<OrderHistoryItem> getNonVerifiedGuestOrderHistory() {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		ArrayList<OrderHistoryItem> orders = dbHelper
				.getNonVerifiedGuestOrderHistory();
		return orders;
	}

	/**
	 * Loads conversations if needed, then sums getUnreadMessages over all of them. The result is 0
	 * when there are none.
	 */
	public static int getNumberOfUnreadMessages() {
		if (mConversations == null) {
			ContentManager.getGuestConversations();
		}
		int numOfUnreadMessages = 0;
		if (mConversations != null && mConversations.size() > 0) {
			for (Conversation conversation : mConversations) {
				numOfUnreadMessages += conversation.getUnreadMessages();
			}
		}
		return numOfUnreadMessages;
	}

	/**
	 * Linear search over the selected-language outlets; outlet codes must be non-null for equals.
	 */
	public static Outlet getOutlet(String outletCode) {
		ArrayList<Outlet> outlets = getOutlets();
		if (outlets != null) {
			for (Outlet outlet : outlets) {
				if (outlet.code.equals(outletCode)) {
					return outlet;
				}
			}
		}

		// Not cached yet: ask the service to fetch the outlet content
		Intent getContentIntent = new Intent(appContext,
				ContentIntentService.class);
		getContentIntent.putExtra("ACTION", "getOutletContent");
		getContentIntent.putExtra("OUTLET_CODE", outletCode);
		appContext.startService(getContentIntent);

		return null;
	}

	public static ArrayList<DeliveryLocationArea> getOutletDeliveryAreas(
			String outletCode) {
		// A cached null reads back as a miss, so an outlet with no stored areas is queried again
		// on every call.
		ArrayList<DeliveryLocationArea> deliveryLocationAreas = mOutletDeliveryLocationAreasMap
				.get(outletCode);
		if (deliveryLocationAreas != null) {
			return deliveryLocationAreas;
		}
		DataCacheHelper dataCacheHelper = new DataCacheHelper(appContext);
		deliveryLocationAreas = dataCacheHelper
				.getOutletDeliveryAreas(outletCode);
		mOutletDeliveryLocationAreasMap
				.put(outletCode, deliveryLocationAreas);
		return deliveryLocationAreas;
	}

	public static OutletSettings getOutletSettings(String outletCode) {

		// A store result of null is also put into the map, and reads back as a miss next time.
		OutletSettings outletSettings = mOutletSettingsMap.get(outletCode);
		if (outletSettings != null) {
			return outletSettings;
		}

		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		outletSettings = dbHelper.getOutletSettings(outletCode);
		mOutletSettingsMap.put(outletCode, outletSettings);
		return outletSettings;
	}

	/**
	 * The cache is keyed by the selected language. The store read takes no language argument, and
	 * its result is not put into mOutletsMap.
	 */
	public static ArrayList<Outlet> getOutlets() {
		String selLanguageCode = LanguagesManager.getSelectedLanguageCode();
		ArrayList<Outlet> outlets = mOutletsMap.get(selLanguageCode);
		if (outlets != null) {
			return outlets;
		} else {
			DataCacheHelper dbHelper = new DataCacheHelper(appContext);
			outlets = dbHelper.getOutlets();
			// A null store result starts a download (ACTION getOutlets) and null is returned. An
			// empty list is returned as is, without a download.
			if (outlets == null) {
				// Nothing cached: ask the service to fetch the outlets
				Intent getContentIntent = new Intent(appContext,
						ContentIntentService.class);
				getContentIntent.putExtra("ACTION", "getOutlets");
				appContext.startService(getContentIntent);
			} else if (outlets.size() > 0) {
				Collections.sort(outlets, new OutletsComparator());
			}
			return outlets;
		}
	}

	/**
	 * Cached after the first non-empty preference read; setPropertyCode keeps memory and
	 * preference in step.
	 */
	public static String getPropertyCode() {
		if (TextUtils.isEmpty(mPropertyCode)) {
			mPropertyCode = getStringPreferences("PROPERTY_CODE");
		}
		return mPropertyCode;
	}

	/**
	 * Only when settings are first loaded are they copied into the derived PropertyManager fields.
	 * setPropertySettings does the same copy when new settings arrive.
	 */
	public static HotelPropertySettingsContent getPropertySettings() {
		if (PropertyManager.mPropertySettings == null) {
			DataCacheHelper dbHelper = new DataCacheHelper(appContext);
			PropertyManager.mPropertySettings = dbHelper.getPropertySettings();
			setPropertySettingsInMemory();
		}
		return PropertyManager.mPropertySettings;
	}

	/**
	 * Same lookup and clamping as the content interval but for roomCheckInPollingIntervalInMins,
	 * falling back to 5 on any failure.
	 */
	public static int getRoomCheckInPollingFrequencyInMinutes() {
		try {
			JsonObject mobilSettings = ContentManager
					.getMobileConfigurationSettings();
			if (mobilSettings != null) {
				JsonObject configSettings = (JsonObject) mobilSettings
						.get("config");
				if (configSettings != null) {
					JsonObject syncSettingsObject = (JsonObject) configSettings
							.get("syncSettings");
					if (syncSettingsObject != null) {
						int roomPollingFrequency = syncSettingsObject.get(
								"roomCheckInPollingIntervalInMins").getAsInt();
						if (roomPollingFrequency < 1) {
							roomPollingFrequency = 1;
						}
						return roomPollingFrequency;
					}
				}
			}
		} catch (Exception e) {
		}
		return 5;
	}

	/**
	 * Lookup order is the code cache, then the selected-language standard and guest sections, then
	 * all stored sections. Each section scanned is cached by code; an early return leaves later
	 * ones uncached.
	 */
	public static Section getSection(String sectionCode) {
		if (mSectionsByCodeMap.get(sectionCode) != null) {
			return mSectionsByCodeMap.get(sectionCode);
		} else {
			// This may start the language download service and return null when nothing is stored,
			// in which case the full-store scan below still runs.
			ArrayList<Section> sections = getSections(null);
			if (sections != null) {
				for (Section section : sections) {
					mSectionsByCodeMap.put(section.code, section);
					if (section.code.equals(sectionCode)) {
						return section;
					}
				}
			}

			ArrayList<Section> mSections = getAllSections();
			if (mSections != null) {
				for (Section section : mSections) {
					mSectionsByCodeMap.put(section.code, section);
					if (section.code.equals(sectionCode)) {
						return section;
					}
				}
			}
		}
		return null;
	}

	public static User getUser() {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		return dbHelper.getUser();
	}

	/**
	 * Same lookup and clamping as the content interval but for weatherPollingIntervalInMins, with
	 * a fallback of 15.
	 */
	public static int getWeatherPollingFrequencyInMinutes() {
		try {
			JsonObject mobilSettings = ContentManager
					.getMobileConfigurationSettings();
			if (mobilSettings != null) {
				JsonObject configSettings = (JsonObject) mobilSettings
						.get("config");
				if (configSettings != null) {
					JsonObject syncSettingsObject = (JsonObject) configSettings
							.get("syncSettings");
					if (syncSettingsObject != null) {
						int weatherPollingFrequency = syncSettingsObject.get(
								"weatherPollingIntervalInMins").getAsInt();
						if (weatherPollingFrequency < 1) {
							weatherPollingFrequency = 1;
						}
						return weatherPollingFrequency;
					}
				}
			}
		} catch (Exception e) {
		}
		return 15;
	}

	public static void initialize(Context context, String propertyCode,
			String appToken, GuestManager.APP_TYPE appType, boolean guestVerification) throws Exception {
		// appContext is set before anything else because every DataCacheHelper and the database
		// setup use it. It stays set even if validation below throws.
		appContext = context;
		DatabaseHelper dbHelper = new DatabaseHelper(context);
		dbHelper.initInstance(context);

		// Validation runs before any preference is written, so a missing token or property code
		// leaves the stored values from earlier runs in place.
		if (TextUtils.isEmpty(appToken))
			throw new Exception("Missing App token");
		if (TextUtils.isEmpty(propertyCode))
			throw new Exception("Missing Property code");

		// Persists the property code, app token, isGV flag and app type for later reads by the
		// getters.
		ContentManager.setPropertyCode(propertyCode);
		ContentManager.setAppToken(appToken);
		ContentManager.setGV(guestVerification);
		ContentManager.setAppType(appType);
	}

	public static void insertGuestProfile(
			GuestProfileResponseDetailsProfileContent guestProfile) {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.insertGuestProfile(guestProfile);
	}

	public static boolean isFnB() {
		return getBooleanPreferences("IS_FnB");
	}

	public static boolean isGV() {
		return getBooleanPreferences("IS_GV");
	}

	/**
	 * Only the translation static content map is released; the other maps in this class are kept.
	 */
	public static void onLowMemory() {
		TranslationUtils.mStaticContentData = new HashMap<>();
	}

	/**
	 * Clears the shared BaseManager token.
	 */
	public static void resetContentSessionToken() {
		setContentSessionToken(null);
	}

	/**
	 * Both memory and preference become 0. Because 0 is the unloaded marker,
	 * getContentVersionNumber reads the preference again on each call afterwards.
	 */
	public static void resetContentVersionNumber() {
		mContentVersionNumber = 0;
		saveIntPreferences("CONTENT_VERSION_NUMBER", 0);
	}

	/**
	 * Order matters: version and token are cleared, the default language is set, and deleteUser
	 * clears guest state and stored guest data. Every map is then replaced with a new instance
	 * rather than cleared, so code still holding an old map reference keeps seeing old data.
	 */
	public static void resetPropertyData() {
		ContentManager.resetContentVersionNumber();
		ContentManager.resetContentSessionToken();
		LanguagesManager.setDefaultLanguage();
		ContentManager.deleteUser();
		mStandardSectionsMap = new HashMap<String, ArrayList<Section>>();
		mGuestSectionsMap = new HashMap<String, ArrayList<Section>>();

		mHomePageContentData = new HashMap<String, HomePageResponseDetailsHomepageContent>();
		mHomePageContentByGuestData = new HashMap<String, HomePageResponseDetailsHomepageContent>();
		mCategoryItemsMap = new HashMap<String, ArrayList<CategoryItem>>();
		mOutletsMap = new HashMap<String, ArrayList<Outlet>>();
		mSectionsByCodeMap = new HashMap<String, Section>();
		mCategoryItemsByCodeMap = new HashMap<String, CategoryItem>();
		mOutletSettingsMap = new HashMap<String, OutletSettings>();
		mOutletDeliveryLocationAreasMap = new HashMap<String, ArrayList<DeliveryLocationArea>>();

		mConversations = null;
		mOrders = null;
		// An empty property code is also written to preferences.
		ContentManager.setPropertyCode("");
	}

	/**
	 * Returns every stored cart, across outlets.
	 */
	public static ArrayList<ShoppingCart> restoreCart() {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		return dbHelper.getAllCarts();
	}

	public static Map<String, ArrayList<NonVerifiedGuestField>> restoreNonVerifiedGuestFields() {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		return dbHelper.getAllNonVerifiedGuestFields();
	}

	/**
	 * The cart is stored tagged with the current property code, selected language and content
	 * version.
	 */
	public static void saveCart(String outletCode, ShoppingCart cart) {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.saveCart(ContentManager.getPropertyCode(),
				LanguagesManager.getSelectedLanguageCode(),
				ContentManager.getContentVersionNumber(), outletCode, cart);
	}

	public static void saveForecast(ForecastResponseDetailsForecastContent forecast) {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.insertForecast(forecast);
	}

	/**
	 * content must be non-null, since its list is read before the try block. Messages inside each
	 * conversation and then the conversations themselves are sorted in place before the store
	 * write.
	 */
	public static void saveGuestConversations(
			ConversationsResponseDetailsContent content) {
		mConversations = content.conversations;
		try {
			if (mConversations != null && mConversations.size() > 0) {
				for (Conversation c : mConversations) {
					if (c.messages != null && c.messages.size() > 0) {
						Collections.sort(c.messages,
								new MessagesDateTimeComparator());
					}
				}
				Collections.sort(mConversations,
						new ConversationsDateTimeComparator());
			}
			DataCacheHelper dbHelper = new DataCacheHelper(appContext);
			dbHelper.saveGuestConversations(content);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The memory list becomes stored non-verified orders plus the response orders, sorted
	 * together. Only the response is written to the store. content.orders must be non-null for
	 * addAll.
	 */
	public static void saveGuestOrderHistory(
			OrderHistoryResponseDetailsGetOrdersContent content) {
		if (content != null) {
			mOrders = getNonVerifiedGuestOrderHistory();
			if (mOrders == null)
				mOrders = new ArrayList<OrderHistoryItem>();
			mOrders.addAll(content.orders);
			Collections.sort(mOrders, new OrderHistoryDateTimeComparator());

			DataCacheHelper dbHelper = new DataCacheHelper(appContext);
			dbHelper.saveGuestOrderHistory(content);
		}
	}

	/**
	 * Stored tagged with the current property code, selected language and content version, like
	 * saveCart.
	 */
	public static void saveNonVerifiedGuestFields(String outletCode,
			ArrayList<NonVerifiedGuestField> guestFields) {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.saveNonVerifiedGuestFields(ContentManager.getPropertyCode(),
				LanguagesManager.getSelectedLanguageCode(),
				ContentManager.getContentVersionNumber(), outletCode,
				guestFields);
	}

	public static void saveNonVerifiedGuestOrderHistory(
			OrderHistoryResponseDetailsGetOrdersContent orderHistoryResponse) {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.saveNonVerifiedGuestOrderHistory(orderHistoryResponse);
		// Clearing mOrders makes the next getGuestOrderHistory call rebuild the list from the
		// store.
		mOrders = null;
	}

	/**
	 * Builds one order history entry from a cart and adds it to the stored non-verified history. A
	 * null cart or item list does nothing.
	 */
	public static void saveNonVerifiedOrder(ShoppingCart cart, String orderId) {
		if (cart == null || cart.items == null) {
			return;
		}
		OrderHistoryItem item = new OrderHistoryItem();
		item.id = orderId;
		item.code = null;
		item.outletCode = cart.outletCode;
		item.outletName = cart.outletName;
		item.serviceCharge = cart.serviceCharge;
		item.tax = cart.tax;
		item.total = cart.total;

		// Both timestamps are filled only when the outlet has a delivery time; otherwise they stay
		// unset.
		if (CartManager.getDeliveryTime(cart.outletCode) != null) {
			// UTC with milliseconds and a literal T, so 14:05:09.123 UTC formats as HH:mm:ss.SSS
			// giving "14:05:09.123" after the date part.
			DateFormat df = new SimpleDateFormat(
					"yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
			df.setTimeZone(TimeZone.getTimeZone("UTC"));
			item.deliveryDateTimeUtc = df.format(CartManager.getDeliveryTime(cart.outletCode));
			item.createdDateTimeUtc = df.format(new Date());
		}
		// A chosen named delivery location takes precedence. Otherwise option 1 uses the
		// translated my-room label and option 2 the pick-up label. Any other option leaves the
		// location unset.
		if (CartManager.mDeliveryLocationMap.get(item.outletCode) != null) {
			item.deliveryLocation = CartManager.mDeliveryLocationMap
					.get(item.outletCode).name;
		} else if (CartManager.getDeliveryLocationOption(cart.outletCode) == 1) {
			item.deliveryLocation = TranslationUtils
					.getTranslatedString("valet_shared_label.my_room");
		} else if (CartManager.getDeliveryLocationOption(cart.outletCode) == 2) {
			item.deliveryLocation = TranslationUtils
					.getTranslatedString("valet_product_label.pick_up");
		}
		item.guestComment = cart.comments;
		item.status = null;
		item.items = new ArrayList<OrderItem>();
		for (ShoppingCartItem shoppingCartItem : cart.items) {
			// Null cart entries and entries without an item are skipped rather than failing the
			// whole order.
			if (shoppingCartItem == null || shoppingCartItem.item == null) {
				continue;
			}
			OrderItem orderItem = new OrderItem();
			orderItem.code = shoppingCartItem.item.code;
			orderItem.price = shoppingCartItem.item.price;
			orderItem.quantity = shoppingCartItem.quantity;
			orderItem.name = shoppingCartItem.item.name;
			orderItem.type = shoppingCartItem.item.type;
			orderItem.comments = shoppingCartItem.comments;
			if (shoppingCartItem.item.modifiers != null
					&& shoppingCartItem.item.modifiers.size() > 0) {
				orderItem.modifiers = new ArrayList<OrderItemModifier>();
				for (Modifier mod : shoppingCartItem.item.modifiers) {
					OrderItemModifier orderItemModifier = new OrderItemModifier();
					orderItemModifier.code = mod.code;
					orderItemModifier.name = mod.name;
					orderItemModifier.options = new ArrayList<OrderItemModifierOption>();

					// Check modifier type
					if (mod.type != null && mod.type.toLowerCase().contains("text")
							&& !TextUtils.isEmpty(mod.value)) {
						OrderItemModifierOption modOpt = new OrderItemModifierOption();
						modOpt.name = mod.value;
						orderItemModifier.options.add(modOpt);
					} else {
						orderItemModifier.orderItemCode = mod.parentModifierOptionCode;
						if (mod.modifierOptions != null && mod.modifierOptions.size() > 0) {
							for (ModifierOption modifierOption : mod.modifierOptions) {
								if (modifierOption.quantity > 0) {
									OrderItemModifierOption modOpt;
									// Each selected option is added once per unit of quantity; for
									// example, quantity 3 yields three identical entries, and
									// quantity 0 yields none.
									for (int i = 0; i < modifierOption.quantity; i++) {
										modOpt = new OrderItemModifierOption();
										modOpt.code = modifierOption.code;
										modOpt.name = modifierOption.name;
										modOpt.price = modifierOption.price;
										modOpt.orderItemModifierCode = modifierOption.modifierOptionCode;
										orderItemModifier.options.add(modOpt);
									}
								}
							}
						}
					}
					orderItem.modifiers.add(orderItemModifier);
				}
			}
			item.items.add(orderItem);
		}
		if (mOrders == null) {
			mOrders = new ArrayList<OrderHistoryItem>();
		}

		mOrders.add(0, item);

		// Save
		ArrayList<OrderHistoryItem> visibleOrders = getNonVerifiedGuestOrderHistory();
		if (visibleOrders == null) {
			visibleOrders = new ArrayList<OrderHistoryItem>();
		}
		visibleOrders.add(0, item);

		OrderHistoryResponseDetailsGetOrdersContent content = new OrderHistoryResponseDetailsGetOrdersContent();
		content.orders = visibleOrders;
		// This write also sets mOrders to null, so the next getGuestOrderHistory call rebuilds the
		// list from the store.
		saveNonVerifiedGuestOrderHistory(content);
	}

	/**
	 * Builds one history entry from ServiceManager's current service item. Without a request, its
	 * item, or a current service item, nothing is saved.
	 */
	public static void saveNonVerifiedServiceRequest(ServiceRequestDetails serviceRequest, String orderId) {
		if (serviceRequest == null || serviceRequest.item == null) {
			return;
		}
		if (ServiceManager.getServiceItem() == null) {
			return;
		}
		OrderHistoryItem item = new OrderHistoryItem();
		item.id = orderId;
		item.code = ServiceManager.getServiceItem().code;
		item.outletCode = ServiceManager.getServiceItem().outletCode;
		// getOutlet may start an outlet download and return null; the outlet name is then left
		// unset.
		if (ContentManager.getOutlet(ServiceManager.getServiceItem().outletCode) != null) {
			item.outletName = ContentManager.getOutlet(ServiceManager
					.getServiceItem().outletCode).name;
		}
		// Service requests carry no service charge or tax, so the total is just the item price.
		item.serviceCharge = 0;
		item.tax = 0;
		item.total = ServiceManager.getServiceItem().price;

		// Unlike cart orders, both timestamps are always set; with no chosen delivery time,
		// delivery defaults to now.
		Date deliveryDate = new Date();
		if (ServiceManager.getDeliveryTime() != null) {
			deliveryDate = ServiceManager.getDeliveryTime();
		}

		DateFormat df = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
		df.setTimeZone(TimeZone.getTimeZone("UTC"));
		item.deliveryDateTimeUtc = df.format(deliveryDate);
		item.createdDateTimeUtc = df.format(new Date());

		// The location is always the translated my-room label for service requests.
		item.deliveryLocation = TranslationUtils
				.getTranslatedString("valet_shared_label.my_room");
		item.guestComment = serviceRequest.item.comments;
		item.status = null;
		item.items = new ArrayList<OrderItem>();

		OrderItem orderItem = new OrderItem();
		orderItem.code = ServiceManager.getServiceItem().code;
		orderItem.price = ServiceManager.getServiceItem().price;
		// Quantity is fixed at 1, and the guest's comment goes on the order rather than the line
		// item.
		orderItem.quantity = 1;
		orderItem.name = ServiceManager.getServiceItem().name;
		orderItem.type = ServiceManager.getServiceItem().type;
		orderItem.comments = "";
		if (ServiceManager.getServiceItem().modifiers != null
				&& ServiceManager.getServiceItem().modifiers.size() > 0) {
			orderItem.modifiers = new ArrayList<OrderItemModifier>();
			for (Modifier mod : ServiceManager.getServiceItem().modifiers) {
				OrderItemModifier orderItemModifier = new OrderItemModifier();
				orderItemModifier.code = mod.code;
				orderItemModifier.name = mod.name;
				orderItemModifier.options = new ArrayList<OrderItemModifierOption>();

				// Check modifier type
				if (mod.type != null && mod.type.toLowerCase().contains("text")
						&& !TextUtils.isEmpty(mod.value)) {
					OrderItemModifierOption modOpt = new OrderItemModifierOption();
					modOpt.name = mod.value;
					orderItemModifier.options.add(modOpt);
				} else {
					orderItemModifier.orderItemCode = mod.parentModifierOptionCode;
					if (mod.modifierOptions != null && mod.modifierOptions.size() > 0) {
						for (ModifierOption modifierOption : mod.modifierOptions) {
							if (modifierOption.quantity > 0) {
								OrderItemModifierOption modOpt;
								for (int i = 0; i < modifierOption.quantity; i++) {
									modOpt = new OrderItemModifierOption();
									modOpt.code = modifierOption.code;
									modOpt.name = modifierOption.name;
									modOpt.price = modifierOption.price;
									modOpt.orderItemModifierCode = modifierOption.modifierOptionCode;
									orderItemModifier.options.add(modOpt);
								}
							}
						}
					}
				}
				orderItem.modifiers.add(orderItemModifier);
			}
		}
		item.items.add(orderItem);

		if (mOrders == null) {
			mOrders = new ArrayList<OrderHistoryItem>();
		}
		mOrders.add(0, item);

		// Save
		ArrayList<OrderHistoryItem> visibleOrders = getNonVerifiedGuestOrderHistory();
		if (visibleOrders == null) {
			visibleOrders = new ArrayList<OrderHistoryItem>();
		}
		visibleOrders.add(0, item);

		OrderHistoryResponseDetailsGetOrdersContent content = new OrderHistoryResponseDetailsGetOrdersContent();
		content.orders = visibleOrders;
		saveNonVerifiedGuestOrderHistory(content);
	}

	public static void saveUser(User user) {
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.saveUser(user);
	}

	private static void setAppToken(String appToken) {
		// The shared buffer is emptied in place and refilled, so getAppToken sees the new value
		// without reading preferences.
		if (encryptedAppToken.length() != 0) {
			encryptedAppToken.delete(0, encryptedAppToken.length());
		}
		encryptedAppToken.append(appToken);
		saveStringPreferences("APP_TOKEN", appToken);
	}

	private static void setAppType(GuestManager.APP_TYPE appType) {
		// Saved by enum constant name, which getAppType returns as a string.
		saveStringPreferences("APP_TYPE", appType.name());
	}

	public static void setCMSSettings(String propertyCode,
			int propertyVersionNumber, HotelCMSSettingsContent cmsSettings) {
		// The shared PropertyManager field is replaced before the store write, so polling getters
		// see the new values at once.
		PropertyManager.mHotelCMSSettings = cmsSettings;
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.insertCMSSettings(propertyCode, propertyVersionNumber,
				cmsSettings);
	}

	public static void setCartSettings(String propertyCode,
			int propertyVersionNumber, HotelCartSettingsContent cartSettings) {
		// Store only; nothing in memory holds cart settings here.
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.insertCartSettings(propertyCode, propertyVersionNumber,
				cartSettings);
	}

	public static void setContentSessionToken(String contentSessionToken) {
		BaseManager.setToken(contentSessionToken);
	}

	/**
	 * Memory and preference are updated together; setOutlets calls this after storing outlets.
	 */
	public static void setContentVersionNumber(int contentVersionNumber) {
		mContentVersionNumber = contentVersionNumber;
		saveIntPreferences("CONTENT_VERSION_NUMBER", contentVersionNumber);
	}

	public static void setDraftVersion(boolean isDraftVersion) {
		saveBooleanPreferences("DRAFT_VERSION", isDraftVersion);
	}

	public static void setFnB(boolean isFnB) {
		saveBooleanPreferences("IS_FnB", isFnB);
	}

	public static void setGV(boolean isGV) {
		saveBooleanPreferences("IS_GV", isGV);
	}

	public static void setGXPCurrentVersion(int version) {
		saveIntPreferences("GXP_CURRENT_VERSION_NUMBER", version);
	}

	public static void setHomePageContent(String languageCode,
			int versionNumber,
			HomePageResponseDetailsHomepageContent homePageContentData) {
		// Memory first, then the store row tagged with the current property code and the given
		// version.
		mHomePageContentData.put(languageCode, homePageContentData);
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.insertHomePageContent(ContentManager.getPropertyCode(),
				languageCode, versionNumber, homePageContentData);
	}

	public static void setHomePageContentByGuest(String languageCode,
			int versionNumber,
			HomePageResponseDetailsHomepageContent homePageContentByGuestData) {
		// Memory first, then the store row, mirroring setHomePageContent for guest content.
		mHomePageContentByGuestData.put(languageCode,
				homePageContentByGuestData);
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.insertHomePageContentByGuest(ContentManager.getPropertyCode(),
				languageCode, versionNumber, homePageContentByGuestData);
	}

	public static void setOutletDeliveryAreas(
			String propertyCode,
			String languageCode,
			int versionNumber,
			String outletCode,
			OutletDeliveryLocationsResponseDetailsLocationsContent deliveryLocationsContent) {
		// Store only. A list already cached in mOutletDeliveryLocationAreasMap for this outlet
		// stays in use until resetPropertyData.
		if (deliveryLocationsContent != null) {
			DataCacheHelper dataCacheHelper = new DataCacheHelper(appContext);
			dataCacheHelper.insertDeliveryAreas(propertyCode, languageCode,
					versionNumber, outletCode, deliveryLocationsContent);
		}
	}

	public static void setOutlets(String languageCode, int versionNumber,
			OutletsResponseDetailsOutletsContent outletsContent) {
		// Only a non-empty outlet list is cached, stored and used to set the content version. An
		// empty or null response leaves all three unchanged.
		if (outletsContent != null && outletsContent.outlets != null && outletsContent.outlets.size() > 0) {
			mOutletsMap.put(languageCode, outletsContent.outlets);
			DataCacheHelper dbHelper = new DataCacheHelper(appContext);
			dbHelper.insertOutlets(ContentManager.getPropertyCode(), languageCode,
					versionNumber, outletsContent);
			ContentManager.setContentVersionNumber(versionNumber);
		}
	}

	public static void setPropertyCode(String propertyCode) {
		mPropertyCode = propertyCode;
		saveStringPreferences("PROPERTY_CODE", propertyCode);
	}

	public static void setPropertySettings(String propertyCode,
			int propertyVersionNumber, HotelPropertySettingsContent propertySettings) {
		// Memory, then store, then the derived PropertyManager fields, so readers see consistent
		// values once this returns.
		PropertyManager.mPropertySettings = propertySettings;
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.insertPropertySettings(propertyCode, propertyVersionNumber,
				propertySettings);
		setPropertySettingsInMemory();
	}

	/**
	 * Copies name, city, coordinates, currency, time zone, decimals and metrics into
	 * PropertyManager. Nothing happens when settings are null.
	 */
	private static void setPropertySettingsInMemory() {
		if (PropertyManager.mPropertySettings != null) {
			PropertyManager.mPropertyName = PropertyManager.mPropertySettings.hotelName;
			PropertyManager.mPropertyCityName = PropertyManager.mPropertySettings.hotelCityName;
			PropertyManager.mCurrentLocationLat = PropertyManager.mPropertySettings.latitude;
			PropertyManager.mCurrentLocationLng = PropertyManager.mPropertySettings.longitude;
			PropertyManager.mDefaultCurrencySymbol = PropertyManager.mPropertySettings.currencySymbol;
			PropertyManager.mTimeZone = PropertyManager.mPropertySettings.timezone;
			if (PropertyManager.mTimeZone != null) {
				// Changes the process-wide default time zone, which affects later date formatting
				// that does not set its own zone.
				TimeZone.setDefault(TimeZone.getTimeZone(PropertyManager.mTimeZone));
			}
			PropertyManager.mNumberOfDecimals = PropertyManager.mPropertySettings.numberOfDecimals;
			// Negative decimal counts fall back to 2; 0 is kept, for example -1 becomes 2.
			if (PropertyManager.mNumberOfDecimals < 0) {
				PropertyManager.mNumberOfDecimals = 2;
			}
			PropertyManager.mMetricsFormat = PropertyManager.mPropertySettings.metricsFormat;
		}
	}

	/**
	 * Normalises null lists and an empty outlet code to "0", then stamps property, outlet and
	 * section codes down the tree. For an item whose categoryCode matches a category without
	 * sub-categories, fromPrice is set to getBasePrice(). Item categoryCode values must be
	 * non-null because equals is called on them.
	 */
	public static void setSectionsCategoryItems(String languageCode, int versionNumber,
			String outletCode, SectionsResponseDetailsSectionsContent sectionsCategoryItemsData,
			int sectionType) {
		if (sectionsCategoryItemsData != null) {
			if (sectionsCategoryItemsData.sections == null)
				sectionsCategoryItemsData.sections = new ArrayList<Section>();
			if (sectionsCategoryItemsData.categoryItems == null)
				sectionsCategoryItemsData.categoryItems = new ArrayList<CategoryItem>();
			if (TextUtils.isEmpty(outletCode))
				outletCode = "0";

			for (Section section : sectionsCategoryItemsData.sections) {
				section.propertyCode = ContentManager.getPropertyCode();
				section.outletCode = outletCode;
				// categories
				if (section.categories != null && section.categories.size() > 0) {
					for (Category category : section.categories) {
						category.sectionCode = section.code;
						// subcategories
						if (category.subCategories != null
								&& category.subCategories.size() > 0) {
							for (SubCategory subCategory : category.subCategories) {
								// Every item is scanned for every sub-category, so the cost grows
								// with sub-categories times items. Items found here get outlet and
								// section codes but no fromPrice.
								for (CategoryItem item : sectionsCategoryItemsData.categoryItems) {
									if (item.categoryCode
											.equals(subCategory.code)) {
										item.outletCode = outletCode;
										item.sectionCode = section.code;
									}
								}
							}
						}
						// items in categories
						else {
							// Example: a category with no sub-categories and an item with a
							// matching categoryCode gets the outlet and section codes and
							// fromPrice equal to its base price.
							for (CategoryItem item : sectionsCategoryItemsData.categoryItems) {
								if (item.categoryCode.equals(category.code)) {
									item.outletCode = outletCode;
									item.sectionCode = section.code;
									float basePrice = item.getBasePrice();
									item.fromPrice = basePrice;
								}
							}
						}
					}
				}
			}
			// Only property-wide sections are cached in memory, with type 0 as standard and any
			// other type as guest. Per-outlet sections are read from the store by getSections each
			// time.
			if (outletCode.equals("0")) {
				if (sectionType == 0) {
					mStandardSectionsMap.put(languageCode,
							sectionsCategoryItemsData.sections);
				} else {
					mGuestSectionsMap.put(languageCode,
							sectionsCategoryItemsData.sections);
				}
			}
		}

		// The store write runs even when the data is null, receiving the null content and the
		// original outlet code.
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.insertSectionsCategoryItems(ContentManager.getPropertyCode(),
				languageCode, versionNumber, outletCode,
				sectionsCategoryItemsData, sectionType);
	}

	public static void setStaticContent(String languageCode,
			int versionNumber, JsonObject staticContent) {
		// The translation map is updated first so translated strings change at once, then the
		// store row is written under the current property code.
		TranslationUtils.mStaticContentData.put(languageCode, staticContent);
		DataCacheHelper dbHelper = new DataCacheHelper(appContext);
		dbHelper.insertStaticContent(ContentManager.getPropertyCode(),
				languageCode, versionNumber, staticContent);
	}
}
