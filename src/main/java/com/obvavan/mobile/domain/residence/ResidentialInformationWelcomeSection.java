/*
 * A residential information section that also carries an optional content string.
 */
package com.obvavan.mobile.domain.residence;

import androidx.annotation.Nullable;

public class ResidentialInformationWelcomeSection extends ResidentialInformationSection {
    @Nullable public String mContent;
}
