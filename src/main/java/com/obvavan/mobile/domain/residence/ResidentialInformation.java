/*
 * Holds a list of residential information sections, starting empty so a new instance has no
 * sections.
 */
package com.obvavan.mobile.domain.residence;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ResidentialInformation {
    @Nullable public List<ResidentialInformationSection> mSectionList;

    public ResidentialInformation() {
        mSectionList = new ArrayList<>();
    }
}
