/*
 * Decides whether a section or a category item is available at a given Date, and lists the display
 * strings of the periods for that date's weekday. Each availability summary holds one item per
 * weekday, and each item holds periods whose start and end are compared with the minute of the
 * day. The weekday and the time of day come from Calendar.getInstance(), which uses the device's
 * default time zone. An item's own rules override its section's rules, except that a section which
 * is NOT_AVAILABLE makes every item in it NOT_AVAILABLE. When no section is passed in, it is
 * looked up through ContentManager by the item's sectionCode.
 */
package com.ixdarex.android.apps.mobilevalethelper.utils;

import android.content.Context;

import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.object.AvailabilitySummary;
import com.ixdarex.android.apps.mobilevalethelper.object.AvailabilitySummaryItem;
import com.ixdarex.android.apps.mobilevalethelper.object.AvailabilitySummaryPeriod;
import com.ixdarex.android.apps.mobilevalethelper.object.CategoryItem;
import com.ixdarex.android.apps.mobilevalethelper.object.Section;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Available Utils for availability Items.
 */
public class AvailabilityUtils {

    /**
     * N_A means there are no rules for that day: the summary, the day item or its period list is
     * missing or empty. NOT_AVAILABLE means rules exist but none of them covers the time.
     */
    public enum Availability {
        AVAILABLE, NOT_AVAILABLE, N_A
    }

    /*
     Create AvailabilitySummaryPeriod as a String for each item
     */
    private static ArrayList<String> createAvailabilityPeriods(AvailabilitySummaryItem availabilitySummaryItem) {
        // Returns null rather than an empty list when there is nothing to format, so callers only
        // need to check for null.
        if (availabilitySummaryItem != null) {
            if (availabilitySummaryItem.periods != null) {
                if (availabilitySummaryItem.periods.size() > 0) {
                    ArrayList<String> availabilityPeriods = new ArrayList<>();
                    for (AvailabilitySummaryPeriod _period : availabilitySummaryItem.periods) {
                        availabilityPeriods.add(_period.format());
                    }
                    return availabilityPeriods;
                }
            }
        }
        return null;
    }

    /*
     Create AvailabilitySummaryPeriod as a String for each item of the Date's day of week
     */
    private static ArrayList<String> createAvailabilityPeriods(AvailabilitySummary availabilitySummary, Date date) {
        // The summary must be non-null; both callers check it before calling. The date is read
        // with the default time zone.
        ArrayList<String> availabilityPeriods;

        Calendar _cal = Calendar.getInstance();
        _cal.setTime(date);
        int _day = _cal.get(Calendar.DAY_OF_WEEK);

        switch (_day) {
            case Calendar.SUNDAY:
                availabilityPeriods = createAvailabilityPeriods(availabilitySummary.sunday);
                break;
            case Calendar.MONDAY:
                availabilityPeriods = createAvailabilityPeriods(availabilitySummary.monday);
                break;
            case Calendar.TUESDAY:
                availabilityPeriods = createAvailabilityPeriods(availabilitySummary.tuesday);
                break;
            case Calendar.WEDNESDAY:
                availabilityPeriods = createAvailabilityPeriods(availabilitySummary.wednesday);
                break;
            case Calendar.THURSDAY:
                availabilityPeriods = createAvailabilityPeriods(availabilitySummary.thursday);
                break;
            case Calendar.FRIDAY:
                availabilityPeriods = createAvailabilityPeriods(availabilitySummary.friday);
                break;
            case Calendar.SATURDAY:
                availabilityPeriods = createAvailabilityPeriods(availabilitySummary.saturday);
                break;
            default:
                // Calendar.DAY_OF_WEEK only yields SUNDAY to SATURDAY, so this branch only guards
                // the switch.
                availabilityPeriods = null;
                break;
        }

        return availabilityPeriods;
    }

    /*
     check whether the minute of the day falls within one of the day item's periods
     */
    private static Availability checkAvailabilityDaySlots(AvailabilitySummaryItem availabilitySummaryItem, int totalMinutes) {
        // Both ends of a period are inclusive. For example, with one period from 540 to 1020,
        // 17:00 is minute 1020 and gives AVAILABLE, while 17:01 is minute 1021 and gives
        // NOT_AVAILABLE. The first period that matches wins, so overlapping periods are harmless.
        if (availabilitySummaryItem != null) {
            if (availabilitySummaryItem.periods != null) {
                if (availabilitySummaryItem.periods.size() > 0) {
                    for (AvailabilitySummaryPeriod _period : availabilitySummaryItem.periods) {
                        if (totalMinutes >= _period.start && totalMinutes <= _period.end) {
                            return Availability.AVAILABLE;
                        }
                    }
                    return Availability.NOT_AVAILABLE;
                }
            }
        }
        return Availability.N_A;
    }

