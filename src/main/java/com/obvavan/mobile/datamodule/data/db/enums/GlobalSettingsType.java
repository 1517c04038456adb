/*
 * Maps integer positions to global settings types with display titles. fromPosition scans the
 * constants and falls back to UNKNOWN for any position without a match: 0 gives DEVELOPMENT, -1
 * matches UNKNOWN directly, and 5 also gives UNKNOWN.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

public enum GlobalSettingsType {

    UNKNOWN(-1, "(╯°□°）╯︵ ┻━┻"), DEVELOPMENT(0, "Development");

    private int mPosition;
    private String mTitle;

    GlobalSettingsType(int position, String title) {
        mPosition = position;
        mTitle = title;
    }

    public static GlobalSettingsType fromPosition(int position) {

        for (GlobalSettingsType e : values()) {
            if (position == e.getPosition()) {
                return e;
            }
        }

        return UNKNOWN;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }
}
