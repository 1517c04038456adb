/*
 * Holds the stored list of issued keys, each an Issue, plus a start flag, serialized with Gson
 * under the keys start and issues. Issues are matched by reference id, ignoring case. addIssue
 * removes any entry with the same id first, so adding through it keeps one entry per id and places
 * the newest at the end. IssueRequestTask loads, updates and saves this object when a key is
 * issued.
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Codes {
    @Expose
    @SerializedName("start")
    private boolean Start;
    @Expose
    @SerializedName("issues")
    private ArrayList<Issue> Issues = new ArrayList<Issue>();

    public final void addIssue(Issue issue) {
        // Example: with A-1 and B-2 stored, adding an issue with id a-1 removes A-1 and appends
        // the new entry, leaving B-2 then a-1.
        this.removeIssue(issue.getReferenceId());
        this.Issues.add(issue);
    }

    public final Issue findIssue(String referenceId) {
        for (Issue mobilekey : this.Issues) {
            if (mobilekey.getReferenceId().equalsIgnoreCase(referenceId)) {
                return mobilekey;
            }
        }
        return null;
    }

    /**
     * Returns the backing list itself, so changes a caller makes to it change this object.
     */
    public final ArrayList getIssues() {
        return this.Issues;
    }

    /**
     * Returns the reference id of the first issue whose hasKey accepts keyId, or an empty string
     * when none does.
     */
    public final String findIssueIdByKey(String keyId) {
        for (Issue issue : this.Issues) {
            if (!issue.hasKey(keyId)) continue;
            return issue.getReferenceId();
        }
        return "";
    }

    public final ArrayList getIssueIds() {
        ArrayList<String> data = new ArrayList<String>();
        for (Issue issue : this.Issues) {
            data.add(issue.getReferenceId());
        }
        return data;
    }

    public final boolean isStart() {
        return this.Start;
    }

    public final boolean removeIssue(String referenceId) {
        for (Issue mobilekey : this.Issues) {
            if (mobilekey.getReferenceId().equalsIgnoreCase(referenceId)) {
                // Returning right after the removal stops the for-each iterator from advancing
                // over the changed list, which would otherwise throw
                // ConcurrentModificationException. Only the first match is removed.
                this.Issues.remove(mobilekey);
                return true;
            }
        }
        return false;
    }

    public final void setStart(boolean isStart) {
        this.Start = isStart;
    }
}
