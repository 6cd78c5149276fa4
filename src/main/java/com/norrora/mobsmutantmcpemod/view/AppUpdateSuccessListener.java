package com.norrora.mobsmutantmcpemod.view;

import android.content.IntentSender;

/**
 * Handles fetched update info and starts an update only when the conditions below hold.
 */
public final class AppUpdateSuccessListener<ResultT> implements com.google.android.play.core.tasks.c {

    public final MainActivity activity;

    @Override
    public void onSuccess(Object result) {

        com.google.android.play.core.appupdate.a appUpdateInfo = (com.google.android.play.core.appupdate.a) result;

        int updateAvailability = appUpdateInfo.a;

        // 2: an update is available
        if(updateAvailability == 2) {

			// The flow starts only when this check is non-null. Otherwise nothing happens.
			boolean isUpdateTypeAllowed = appUpdateInfo.a(com.google.android.play.core.appupdate.c.c(1)) != null;

            if(isUpdateTypeAllowed) {

                MainActivity activity = this.activity;

                try {
                    com.google.android.play.core.appupdate.b appUpdateManager = activity.appUpdateManager;
                    if (appUpdateManager != null) {
                        appUpdateManager.d(appUpdateInfo, 1, activity, activity.updateRequestCode);
                    }
                    // If the send above throws, these lines are skipped, so AppUpdateInfoListener
                    // is never attached.
                    com.google.android.play.core.appupdate.b manager = activity.appUpdateManager;
                    com.google.android.play.core.tasks.l task = manager.b();
                    AppUpdateInfoListener listener = new AppUpdateInfoListener<>(activity);
                    task.b(com.google.android.play.core.tasks.e.a, listener);
                } catch (IntentSender.SendIntentException exception) {
                    // A failed intent send is only logged.
                    exception.printStackTrace();
                }

            }
        }
    }

    public AppUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }
}
