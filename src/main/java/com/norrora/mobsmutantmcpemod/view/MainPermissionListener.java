/*
 * Receives Dexter's result for a single permission request made for MainActivity, and each toast
 * uses the activity as its context and appears at the top through showToast.
 */
package com.norrora.mobsmutantmcpemod.view;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.norrora.mobsmutantmcpemod.R;
import com.norrora.mobsmutantmcpemod.util.ResourceUtilsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Each permission outcome only shows a toast; when a rationale is due, the request goes on.
 */
public final class MainPermissionListener implements PermissionListener {

    public final MainActivity activity;

    @Override
    public void onPermissionGranted(@NotNull PermissionGrantedResponse response) {
        // Granted and denied use different string resources, so the user can see which way the
        // request went.
        String message = this.activity.getString(R.string.sukses_need_storage_permission);
        ResourceUtilsKt.showToast(this.activity, message);
    }

    @Override
    public void onPermissionDenied(@NotNull PermissionDeniedResponse response) {
        // The same toast is shown whether or not the denial is permanent, because the response is
        // not inspected.
        String message = this.activity.getString(R.string.need_storage_permission);
        ResourceUtilsKt.showToast(this.activity, message);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(@NotNull PermissionRequest permission, @NotNull PermissionToken token) {
        // Continuing here skips any custom rationale and goes straight on with the request.
        token.continuePermissionRequest();
    }

    public MainPermissionListener(MainActivity activity) {
        this.activity = activity;
    }
}
