package com.obvavan.mobile.domain.residence;

import java.util.ArrayList;

public class ResidentialInformationDailyActivitiesSection extends ResidentialInformationSection {
    public ArrayList<ResidentialInformationDailyActivity> activities;
}
