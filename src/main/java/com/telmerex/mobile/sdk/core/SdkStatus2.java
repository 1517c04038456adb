/*
 * Pairs a StatusCode with a StatusDetail to describe an outcome; the no-argument constructor
 * builds the success status.
 */
package com.telmerex.mobile.sdk.core;

public final class SdkStatus2 {

    public enum StatusCode {
        OK(0),
        GENERAL_ERROR(1),
        CORE_ERROR(20),
        BACKEND_ERROR(30),
        BACKEND_REMOTE_ERROR(31),
        BACKEND_HTTP_ERROR(32),
        PLUGIN_ERROR(60);

        private int value;

        private StatusCode(int value) { this.value = value; }
    }

    public final StatusCode code;

    public final StatusDetail detail;

    /**
     * Only the code is checked, so OK counts as success whatever the detail holds.
     */
    public final boolean isOk() {
         return code == StatusCode.OK;
    }

    public final String toString() {
         return "Sdk Status (code: " + this.code + ", reason: " + this.detail + ")";
    }

    public SdkStatus2(StatusCode c, StatusDetail detail){
        code = c;
        this.detail = detail;
    }
    /**
     * Default status is code OK with detail code 0 and text OK.
     */
    public SdkStatus2(){
        code = StatusCode.OK;
        detail = new StatusDetail(0,"OK");
    }
}
