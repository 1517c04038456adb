/*
 * Maps advertisement data-format values to named formats. fromValue checks every constant and
 * returns null for any value not listed, e.g. 0x04.
 */
package com.brivono.fs.trframework;

enum EventDataFormat {
    TRBrokerAdvertisementVendorDataFormatSupra(0x01),
    TRBrokerAdvertisementVendorDataFormatEventCounter(0x02),
    TRBrokerAdvertisementVendorDataFormatEventData(0x03),
    TRBrokerAdvertisementVendorDataFormatUndefined(0xFF);

    private int value;

    EventDataFormat(int value) {
        this.value = value;
    }

    public static EventDataFormat fromValue(int value) {
        EventDataFormat result = null;
        for (EventDataFormat dataFormat : EventDataFormat.values()) {
            if (dataFormat.value == value) {
                result = dataFormat;
                break;
            }
        }
        return result;
    }
}
