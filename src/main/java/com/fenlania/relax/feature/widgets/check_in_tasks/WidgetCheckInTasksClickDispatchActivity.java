/*
 * Opens task details for a click on the check-in tasks widget. onCreate reads the click data for
 * the check_in_tasks provider under the open-task-details key. If that fails, reportErrorAndFinish
 * reports InvalidSignature with no widget id. Otherwise MiscUtils.launchInScope starts a labelled
 * job with an OpenDetails request built from the payload's widget id, owner and task id, and a
 * CoroutineBody that holds this activity and the payload.
 */
package com.fenlania.relax.feature.widgets.check_in_tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetActionType;
import unnamed.CoroutineBody;
import unnamed.DateAlarmRecord;
import unnamed.MiscUtils;
import unnamed.RelaxUtilities;
import unnamed.ResultStatus;
import unnamed.WeekStartSnapshot;
import unnamed.WidgetActionFeedbackTarget;
import unnamed.WidgetActionPayload;
import unnamed.WidgetActionRegistry;
import unnamed.WidgetConfiguredTaskActionRequest;

public final class WidgetCheckInTasksClickDispatchActivity extends Activity {
    public static final int INIT_MARKER = 0;

    public final void reportErrorAndFinish(ResultStatus error, Integer appWidgetId, WeekStartSnapshot widgetPayload) {
        Context appContext = getApplicationContext();
        // Every report is tagged with the CheckInTasks record and the check_in_tasks provider. The
        // widget id and week-start snapshot may be null, and the activity and its task are removed
        // afterwards.
        RelaxUtilities.scheduleFeedbackSync(appContext, "WidgetCheckInTasksClickDispatchActivity", error, new WidgetActionFeedbackTarget(DateAlarmRecord.CheckInTasks, "check_in_tasks", appWidgetId, widgetPayload, 8));
        finishAndRemoveTask();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WidgetActionPayload widgetPayload = WidgetActionRegistry.readClickData(
                this,
                getIntent(),
                "check_in_tasks",
                "check_in_tasks_open_task_details"
        );
        if (widgetPayload == null) {
            reportErrorAndFinish(ResultStatus.InvalidSignature, null, null);
            return;
        }

        // onCreate does not finish the activity on this path.
        MiscUtils.launchInScope(
                this,
                "WidgetCheckInTasksClickDispatchActivity.openTaskDetails",
                new WidgetConfiguredTaskActionRequest(
                        DateAlarmRecord.CheckInTasks,
                        WidgetActionType.OpenDetails,
                        widgetPayload.appWidgetId,
                        widgetPayload.ownerUserId,
                        widgetPayload.taskId,
                        null,
                        null
                ),
                new CoroutineBody(
                        this,
                        24,
                        widgetPayload
                )
        );
    }
}
