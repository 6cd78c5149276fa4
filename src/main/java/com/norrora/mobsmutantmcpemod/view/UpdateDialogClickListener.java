package com.norrora.mobsmutantmcpemod.view;

import android.content.DialogInterface;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The field is read when the button is pressed, so the activity must have set
        // appUpdateManager by then.
        com.google.android.play.core.appupdate.b appUpdateManager = activity.appUpdateManager;
        com.bumptech.glide.load.data.mediastore.a.h(appUpdateManager);
        appUpdateManager.a();
    }

    public UpdateDialogClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public final MainActivity activity;

}
