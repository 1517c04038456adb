package com.obvavan.mobile.domain.residence;

import java.util.ArrayList;
import java.util.List;

public class ResidentialInformationDailyActivitiesSection extends ResidentialInformationSection {
    public ArrayList<ResidentialInformationDailyActivity> activities;
    /** The day lists as parsed: index 0 unscheduled, then Monday (1) to Sunday (7). */
    public List<List<ResidentialInformationDailyActivity>> mActivities;
}
