package com.norrora.mobsmutantmcpemod.view;

import com.google.android.play.core.install.model.InstallStatus;

/**
 * Acts only when the update has been downloaded and hands off to the activity; every other status
 * is ignored.
 */
public final class AppUpdateListener<ResultT> implements com.google.android.play.core.tasks.OnSuccessListener {
    @Override
    public void onSuccess(Object it) {
        int installStatus = ((com.google.android.play.core.appupdate.AppUpdateInfo) it).installStatus();
        if (installStatus == InstallStatus.DOWNLOADED) {
            MainActivity.onUpdateDownloaded(activity);
        }
    }

    public AppUpdateListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public final MainActivity activity;

}
