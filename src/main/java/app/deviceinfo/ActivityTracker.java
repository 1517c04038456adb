/*
 * Records activity pause and resume moments as timestamped pairs and logs each transition with the
 * activity's class name. Both hooks append to the shared pendingEvents list, and flushEvents later
 * turns that list into one string and empties it; the other lifecycle hooks do nothing.
 */
package app.deviceinfo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;

import util.Logger2;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static String logTag = StringDecoder.decode("");
    public static String pausePrefix = StringDecoder.decode("");
    public static String resumePrefix = StringDecoder.decode("");
    /**
     * Raw list of Pair entries, each holding a label and a System.currentTimeMillis() value,
     * capped at 10 by the pause and resume hooks.
     */
    public final ArrayList pendingEvents = new ArrayList();
    public ActivityTracker() {}

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {
        ArrayList vector = this.pendingEvents;
        try {
            // Once 10 entries are pending, transitions are still logged but no longer recorded
            // until flushEvents clears the list; e.g. with 10 stored, the 11th pause only produces
            // a log line.
            if (vector.size() < 10) {
                vector.add(new Pair("", System.currentTimeMillis()));
            }
            Logger2.info(logTag, pausePrefix + activity.getLocalClassName());
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ArrayList vector = this.pendingEvents;
        try {
            if (vector.size() < 10) {
                vector.add(new Pair("", System.currentTimeMillis()));
            }
            Logger2.info(logTag, resumePrefix + activity.getLocalClassName());
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    /**
     * Joins every pending pair in insertion order as first, separator, second, separator. The list
     * is cleared in finally, so entries are dropped even if building the string fails partway;
     * returns the text built so far, empty when nothing was pending.
     */
    public final String flushEvents() {
        ArrayList vector = this.pendingEvents;
        StringBuilder sb = new StringBuilder();
        try {
            for (Object obj : vector) {
                Pair item = (Pair) obj;
                sb.append(item.first);
                sb.append("");
                sb.append(item.second);
                sb.append("");
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        } finally {
            try {
                vector.clear();
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
        return sb.toString();
    }
}
