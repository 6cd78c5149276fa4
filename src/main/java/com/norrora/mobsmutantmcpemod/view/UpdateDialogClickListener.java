/*
 * Dialog button handler that asks the activity's app update manager to finish installing a
 * downloaded update, whichever button was pressed. It throws if the activity holds no manager.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = activity.appUpdateManager;
        Intrinsics.checkNotNull(appUpdateManager);
        appUpdateManager.completeUpdate();
    }

    public UpdateDialogClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public final MainActivity activity;

}
