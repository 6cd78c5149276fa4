package com.norrora.mobsmutantmcpemod.view;

/**
 * Acts only when status b equals 11 and hands off to the activity; every other status is ignored.
 */
public final class AppUpdateListener<ResultT> implements com.google.android.play.core.tasks.OnSuccessListener {
    @Override
    public void onSuccess(Object it) {
        int installStatus = ((com.google.android.play.core.appupdate.AppUpdateInfo) it).installStatus();
        // 11: the update has been downloaded
        if (installStatus == 11) {
            MainActivity.onUpdateDownloaded(activity);
        }
    }

    public AppUpdateListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public final MainActivity activity;

}
