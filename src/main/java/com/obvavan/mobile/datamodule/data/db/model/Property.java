/*
 * Holds one property record that Gson fills from JSON and ORMLite stores in the Property table,
 * together with its information pages, chat channels and chat availability rows. Each of those
 * three child lists has two sources: Gson fills a plain list field, ORMLite eagerly fills a
 * foreign collection, and the getter copies the collection into the list on first access and
 * returns that same list afterwards. Helper methods find a page by card type or an availability
 * entry by weekday, choose the chat code, and parse time strings into Joda DateTime values. The
 * object is Parcelable, and writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, with fifteen boolean flags packed into one array. equals and hashCode look
 * only at mCode.
 */
package com.obvavan.mobile.datamodule.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obvavan.mobile.datamodule.data.db.PropertyDaoImpl;
import com.obvavan.mobile.datamodule.data.db.enums.CardType;
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType;
import com.obvavan.mobile.datamodule.utilities.DateUtil;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The daoClass setting makes ORMLite build this table's DAO as PropertyDaoImpl;
 * PropertyInformationPage's column definition refers to this table by name and to its id column.
 */
@DatabaseTable(daoClass = PropertyDaoImpl.class, tableName = "Property")
public class Property implements Parcelable
{

    /**
     * Identifier read from the JSON key brand_ics_id; it is an ordinary column and is separate
     * from the database row key below.
     */
    @SerializedName("brand_ics_id")
    @DatabaseField(columnName = "brand_ics_id")
    public String mId;

    /**
     * Row key that ORMLite assigns on insert; child rows such as PropertyInformationPage point to
     * it through their foreign field.
     */
    @DatabaseField(generatedId = true)
    public Integer id;

    /**
     * Gson fills this list, but it has no database column, so a Property read from the database
     * has it null until getPropertyInformationPages copies the foreign collection into it.
     */
    @SerializedName("information_pages")
    private List<PropertyInformationPage> mPropertyInformationPages;

    @SerializedName("chat_channels")
    private List<ChatChannel> mChatChannels;

    @SerializedName("chat_available_time")
    private List<ChatAvailability> mChatAvailabilities;

    /**
     * ORMLite fills these eager foreign collections when the row is read, from child rows whose
     * foreign field points here; they are the database source for the three list getters.
     */
    @ForeignCollectionField(columnName = "property_information_pages", eager = true)
    private ForeignCollection<PropertyInformationPage> fcPropertyInformationPages;

    @ForeignCollectionField(columnName = "chat_channels", eager = true)
    private ForeignCollection<ChatChannel> fcChatChannel;

    @ForeignCollectionField(columnName = "chat_available_time", eager = true)
    private ForeignCollection<ChatAvailability> fcChatAvailabilities;

    @SerializedName("title")
    @DatabaseField(columnName = "title")
    public String mTitle;

    /**
     * A stored enum name that matches no PropertyType constant is read back as the UNKNOWN
     * constant instead of failing the query.
     */
    @SerializedName("type")
    @DatabaseField(columnName = "type", unknownEnumName = "UNKNOWN")
    public PropertyType mType;

    @SerializedName("code")
    @DatabaseField(columnName = "code")
    public String mCode;

    @SerializedName("apiCode")
    @DatabaseField(columnName = "apiCode")
    public String mApiCode;

    /**
     * When non-empty this value wins over mApiCode as the chat code; see getChatPropertyCode.
     */
    @SerializedName("chat_property_code_override")
    @DatabaseField(columnName = "chatPropertyCodeOverride")
    public String mChatPropertyCodeOverride;

    @SerializedName("name")
    @DatabaseField(columnName = "name")
    public String mName;

    @SerializedName("address")
    @DatabaseField(columnName = "address")
    public String mAddress;

    @SerializedName("city")
    @DatabaseField(columnName = "city")
    public String mCity;

    @SerializedName("state")
    @DatabaseField(columnName = "state")
    public String mState;

    @SerializedName("zip")
    @DatabaseField(columnName = "zip")
    public String mZip;

    @DatabaseField(columnName = "country_name")
    public String mCountry;

    @SerializedName("region")
    @DatabaseField(columnName = "region")
    public String mRegion;

