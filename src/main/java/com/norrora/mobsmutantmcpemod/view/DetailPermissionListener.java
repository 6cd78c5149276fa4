/*
 * Reacts to the storage permission request started from the detail screen. On grant it shows a
 * cancelable dialog offering a rewarded download. Its No button runs ShowButtonClickListener,
 * which shows the download button again, and its watch button runs RewardedAdClickListener. On
 * denial it shows a toast asking for storage permission, and a rationale request simply continues
 * without showing anything.
 */
package com.norrora.mobsmutantmcpemod.view;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.norrora.mobsmutantmcpemod.R;
import com.norrora.mobsmutantmcpemod.util.ResourceUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class DetailPermissionListener implements PermissionListener {

    public final Detailendtrikijo detail;

    @Override
    public void onPermissionGranted(@NotNull PermissionGrantedResponse response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.detail);
        // Because the dialog is cancelable, dismissing it outside the buttons runs neither
        // listener, and the download button hidden on click stays hidden.
        builder.setCancelable(true);
        String title = this.detail.getString(R.string.reward_download);
        builder.setTitle(title);
        builder.setIcon(R.drawable.gift);
        String message = this.detail.getString(R.string.reward_download1);
        builder.setMessage(message);
        ShowButtonClickListener negativeListener = new ShowButtonClickListener(this.detail);
        builder.setNegativeButton("No", negativeListener);
        builder.setPositiveButton(this.detail.getString(R.string.watch), new RewardedAdClickListener(this.detail));
        builder.create().show();
    }

    @Override
    public void onPermissionDenied(@NotNull PermissionDeniedResponse response) {
        String message = this.detail.getString(R.string.need_storage_permission);
        ResourceUtilsKt.showToast(this.detail, message);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(@NotNull PermissionRequest permission, @NotNull PermissionToken token) {
        // Continuing here skips any custom rationale and goes straight on with the request.
        token.continuePermissionRequest();
    }

    public DetailPermissionListener(Detailendtrikijo detail) {
        this.detail = detail;
    }
}
