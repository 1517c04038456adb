/*
 * Lists the lifecycle states of a file, from request and deployment through removal or rejection.
 * Each constant prints as its own lowercase name.
 */
package com.telmerex.mobile.sdk.file2;

public enum FileStatus {
    unknown("unknown"),
    available("available"),
    deploy_in_progress("deploy_in_progress"),
    deployed("deployed"),
    remove_in_progress("remove_in_progress"),
    removed("removed"),
    request_add("request_add"),
    request_remove("request_remove"),
    rejected("rejected");

    private String label = "";

    FileStatus(String fileStatus)
    {
        this.label = fileStatus;
    }

    @Override public final String toString() { return label; }
}