    @SerializedName("phone")
    @DatabaseField(columnName = "phone")
    public String mPhone;

    @SerializedName("email")
    @DatabaseField(columnName = "email")
    public String mEmail;

    @Deprecated
    @SerializedName("ics_url")
    @DatabaseField(columnName = "ics_url")
    public String mIcsUrl;

    @Deprecated
    @SerializedName("remote_settings_url")
    @DatabaseField(columnName = "remote_settings_url")
    public String mRemoteSettings;

    /**
     * Time-of-day text that getCheckInTime parses with the pattern "h:mm a", for example "3:00
     * pm".
     */
    @SerializedName("check_in_at")
    @DatabaseField(columnName = "check_in_at")
    public String mCheckInTime;

    @SerializedName("check_out_at")
    @DatabaseField(columnName = "check_out_at")
    public String mCheckOutTime;

    @SerializedName("latitude")
    @DatabaseField(columnName = "latitude")
    public double mLatitude;

    @SerializedName("longitude")
    @DatabaseField(columnName = "longitude")
    public double mLongitude;

    @SerializedName("homescreen_background_img")
    @DatabaseField(columnName = "homescreen_background_img")
    public String mBackgroundImage;

    @SerializedName("tablet_background_image")
    @DatabaseField(columnName = "tablet_background_image")
    public String mTabletBackgroundImage;

    @SerializedName("check_in_available")
    @DatabaseField(columnName = "check_in_available")
    public boolean mCheckInAvailable;

    @SerializedName("check_out_available")
    @DatabaseField(columnName = "check_out_available")
    public boolean mCheckOutAvailable;

    @SerializedName("chat_available")
    @DatabaseField(columnName = "chat_available")
    public boolean mChatAvailable;

    @SerializedName("hide_rates")
    @DatabaseField(columnName = "hide_rates")
    public boolean mHideRateDetails;

    @SerializedName("activity_manager_enabled")
    @DatabaseField(columnName = "activity_manager_enabled")
    public boolean mActivityManagerEnabled;

    @SerializedName("show_residential_reservation")
    @DatabaseField(columnName = "show_residential_reservation")
    public boolean mShowResidentialReservation;

    @SerializedName("link_residence_enabled")
    @DatabaseField(columnName = "link_residence_enabled")
    public boolean mLinkResidenceEnabled;

    @SerializedName("standalone_property")
    @DatabaseField(columnName = "standalone_property")
    public boolean mIsStandalone;

    /**
     * The JSON key and the column name differ, so renaming either one leaves the other unchanged.
     */
    @SerializedName("android_openkey_enabled")
    @DatabaseField(columnName = "mobile_key_available")
    public boolean mMobileKeyEnabled;

    @SerializedName("private_retreat")
    @DatabaseField(columnName = "private_retreat")
    public boolean mIsPrivateRetreat;

    @SerializedName("coffee_tile")
    @DatabaseField(columnName = "coffee_tile")
    public boolean mCoffeeTileEnabled;

    @SerializedName("shopping_cart")
    @DatabaseField(columnName = "shopping_cart")
    public boolean experienceShoppingCartEnabled;

    /**
     * Boxed, so it stays null when the key is absent; writeToParcel writes null as false.
     */
    @SerializedName("second_outlet_enabled")
    @DatabaseField(columnName = "second_outlet_enabled")
    public Boolean secondOutletEnabled;

    @SerializedName("on_stay_survey_enabled")
    @DatabaseField(columnName = "on_stay_survey_enabled")
    public boolean onStaySurveyEnabled;

    /**
     * Also boxed and nullable, but writeToParcel writes null as true, because only an explicit
     * FALSE becomes false.
     */
    @SerializedName("live")
    @DatabaseField(columnName = "live")
    public Boolean live;

    @SerializedName("cut_off_time")
    @DatabaseField(columnName = "cut_off_time")
    public String mCutoffTime;

    @SerializedName("time_zone")
    @DatabaseField(columnName = "time_zone")
    public String mTimeZone;

    @SerializedName("registration_card")
    @DatabaseField(columnName = "registration_card")
    public String mRegCard;

