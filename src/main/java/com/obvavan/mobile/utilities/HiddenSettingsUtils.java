/*
 * Gates a target activity behind five quick clicks and a passcode prompt. Each click is counted,
 * and a Handler schedules a reset so that a five-second pause clears the count; the fifth click
 * opens the prompt. A wrong entry locks the prompt for 5, 15 or 45 seconds by failure count. A
 * correct entry launches the target with the current extras and finishes the current activity. The
 * lock flag and failure count are static and shared by every instance, while each instance keeps
 * its own click count.
 */
package com.obvavan.mobile.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class HiddenSettingsUtils {

    /**
     * Delay after the latest click before the count is cleared; the lockout delays grow with
     * consecutive wrong entries.
     */
    private static final int TIME_RESET = 5000;
    private static final int TIME_ONE_FAILURE = 5000;
    private static final int TIME_TWO_FAILURES = 15000;
    private static final int TIME_THREE_FAILURES = 45000;
    private static final String PASSCODE = "5401";

    private Activity mContext;
    private Class<?> mClazz;
    private int mHiddenSettingsClicks = 0;
    /**
     * Counts wrong entries since the last correct one and is not lowered when a lockout ends, so
     * the fourth and later failures each wait 45 seconds.
     */
    private static int hiddenSettingsFailures = 0;
    private String mPreviousPasscodeAttempt = "";
    private static boolean hiddenSettingsLocked = false;
    private Handler mHiddenSettingsHandler;
    private Runnable mResetRunnable;
    private Runnable mLockoutRunnable;

    public HiddenSettingsUtils(Activity activity, Class<?> clazz) {
        mContext = activity;
        mClazz = clazz;
    }

    public void handleHiddenSettingsClick() {
        mHiddenSettingsClicks++;

        // Created lazily on the first click, bound to the looper of the calling thread, and reused
        // for later clicks.
        if (mHiddenSettingsHandler == null) {
            mHiddenSettingsHandler = new HiddenSettingsHandler(mContext);
        }
        if (mHiddenSettingsClicks == 5) {
            // The fifth click in a row opens the password prompt
            resetHiddenSettingsClicks();
            if (hiddenSettingsLocked) {
                Toast.makeText(mContext, "Please wait for lockout time to elapse.", Toast.LENGTH_SHORT).show();
                return;
            }
            AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
            alert.setTitle("Settings");
            alert.setMessage("Enter Password");
            final EditText input = new EditText(mContext);
            alert.setView(input);
            alert.setPositiveButton("Enter", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    if (!PASSCODE.equals(input.getText().toString())) {
                        hiddenSettingsLocked = true;
                        hiddenSettingsFailures++;
                        if (mLockoutRunnable == null) {
                            mLockoutRunnable = new HiddenSettingsRunnable(mContext) {
                                @Override
                                public void execute(Activity activity) {
                                    hiddenSettingsLocked = false;
                                }
                            };
                        }
                        // Removing any pending unlock first means at most one is ever scheduled.
                        mHiddenSettingsHandler.removeCallbacks(mLockoutRunnable);
                        if (hiddenSettingsFailures == 1) {
                            Toast.makeText(mContext, "Invalid password. Please wait 5 seconds before trying again", Toast.LENGTH_LONG).show();
                            mHiddenSettingsHandler.postDelayed(mLockoutRunnable, TIME_ONE_FAILURE);
                        } else if (hiddenSettingsFailures == 2) {
                            Toast.makeText(mContext, "Invalid password. Please wait 15 seconds before trying again", Toast.LENGTH_LONG).show();
                            mHiddenSettingsHandler.postDelayed(mLockoutRunnable, TIME_TWO_FAILURES);
                        } else if (hiddenSettingsFailures >= 3) {
                            Toast.makeText(mContext, "Invalid password. Please wait 45 seconds before trying again", Toast.LENGTH_LONG).show();
                            mHiddenSettingsHandler.postDelayed(mLockoutRunnable, TIME_THREE_FAILURES);
                        }
                    } else {
                        hiddenSettingsFailures = 0;
                        // The target activity receives all extras of the current intent before the
                        // current one finishes.
                        Intent intent = new Intent(mContext, mClazz);
                        intent.putExtras(mContext.getIntent());
                        mContext.startActivity(intent);
                        mContext.finish();
                    }
                }
            });
            alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });

            Dialog dialog = alert.show();
            // Touches outside the dialog do not dismiss it; Cancel closes it with no other effect.
            dialog.setCanceledOnTouchOutside(false);
        } else {
            if (mResetRunnable == null) {
                mResetRunnable = new HiddenSettingsRunnable(mContext) {
                    @Override
                    public void execute(Activity activity) {
                        resetHiddenSettingsClicks();
                    }
                };
            }
            // Reposting on each click moves the reset five seconds past the latest click. For
            // example, clicks at 0, 3 and 7 seconds keep the count rising, but a gap longer than 5
            // seconds drops it to zero.
            mHiddenSettingsHandler.removeCallbacks(mResetRunnable);
            mHiddenSettingsHandler.postDelayed(mResetRunnable, TIME_RESET);
        }
    }

    public void resetHiddenSettingsClicks() {
        mHiddenSettingsClicks = 0;
        // Also cancels the pending reset; this uses the handler, so it expects a click to have
        // created it first.
        mHiddenSettingsHandler.removeCallbacks(mResetRunnable);
    }

    /**
     * Holds its activity only weakly and skips execute once that activity has been collected, so a
     * pending delay does not keep the activity reachable.
     */
    public static abstract class HiddenSettingsRunnable implements Runnable {
        private final WeakReference<Activity> mActivity;

        public HiddenSettingsRunnable(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        public abstract void execute(Activity activity);

        @Override
        public void run() {
            Activity activity = mActivity.get();
            if (activity == null) return;
            execute(activity);
        }
    }

    /**
     * Keeps the activity weakly and drops a message once the activity has been collected.
     */
    public static class HiddenSettingsHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        public HiddenSettingsHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if (activity == null) return;
            super.handleMessage(msg);
        }
    }
}
