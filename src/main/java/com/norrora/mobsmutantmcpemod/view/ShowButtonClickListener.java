/*
 * A dialog button handler that makes the detail screen's download button visible again after it
 * was hidden for the permission flow.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public final class ShowButtonClickListener implements DialogInterface.OnClickListener {

    public final Detailendtrikijo detail;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This works for any dialog button, since which is not checked.
        Button downloadButton = Detailendtrikijo.getBinding(this.detail).btnDownload;
        downloadButton.setVisibility(View.VISIBLE);
    }

    public ShowButtonClickListener(Detailendtrikijo detail) {
        this.detail = detail;
    }
}
