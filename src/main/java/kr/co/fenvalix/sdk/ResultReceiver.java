/*
 * Base broadcast receiver that turns door lock result broadcasts into subclass callbacks. For the
 * SDK result action, onReceive maps the raw code of the ControlResult extra. It looks up a
 * matching issue id and then calls the six-argument onResult. With no result but the auto-close
 * flag set, it calls onAutoCloseResult. For the action-result action it calls onActionResult.
 * Subclasses must implement the four-argument onResult, which the longer forms reach by chaining
 * down.
 */
package kr.co.fenvalix.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import kr.co.fenvalix.doorlock.Logger2;
import kr.co.fenvalix.doorlock.entity.ActionResult;
import kr.co.fenvalix.doorlock.entity.ControlResult;
import kr.co.fenvalix.doorlock.service.ServiceManager;

@SuppressWarnings("unused")
public abstract class ResultReceiver extends BroadcastReceiver
{
    public abstract void onResult(int controlResult, int eventType, int resultStatus, String issueRefId);

    /**
     * By default this drops the serial and calls the four-argument form; override it to receive
     * the serial.
     */
    public void onResult(int controlResult, int eventType, int resultStatus, String issueRefId, String doorLockSerial) {
        onResult(controlResult, eventType, resultStatus, issueRefId);
    }

    /**
     * onReceive calls this form, and by default it drops the bundle and passes on to the
     * five-argument form.
     */
    public void onResult(int controlResult, int eventType, int resultStatus, String issueRefId, String doorLockSerial, Bundle data) {
        onResult(controlResult, eventType, resultStatus, issueRefId, doorLockSerial);
    }

    public void onResult(int controlResult, int eventType, String doorLockSerial) {
    }

    public void onActionResult(ActionResult result) {
    }

    public void onAutoCloseResult(int remainingSec, String address) {
    }

    // 도어락 제어 결과 수신
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();

        if (action == null)
        {
            Logger2.Companion.warn(Logger2.LogLevel2.S, "ResultReceiver - action is null");
            return;
        }
        Logger2.Companion.debug(Logger2.LogLevel2.S, "ResultReceiver - " + action);

        if (action.equalsIgnoreCase(DoorLockSdk.resultAction))
        {
            ControlResult result = intent.getParcelableExtra("Extra_Result");
            if(result != null) {


                int controlResult;
                int eventType;

                // Raw codes map to a controlResult and eventType pair. 300 gives 0 and 20, and 302
                // gives 0 and 21. 307 to 309 give 12 and 29, and 350 to 353 give 4 and 29. Any
                // other code gives 99 and 29.
                switch (result.controlResult) {
                    case 300:
                        controlResult = 0;
                        eventType = 20;
                        break;
                    case 302:
                        controlResult = 0;
                        eventType = 21;
                        break;
                    case 307:
                    case 308:
                    case 309:
                        controlResult = 12;
                        eventType = 29;
                        break;
                    case 350:
                    case 351:
                    case 352:
                    case 353:
                        controlResult = 4;
                        eventType = 29;
                        break;
                    default:
                        controlResult = 99;
                        eventType = 29;
                        break;
                }
                // A null serial becomes empty, so the check below goes to the warning branch
                // instead of calling back.
                String doorLockSerial = result.serial;
                if (doorLockSerial == null) {
                    doorLockSerial = "";
                }


                if (!TextUtils.isEmpty(doorLockSerial)) {
                    String issueId = "";
                    // A null group id is looked up as the empty string. The issue id is reported
                    // only when the found issue also holds a key for this serial; otherwise the
                    // callback gets an empty issue id.
                    final String groupId = result.groupId == null ? "" : result.groupId;

                    // Codes are reloaded from the "ImGATE" shared preferences on every broadcast.
                    Issue issue = KeyStore.loadCodes(context.getSharedPreferences("ImGATE", 0)).findIssue(groupId);
                    if (issue != null) {
                        if (issue.hasKey(doorLockSerial)) {
                            issueId = issue.getReferenceId();
                        }
                    }

                    Bundle bundle = new Bundle();
                    // The full ControlResult travels in the bundle under "ControlResult", so
                    // overrides can read fields the int arguments leave out.
                    bundle.putParcelable("ControlResult", result);
                    onResult(controlResult, eventType, result.resultStatus, issueId, doorLockSerial, bundle);
                    return;
                }

                Logger2.Companion.warn(Logger2.LogLevel2.S, "IssueId is null, " + result);
                return;
            }
            else if(intent.getBooleanExtra("Extra_Auto_Close", false)) {
                // A missing Extra_Data value arrives as -1, and the Extra_Id string is passed as
                // the address argument.
                int remainingSec = intent.getIntExtra("Extra_Data", -1);
                String groupId = intent.getStringExtra("Extra_Id");

                onAutoCloseResult(remainingSec, groupId);
                return;
            }
        }
        else if (action.equalsIgnoreCase("kr.co.fenvalix.doorlock.ACTION_RESULT")) {
            ServiceManager.Companion.getInstance();

            ActionResult result = new ActionResult();
            onActionResult(result);
            return;
        }
    }
}