    /*
     Check if Date related with a specific AvailabilitySummaryPeriod
     */
    private static Availability checkAvailabilitySummary(AvailabilitySummary availabilitySummary, Date date) {
        // A null summary gives N_A, which lets an item without its own rules fall back to its
        // section's result.
        if (availabilitySummary != null) {
            Calendar _cal = Calendar.getInstance();
            _cal.setTime(date);

            int _day = _cal.get(Calendar.DAY_OF_WEEK);

            int _hour = _cal.get(Calendar.HOUR_OF_DAY);
            // Seconds are ignored. For example, 14:30:59 becomes 14*60 + 30 = 870.
            int _totalMinutes = _hour*60; // (1 hour -> 60 minutes)
            int _minutes = _cal.get(Calendar.MINUTE);

            _totalMinutes += _minutes;

            switch (_day) {
                case Calendar.SUNDAY: {
                    // A missing day item means no rules for that weekday (N_A), not closed.
                    if (availabilitySummary.sunday == null) {
                        return Availability.N_A;
                    }
                    return checkAvailabilityDaySlots(availabilitySummary.sunday, _totalMinutes);
                }
                case Calendar.MONDAY: {
                    if (availabilitySummary.monday == null) {
                        return Availability.N_A;
                    }
                    return checkAvailabilityDaySlots(availabilitySummary.monday, _totalMinutes);
                }
                case Calendar.TUESDAY: {
                    if (availabilitySummary.tuesday == null) {
                        return Availability.N_A;
                    }
                    return checkAvailabilityDaySlots(availabilitySummary.tuesday, _totalMinutes);
                }
                case Calendar.WEDNESDAY: {
                    if (availabilitySummary.wednesday == null) {
                        return Availability.N_A;
                    }
                    return checkAvailabilityDaySlots(availabilitySummary.wednesday, _totalMinutes);
                }
                case Calendar.THURSDAY: {
                    if (availabilitySummary.thursday == null) {
                        return Availability.N_A;
                    }
                    return checkAvailabilityDaySlots(availabilitySummary.thursday, _totalMinutes);
                }
                case Calendar.FRIDAY: {
                    if (availabilitySummary.friday == null) {
                        return Availability.N_A;
                    }
                    return checkAvailabilityDaySlots(availabilitySummary.friday, _totalMinutes);
                }
                case Calendar.SATURDAY: {
                    if (availabilitySummary.saturday == null) {
                        return Availability.N_A;
                    }
                    return checkAvailabilityDaySlots(availabilitySummary.saturday, _totalMinutes);
                }
            }
        }
        return Availability.N_A;
    }

    /**
     * The item's own periods for the weekday are used when there is at least one of them;
     * otherwise the section's periods are used. categoryItem must be non-null, because it is
     * dereferenced without a check.
     */
    public static ArrayList<String> getCategoryItemAvailabilityPeriods(Context context, Section section, CategoryItem categoryItem, Date date) {
        if (date == null) {
            return null;
        }

        // try to get valid time slot for item
        if (categoryItem.availabilitySummary != null) {
            ArrayList<String> itemAvailabilityPeriods = createAvailabilityPeriods(categoryItem.availabilitySummary, date);
            if (itemAvailabilityPeriods != null) {
                if (itemAvailabilityPeriods.size() > 0) {
                    return itemAvailabilityPeriods;
                }
            }
        }

        // try to get valid time slot for section
        Section _section = section;
        if (_section == null) {
            // The section passed in by the caller takes precedence; the lookup by sectionCode
            // happens only when it is null.
            _section = ContentManager.getSection(categoryItem.sectionCode);
        }
        // Can return null when no section is found or the section has no summary.
        return getSectionAvailabilityPeriods(_section, date);
    }

    private static ArrayList<String> getSectionAvailabilityPeriods(Section section, Date date) {
        if (date == null || section == null) {
            return null;
        }

        if (section.availabilitySummary != null) {
            // No size check is needed here, because createAvailabilityPeriods returns null instead
            // of an empty list.
            return createAvailabilityPeriods(section.availabilitySummary, date);
        }
        return null;
    }

    /**
     * Combining the two results, for example: section AVAILABLE and item NOT_AVAILABLE gives
     * NOT_AVAILABLE; section N_A and item AVAILABLE gives AVAILABLE; section NOT_AVAILABLE gives
     * NOT_AVAILABLE whatever the item says.
     */
    public static Availability isCategoryItemAvailable(Context context, Section section, CategoryItem categoryItem, Date date) {
        if (categoryItem  == null || date == null) {
            return Availability.N_A;
        }

        Section _section = section;
        if (_section == null) {
            _section = ContentManager.getSection(categoryItem.sectionCode);
        }
        // A section that is still null after the lookup gives N_A, so the item's own rules decide.
        Availability sectionAvailability = isSectionAvailable(_section, date);

        if (sectionAvailability == Availability.NOT_AVAILABLE) {
            return Availability.NOT_AVAILABLE; // if section is not available also item is not available, not need to check
        }

        // check the item
        Availability itemAvailability = checkAvailabilitySummary(categoryItem.availabilitySummary, date);
        if (itemAvailability != Availability.N_A) {
            return itemAvailability; //  return and override section availability status
        }
        // The item has no rules for this day, so the section's N_A or AVAILABLE result stands.
        return sectionAvailability; // return N/A or available
    }

    /**
     * A null section or date gives N_A, not NOT_AVAILABLE.
     */
    public static Availability isSectionAvailable(Section section, Date date) {
        if (date == null || section == null) {
            return Availability.N_A;
        }

        return checkAvailabilitySummary(section.availabilitySummary, date);
    }
}
