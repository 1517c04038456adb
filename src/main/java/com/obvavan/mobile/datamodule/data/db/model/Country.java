/*
 * A country with a name, a code and a phone prefix. Sorting compares names with a Collator for the
 * China locale, while equals and hashCode go by code and ignore case, so two objects can be equal
 * yet sort apart.
 */
package com.obvavan.mobile.datamodule.data.db.model;

import java.text.Collator;
import java.util.Locale;

public class Country implements Comparable<Country> {

    public String mName;
    public String mCode;
    public String mPhonePrefix;
    Collator cmp = Collator.getInstance(Locale.CHINA);

    public Country() {

    }

    @Override
    public int compareTo(Country foo) {
        return cmp.compare(this.mName, foo.mName);
    }

    public Country(String code) {
        // A null code becomes empty, so instances built by this constructor have a non-null mCode.
        if (code == null) {
            code = "";
        }
        this.mCode = code;
    }

    public Country(String name, String code, String phonePrefix) {
        this.mName = name;
        this.mCode = code;
        this.mPhonePrefix = phonePrefix;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Country)) {
            return false;
        }
        String other = ((Country) o).mCode;
        if (mCode == null || other == null) {
            return mCode == other;
        }
        return mCode.equalsIgnoreCase(other);
    }

    @Override
    public int hashCode() {
        // Converting to upper and then lower case makes "us" and "US" hash alike, which
        // equalsIgnoreCase in equals requires.
        return mCode == null ? 0 : mCode.toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT).hashCode();
    }
}
