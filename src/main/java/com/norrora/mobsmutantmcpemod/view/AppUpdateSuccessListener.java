/*
 * Handles the result of an in-app update check for MainActivity. When an update is available and
 * the immediate type is allowed, it starts the update flow through the activity's AppUpdateManager
 * using the activity's request code. It then asks for update info again and attaches an
 * AppUpdateListener on the main thread. Any other availability or update type leaves the activity
 * untouched.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.content.IntentSender;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateSuccessListener<ResultT> implements com.google.android.play.core.tasks.OnSuccessListener {

    public final MainActivity activity;

    @Override
    public void onSuccess(Object result) {

        // The listener is registered untyped, so the result arrives as an Object and is cast to
        // AppUpdateInfo.
        com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) result;

        int updateAvailability = appUpdateInfo.updateAvailability();

        if(updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {

			// The flow starts only when an immediate update is allowed. Otherwise nothing happens.
			boolean isUpdateTypeAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);

            if(isUpdateTypeAllowed) {

                MainActivity activity = this.activity;

                try {
                    com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = activity.appUpdateManager;
                    if (appUpdateManager != null) {
                        // The flow's result comes back to the activity under updateRequestCode.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, activity.updateRequestCode);
                    }
                    // If the send above throws, these lines are skipped, so AppUpdateListener
                    // is never attached.
                    com.google.android.play.core.appupdate.AppUpdateManager manager = activity.appUpdateManager;
                    com.google.android.play.core.tasks.Task task = manager.getAppUpdateInfo();
                    AppUpdateListener listener = new AppUpdateListener<>(activity);
                    task.addOnSuccessListener(com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD, listener);
                } catch (IntentSender.SendIntentException exception) {
                    // A failed send only prints its stack trace, and no retry is attempted.
                    exception.printStackTrace();
                }

            }
        }
    }

    public AppUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }
}
