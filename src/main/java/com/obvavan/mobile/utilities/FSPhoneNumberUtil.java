/*
 * Wraps libphonenumber to split, validate and format phone numbers and to build the country picker
 * list. getCountries() calls getCountryCallingCode() for each region to fill prefixes, and each
 * method gets the shared PhoneNumberUtil singleton rather than keeping state of its own. Region
 * order depends on DataFunctionsKt.isChineseLocale(): Chinese locales pin CN, HK and MO to the
 * top, others pin US.
 */
package com.obvavan.mobile.utilities;

import android.text.TextUtils;

import com.obvavan.mobile.datamodule.DataFunctionsKt;
import com.obvavan.mobile.datamodule.data.db.enums.CountryCodeType;
import com.obvavan.mobile.datamodule.data.db.enums.CountryCodeTypeChina;
import com.obvavan.mobile.datamodule.data.db.model.Country;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;


public abstract class FSPhoneNumberUtil {
    /**
     * Returns two strings. If parsing throws NumberParseException, both entries stay null.
     */
    public static String[] parseNumberParts(String number) {
        // parts[0] gets the region code and parts[1] the national number with any leading zeros.
        String[] parts = new String[2];
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            // With an empty default region the parser has nothing to fall back on, so only numbers
            // written with a leading + and country code parse; others throw and leave both parts
            // null.
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(number, "");
            // For a shared calling code such as 1 this yields the library's main region for it,
            // e.g. "US".
            parts[0] = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(phoneNumber.getCountryCode());
            String leadingZeros = "";
            // When isItalianLeadingZero() is true, getNumberOfLeadingZeros() zeros are prepended to
            // getNationalNumber(). For example, 2 and 1234 give "001234".
            if (phoneNumber.isItalianLeadingZero()) {
                for (int i = 0; i < phoneNumber.getNumberOfLeadingZeros(); i++) {
                    leadingZeros = leadingZeros + "0";
                }
            }
            // getNationalNumber() is a long, so zeros that lead the national number are lost there
            // and must be restored from the count above.
            parts[1] = leadingZeros + phoneNumber.getNationalNumber();
        } catch (NumberParseException e) {
            e.toString();
        }
        return parts;
    }

    /**
     * Returns "+" followed by the region's calling code. A null or unsupported region is logged
     * and yields "+0".
     */
    public static String getCountryCallingCode(String regionCode) {
        StringBuilder sb = new StringBuilder();
        sb.append('+');
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        int callingCode = 0;
        // Checking membership first keeps getCountryCodeForRegion from being reached with a null
        // or unknown code; e.g. "US" gives "+1".
        boolean isSupportedRegion = regionCode != null && phoneNumberUtil.getSupportedRegions().contains(regionCode);
        if (!isSupportedRegion) {
            Logger.getLogger(PhoneNumberUtil.class.getName()).log(Level.WARNING,
                    "Invalid or missing region code (" + (regionCode == null ? "null" : regionCode) + ") provided.");
        } else {
            callingCode = phoneNumberUtil.getCountryCodeForRegion(regionCode);
        }
        sb.append(callingCode);
        return sb.toString();
    }

    /**
     * Builds the country list from the supported regions, sorts it, then pins the leading entries.
     */
    public static ArrayList<Country> getCountries() {
        ArrayList<Country> countries = new ArrayList<>();
        Set supportedRegions = Collections.unmodifiableSet(PhoneNumberUtil.getInstance().getSupportedRegions());
        String chinaCode = CountryCodeTypeChina.CN.toString();
        String hongKongCode = CountryCodeTypeChina.HK.toString();
        String macauCode = CountryCodeTypeChina.MO.toString();
        String usCode = CountryCodeType.US.toString();
        boolean isChineseLocale = DataFunctionsKt.isChineseLocale();
        Iterator it = supportedRegions.iterator();
        while (it.hasNext()) {
            String regionCode = (String) it.next();
            // Only getDisplayCountry() is read from this locale, and it names the region in the
            // device's default display language, so the Chinese language part does not change that
            // name.
            Locale locale = new Locale(Locale.CHINESE.getLanguage(), regionCode);
            // In a Chinese locale, CN, HK and MO are left out here so they can be pinned later.
            // Outside it, US is left out here so it can be pinned later.
            if ((isChineseLocale && (chinaCode.equalsIgnoreCase(regionCode) || hongKongCode.equalsIgnoreCase(regionCode) || macauCode.equalsIgnoreCase(regionCode))) || (!isChineseLocale && usCode.equalsIgnoreCase(regionCode))) {
                continue;
            } else {
                Country country = new Country();
                String countryName = "";
                // The name comes from the locale-matching enum; a region the enum does not know,
                // or one with an empty name, falls back to the locale's display name.
                if (isChineseLocale) {
                    CountryCodeTypeChina chinaCodeType = CountryCodeTypeChina.fromCode(regionCode);
                    if (chinaCodeType != null) {
                        countryName = chinaCodeType.getName();
                    }
                    if (TextUtils.isEmpty(countryName)) {
                        countryName = locale.getDisplayCountry();
                    }
                    country.mName = countryName;
                } else {
                    CountryCodeType codeType = CountryCodeType.fromCode(regionCode);
                    if (codeType != null) {
                        countryName = codeType.getName();
                    }
                    if (TextUtils.isEmpty(countryName)) {
                        countryName = locale.getDisplayCountry();
                    }
                    country.mName = countryName;
                }
                // The region comes from the same supported-region set that getCountryCallingCode()
                // checks, so it passes that check and never gets "+0".
                country.mPhonePrefix = getCountryCallingCode(regionCode);
                country.mCode = regionCode;
                countries.add(country);
            }
        }
        // Sorting uses Country's natural ordering and runs before the pinned entries are inserted,
        // so those stay at the top outside the sorted order.
        Collections.sort(countries);
        if (isChineseLocale) {
            CountryCodeTypeChina chinaType = CountryCodeTypeChina.fromCode(chinaCode);
            // Pinned entries use only the enum name, with no display-name fallback, so a missing
            // enum entry gives an empty name; insertion at indexes 0, 1 and 2 puts them in CN, HK,
            // MO order.
            countries.add(0, new Country(chinaType != null ? chinaType.getName() : "", chinaCode, getCountryCallingCode(chinaCode)));
            CountryCodeTypeChina hongKongType = CountryCodeTypeChina.fromCode(hongKongCode);
            countries.add(1, new Country(hongKongType != null ? hongKongType.getName() : "", hongKongCode, getCountryCallingCode(hongKongCode)));
            CountryCodeTypeChina macauType = CountryCodeTypeChina.fromCode(macauCode);
            countries.add(2, new Country(macauType != null ? macauType.getName() : "", macauCode, getCountryCallingCode(macauCode)));
        } else {
            CountryCodeType usType = CountryCodeType.fromCode(usCode);
            countries.add(0, new Country(usType != null ? usType.getName() : "", usCode, getCountryCallingCode(usCode)));
        }
        return countries;
    }

    public static boolean isValidNumber(String number, String regionCode) {
        Phonenumber.PhoneNumber phoneNumber;
        // Null input returns false before parsing; a parse failure also returns false, so only a
        // parsed number reaches the library's validity check.
        if (number == null || regionCode == null) {
            return false;
        }
        try {
            phoneNumber = PhoneNumberUtil.getInstance().parse(number, regionCode);
        } catch (NumberParseException e) {
            e.toString();
            return false;
        }
        return PhoneNumberUtil.getInstance().isValidNumber(phoneNumber);
    }

    /**
     * The number in international (E.164) form for the region, e.g. "+12125550100"; a number that
     * cannot be parsed is returned as typed.
     */
    public static String getFormattedPhoneNumber(String number, String regionCode) {
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // regionCode applies only to numbers typed without a leading + and country code.
            return phoneNumberUtil.format(phoneNumberUtil.parse(number, regionCode), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return number;
        }
    }
}