    @SerializedName("search_thumbnail_img")
    @DatabaseField(columnName = "search_thumbnail_img")
    public String mSearchThumbnailImage;

    @DatabaseField(columnName = "country_code")
    public String mCountryCode;

    @SerializedName("new_opening_url")
    @DatabaseField(columnName = "new_opening_url")
    public String mNewOpeningUrl;

    @SerializedName("chat_available_before_arrival")
    @DatabaseField(columnName = "chat_available_before_arrival")
    public int mChatAvailableBeforeArrival;

    @SerializedName("summary")
    @DatabaseField(columnName = "summary")
    public String mSummary;

    @SerializedName("mobile_content_url")
    @DatabaseField(columnName = "mobileContentUrl")
    public String mMobileContentUrl;

    @SerializedName("ird_code")
    @DatabaseField(columnName = "ird_code")
    public String mIrdCode;

    @SerializedName("short_code")
    @DatabaseField(columnName = "short_code")
    public String mShortCode;

    @SerializedName("residence_code")
    @DatabaseField(columnName = "residence_code")
    public String mResidenceCode;

    /**
     * The JSON key ends in _first while the column is residential_unit_image, so the two names do
     * not match.
     */
    @SerializedName("residential_unit_image_first")
    @DatabaseField(columnName = "residential_unit_image")
    public String mResidentialUnitImageFirst;

    @SerializedName("residential_unit_image_second")
    @DatabaseField(columnName = "residential_unit_image_second")
    public String mResidentialUnitImageSecond;

    @SerializedName("contact_us_url")
    @DatabaseField(columnName = "contact_us_url")
    public String mContactUsUrl;

    @SerializedName("developer_website_url")
    @DatabaseField(columnName = "developer_site_url")
    public String mDeveloperSiteUrl;

    @SerializedName("aem_id")
    @DatabaseField(columnName = "aem_id")
    public String mAemId;

    @SerializedName("disclaimer")
    @DatabaseField(columnName = "disclaimer")
    public String disclaimerText;

    @SerializedName("axp_property_id")
    @DatabaseField(columnName = "axp_property_id")
    public String axpPropertyId;

    @SerializedName("ird_axp_property_id")
    @DatabaseField(columnName = "ird_axp_property_id")
    public String irdAxpPropertyId;

    @SerializedName("service_order_axp_property_id")
    @DatabaseField(columnName = "service_order_axp_property_id")
    public String serviceOrderAxpPropertyId;

    @SerializedName("second_outlet_name")
    @DatabaseField(columnName = "second_outlet_name")
    public String secondOutletName;

    @SerializedName("second_outlet_url")
    @DatabaseField(columnName = "second_outlet_url")
    public String secondOutletUrl;

    @SerializedName("second_outlet_image")
    @DatabaseField(columnName = "second_outlet_image")
    public String secondOutletImage;

    @SerializedName("second_outlet_description")
    @DatabaseField(columnName = "second_outlet_description")
    public String secondOutletDescription;

    @SerializedName("ird_outlet_code")
    @DatabaseField(columnName = "ird_outlet_code")
    public String irdOutletCode;

    /**
     * ORMLite needs a no-argument constructor to build rows, and Gson uses one when it is present.
     */
    public Property() {}

    /**
     * Returns a new instance with every field at its default: null references, false flags, 0 and
     * 0.0 numbers, and null child lists.
     */
    public static Property empty()
    {
        return new Property();
    }

    /**
     * Two properties are equal when their mCode strings are equal; all other fields are ignored,
     * and the result is false whenever this object's mCode is null.
     */
    public boolean equals(final Object o)
    {
        return mCode != null && mCode.equals(((Property) o).mCode);
    }

    /**
     * After the first call the same list object is returned each time, so edits made through it
     * are what writeToParcel and later callers see; the foreign collection is copied only once, so
     * rows added to it later do not appear.
     */
    public List<PropertyInformationPage> getPropertyInformationPages()
    {
        // lazily copy the ORM foreign collection into a list, or start with an empty one
        if (mPropertyInformationPages == null) {
            if (fcPropertyInformationPages != null) {
                mPropertyInformationPages = new ArrayList<>(fcPropertyInformationPages);
            }
            else {
                mPropertyInformationPages = new ArrayList<>();
            }
        }
        return mPropertyInformationPages;
    }

