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
    public static String[] parseNumberParts(String str) {
        String[] strArr = new String[2];
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(str, "");
            strArr[0] = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(phoneNumber.getCountryCode());
            String str2 = "";
            // When e() is true, c() zeros are prepended to b(). For example, c()=2 and b()=1234
            // give "001234".
            if (phoneNumber.isItalianLeadingZero()) {
                for (int i = 0; i < phoneNumber.getNumberOfLeadingZeros(); i++) {
                    str2 = str2 + "0";
                }
            }
            strArr[1] = str2 + phoneNumber.getNationalNumber();
        } catch (NumberParseException e) {
            e.toString();
        }
        return strArr;
    }

    /**
     * Returns "+" followed by the region's calling code. A null or unsupported region is logged
     * and yields "+0".
     */
    public static String getCountryCallingCode(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append('+');
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        int i = 0;
        boolean isSupportedRegion = str != null && phoneNumberUtil.getSupportedRegions().contains(str);
        if (!isSupportedRegion) {
            Logger.getLogger(PhoneNumberUtil.class.getName()).log(Level.WARNING,
                    "Invalid or missing region code (" + (str == null ? "null" : str) + ") provided.");
        } else {
            i = phoneNumberUtil.getCountryCodeForRegion(str);
        }
        sb.append(i);
        return sb.toString();
    }

    /**
     * Builds the country list from the supported regions, sorts it, then pins the leading entries.
     */
    public static ArrayList<Country> getCountries() {
        ArrayList<Country> arrayList = new ArrayList<>();
        Set unmodifiableSet = Collections.unmodifiableSet(PhoneNumberUtil.getInstance().getSupportedRegions());
        String str = CountryCodeTypeChina.CN.toString();
        String str2 = CountryCodeTypeChina.HK.toString();
        String str3 = CountryCodeTypeChina.MO.toString();
        String str4 = CountryCodeType.US.toString();
        boolean isChineseLocale = DataFunctionsKt.isChineseLocale();
        Iterator it = unmodifiableSet.iterator();
        while (it.hasNext()) {
            String str5 = (String) it.next();
            // getDisplayCountry() uses the default display locale, so only the region part of this
            // Locale affects the fallback name.
            Locale locale = new Locale(Locale.CHINESE.getLanguage(), str5);
            // In a Chinese locale, CN, HK and MO are left out here so they can be pinned later.
            // Outside it, US is left out here so it can be pinned later.
            if ((isChineseLocale && (str.equalsIgnoreCase(str5) || str2.equalsIgnoreCase(str5) || str3.equalsIgnoreCase(str5))) || (!isChineseLocale && str4.equalsIgnoreCase(str5))) {
                continue;
            } else {
                Country country = new Country();
                String str6 = "";
                if (isChineseLocale) {
                    CountryCodeTypeChina fromCode = CountryCodeTypeChina.fromCode(str5);
                    if (fromCode != null) {
                        str6 = fromCode.getName();
                    }
                    // The enum name wins. An unknown code or an empty name falls back to the
                    // Locale's display name.
                    if (TextUtils.isEmpty(str6)) {
                        str6 = locale.getDisplayCountry();
                    }
                    country.mName = str6;
                } else {
                    CountryCodeType fromCode2 = CountryCodeType.fromCode(str5);
                    if (fromCode2 != null) {
                        str6 = fromCode2.getName();
                    }
                    if (TextUtils.isEmpty(str6)) {
                        str6 = locale.getDisplayCountry();
                    }
                    country.mName = str6;
                }
                country.mPhonePrefix = getCountryCallingCode(str5);
                country.mCode = str5;
                arrayList.add(country);
            }
        }
        // Sorts by Country's own ordering before the pinned entries are inserted, so those stay at
        // the top.
        Collections.sort(arrayList);
        if (isChineseLocale) {
            CountryCodeTypeChina fromCode3 = CountryCodeTypeChina.fromCode(str);
            // In a Chinese locale, CN, HK and MO go to indexes 0, 1 and 2. An unknown code gets an
            // empty name.
            arrayList.add(0, new Country(fromCode3 != null ? fromCode3.getName() : "", str, getCountryCallingCode(str)));
            CountryCodeTypeChina fromCode4 = CountryCodeTypeChina.fromCode(str2);
            arrayList.add(1, new Country(fromCode4 != null ? fromCode4.getName() : "", str2, getCountryCallingCode(str2)));
            CountryCodeTypeChina fromCode5 = CountryCodeTypeChina.fromCode(str3);
            arrayList.add(2, new Country(fromCode5 != null ? fromCode5.getName() : "", str3, getCountryCallingCode(str3)));
        } else {
            // Otherwise US is placed at index 0, ahead of the sorted list.
            CountryCodeType fromCode6 = CountryCodeType.fromCode(str4);
            arrayList.add(0, new Country(fromCode6 != null ? fromCode6.getName() : "", str4, getCountryCallingCode(str4)));
        }
        return arrayList;
    }

    public static boolean isValidNumber(String str, String str2) {
        Phonenumber.PhoneNumber phoneNumber;
        // Null arguments and NumberParseException both return false rather than throwing.
        if (str == null || str2 == null) {
            return false;
        }
        try {
            phoneNumber = PhoneNumberUtil.getInstance().parse(str, str2);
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
    public static String getFormattedPhoneNumber(String str, String str2) {
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            return phoneNumberUtil.format(phoneNumberUtil.parse(str, str2), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return str;
        }
    }
}