    /**
     * Scans the pages in list order and returns on the first whose mType equals type; type must be
     * non-null because equals is called on it, while a page with a null mType simply does not
     * match.
     */
    public boolean hasInformationPageWithType(final CardType type)
    {
        for (final PropertyInformationPage propertyInformationPage : getPropertyInformationPages()) {
            if (type.equals(propertyInformationPage.mType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes mCode alone, which keeps it consistent with equals; a null mCode hashes to 0.
     */
    public int hashCode()
    {
        if (mCode == null) {
            return 0;
        }
        return mCode.hashCode();
    }

    /**
     * True when at least one information page has the REQUESTS card type; an empty page list gives
     * false.
     */
    public boolean isMakeRequestAvailable()
    {
        return hasInformationPageWithType(CardType.REQUESTS);
    }

    /**
     * Replaces the list outright and leaves the foreign collection alone; passing null makes the
     * next getPropertyInformationPages call copy from the collection again.
     */
    public void setPropertyInformationPage(final List<PropertyInformationPage> propertiesList)
    {
        mPropertyInformationPages = propertiesList;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty: an override of "" with mApiCode "ABC"
     * gives "ABC", an override of "XYZ" gives "XYZ", and the result is null when the override is
     * empty and mApiCode is null.
     */
    public String getChatPropertyCode()
    {
        if (TextUtils.isEmpty(mChatPropertyCodeOverride)) {
            return mApiCode;
        }
        return mChatPropertyCodeOverride;
    }

    /**
     * Same scan as hasInformationPageWithType, but returns the first matching page itself, or null
     * when none matches.
     */
    public PropertyInformationPage getInformationPageWithType(final CardType type)
    {
        for (final PropertyInformationPage propertyInformationPage : getPropertyInformationPages()) {
            if (type.equals(propertyInformationPage.mType)) {
                return propertyInformationPage;
            }
        }
        return null;
    }

    /**
     * Follows the same lazy copy rule as getPropertyInformationPages, using fcChatChannel as the
     * database source.
     */
    public List<ChatChannel> getChatChannels()
    {
        // lazily copy the ORM foreign collection into a list, or start with an empty one
        if (mChatChannels == null) {
            if (fcChatChannel != null) {
                mChatChannels = new ArrayList<>(fcChatChannel);
            }
            else {
                mChatChannels = new ArrayList<>();
            }
        }
        return mChatChannels;
    }

    /**
     * Replaces the list outright; passing null makes the next getChatChannels call copy from the
     * foreign collection again.
     */
    public void setChatChannels(final List<ChatChannel> mChatChannels)
    {
        this.mChatChannels = mChatChannels;
    }

    /**
     * Same lazy copy rule as the other two list getters, using fcChatAvailabilities.
     */
    public List<ChatAvailability> getChatAvailabilities()
    {
        // lazily copy the ORM foreign collection into a list, or start with an empty one
        if (mChatAvailabilities == null) {
            if (fcChatAvailabilities != null) {
                mChatAvailabilities = new ArrayList<>(fcChatAvailabilities);
            }
            else {
                mChatAvailabilities = new ArrayList<>();
            }
        }
        return mChatAvailabilities;
    }

    /**
     * Replaces the list outright; passing null makes the next getter call copy from the foreign
     * collection again.
     */
    public void setChatAvailabilities(final List<ChatAvailability> mChatAvailabilities)
    {
        this.mChatAvailabilities = mChatAvailabilities;
    }

    /**
     * Returns the first entry whose weekday value from getValue equals the argument, or null when
     * none matches or the list is empty.
     */
    public ChatAvailability getChatAvailability(final int weekday)
    {
        for (ChatAvailability chatAvailability : getChatAvailabilities()) {
            if (weekday == chatAvailability.mWeekday.getValue()) {
                return chatAvailability;
            }
        }
        return null;
    }

    /**
     * Parses a 24-hour "HH:mm" string, so "09:30" gives a DateTime at 09:30 and "21:05" one at
     * 21:05; only the time of day comes from the text. Any failure, including null input or text
     * such as "9.30", returns null instead of throwing.
     */
    public DateTime getChatStartTime(final String chatAvailabilityStartTimeString)
    {
        try {
            final DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US);
            return formatter.parseDateTime(chatAvailabilityStartTimeString);
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses exactly as getChatStartTime does, so the two results can be compared: "18:00" gives
     * 18:00, and bad or null text gives null.
     */
    public DateTime getChatEndTime(final String chatAvailabilityEndTimeString)
    {
        try {
            final DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US);
            return formatter.parseDateTime(chatAvailabilityEndTimeString);
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * The text is upper-cased first so a lower-case marker still parses: "3:00 pm" becomes "3:00
     * PM", which is 15:00. A null mCheckInTime throws inside the try and lands in the catch, like
     * any unparseable text.
     */
    public DateTime getCheckInTime()
    {
        try {
            final DateTimeFormatter formatter = DateTimeFormat.forPattern("h:mm a").withLocale(Locale.US);
            return formatter.parseDateTime(mCheckInTime.toUpperCase());
        }
        catch (Exception ignored) {
            // fall back to 15:00 in the property's time zone
            return new DateTime(DateUtil.parseZone(mTimeZone)).withTime(15, 0, 0, 0);
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * The order of the writes below is the parcel format: the Parcel constructor reads the same
     * fields in the same order, so adding, removing or moving a field on one side requires the
     * same change on the other.
     */
    @Override
    public void writeToParcel(final Parcel dest, int flags)
    {
        // writeValue records a type tag with the value, so a null id is read back as null, which
        // writeInt could not do.
        dest.writeValue(id);
        dest.writeString(mId);
        dest.writeString(mTitle);
        // The enum is written as a Serializable and cast back to PropertyType in the constructor.
        dest.writeSerializable(mType);
        dest.writeString(mCode);
        dest.writeString(mApiCode);
        dest.writeString(mChatPropertyCodeOverride);
        dest.writeString(mName);
        dest.writeString(mAddress);
        dest.writeString(mCity);
        dest.writeString(mState);
        dest.writeString(mZip);
        dest.writeString(mCountry);
        dest.writeString(mRegion);
        dest.writeString(mPhone);
        dest.writeString(mEmail);
        dest.writeString(mIcsUrl);
        dest.writeString(mRemoteSettings);
        dest.writeString(mCheckInTime);
        dest.writeString(mCheckOutTime);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeString(mBackgroundImage);
        dest.writeString(mTabletBackgroundImage);
        // Fifteen flags share one array, and their positions must match the constructor's
        // cloudConfigOptions indexes 0 to 14. The two boxed flags are flattened: a null
        // secondOutletEnabled is written as false, and a null live as true.
        dest.writeBooleanArray(
            new boolean[] {mCheckInAvailable, mCheckOutAvailable, mChatAvailable, mHideRateDetails, mActivityManagerEnabled,
                mShowResidentialReservation, mLinkResidenceEnabled,
                mIsStandalone, mMobileKeyEnabled, mIsPrivateRetreat,
                mCoffeeTileEnabled,
                experienceShoppingCartEnabled, Boolean.TRUE.equals(secondOutletEnabled), onStaySurveyEnabled,
                !Boolean.FALSE.equals(live)
            }
        );
        dest.writeString(mCutoffTime);
        dest.writeString(mTimeZone);
        dest.writeString(mRegCard);
        dest.writeString(mSearchThumbnailImage);
        dest.writeString(mCountryCode);
        dest.writeString(mNewOpeningUrl);
        dest.writeInt(mChatAvailableBeforeArrival);
        dest.writeString(mSummary);
        dest.writeString(mMobileContentUrl);
        // The list fields are written directly rather than through their getters, so they are
        // written as they stand at this moment.
        dest.writeTypedList(mPropertyInformationPages);
        dest.writeTypedList(mChatChannels);
        dest.writeTypedList(mChatAvailabilities);
        dest.writeString(mIrdCode);
        dest.writeString(mShortCode);
        dest.writeString(mResidenceCode);
        dest.writeString(mResidentialUnitImageFirst);
        dest.writeString(mResidentialUnitImageSecond);
        dest.writeString(mContactUsUrl);
        dest.writeString(mDeveloperSiteUrl);
        dest.writeString(mAemId);
        dest.writeString(disclaimerText);
        dest.writeString(axpPropertyId);
        dest.writeString(irdAxpPropertyId);
        dest.writeString(serviceOrderAxpPropertyId);
        dest.writeString(secondOutletName);
        dest.writeString(secondOutletUrl);
        dest.writeString(secondOutletImage);
        dest.writeString(secondOutletDescription);
        dest.writeString(irdOutletCode);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; the three foreign
     * collections are not in the parcel and stay null.
     */
    public Property(Parcel in)
    {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        mId = in.readString();
        mTitle = in.readString();
        mType = (PropertyType) in.readSerializable();
        mCode = in.readString();
        mApiCode = in.readString();
        mChatPropertyCodeOverride = in.readString();
        mName = in.readString();
        mAddress = in.readString();
        mCity = in.readString();
        mState = in.readString();
        mZip = in.readString();
        mCountry = in.readString();
        mRegion = in.readString();
        mPhone = in.readString();
        mEmail = in.readString();
        mIcsUrl = in.readString();
        mRemoteSettings = in.readString();
        mCheckInTime = in.readString();
        mCheckOutTime = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mBackgroundImage = in.readString();
        mTabletBackgroundImage = in.readString();
        // Indexes here must follow the order of the array literal in writeToParcel; since they
        // come from primitives, secondOutletEnabled and live are never null after this.
        boolean[] cloudConfigOptions = in.createBooleanArray();

        mCheckInAvailable = cloudConfigOptions[0];
        mCheckOutAvailable = cloudConfigOptions[1];
        mChatAvailable = cloudConfigOptions[2];
        mHideRateDetails = cloudConfigOptions[3];
        mActivityManagerEnabled = cloudConfigOptions[4];
        mShowResidentialReservation = cloudConfigOptions[5];
        mLinkResidenceEnabled = cloudConfigOptions[6];
        mIsStandalone = cloudConfigOptions[7];
        mMobileKeyEnabled = cloudConfigOptions[8];
        mIsPrivateRetreat = cloudConfigOptions[9];
        mCoffeeTileEnabled = cloudConfigOptions[10];
        experienceShoppingCartEnabled = cloudConfigOptions[11];
        secondOutletEnabled = cloudConfigOptions[12];
        onStaySurveyEnabled = cloudConfigOptions[13];
        live = cloudConfigOptions[14];

        mCutoffTime = in.readString();
        mTimeZone = in.readString();
        mRegCard = in.readString();
        mSearchThumbnailImage = in.readString();
        mCountryCode = in.readString();
        mNewOpeningUrl = in.readString();
        mChatAvailableBeforeArrival = in.readInt();
        mSummary = in.readString();
        mMobileContentUrl = in.readString();
        // In a new object the foreign collections are null, so each getter creates an empty list
        // here and readTypedList fills it in place.
        in.readTypedList(getPropertyInformationPages(), PropertyInformationPage.CREATOR);
        in.readTypedList(getChatChannels(), ChatChannel.CREATOR);
        in.readTypedList(getChatAvailabilities(), ChatAvailability.CREATOR);
        mIrdCode = in.readString();
        mShortCode = in.readString();
        mResidenceCode = in.readString();
        mResidentialUnitImageFirst = in.readString();
        mResidentialUnitImageSecond = in.readString();
        mContactUsUrl = in.readString();
        mDeveloperSiteUrl = in.readString();
        mAemId = in.readString();
        disclaimerText = in.readString();
        axpPropertyId = in.readString();
        irdAxpPropertyId = in.readString();
        serviceOrderAxpPropertyId = in.readString();
        secondOutletName = in.readString();
        secondOutletUrl = in.readString();
        secondOutletImage = in.readString();
        secondOutletDescription = in.readString();
        irdOutletCode = in.readString();
    }

    /**
     * Android calls this to rebuild a Property, or an array of them, from a Parcel; it hands the
     * Parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<Property> CREATOR = new Parcelable.Creator<Property>() {
        public Property createFromParcel(Parcel in) {
            return new Property(in);
        }

        public Property[] newArray(int size) {
            return new Property[size];
        }
    };
}
