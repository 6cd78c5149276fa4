/*
 * On a tap of the download button, requests write-external-storage permission through Dexter with
 * DetailPermissionListener, then hides the button until the dialog's No choice shows it again.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.Manifest;
import android.view.View;
import android.widget.Button;

import com.karumi.dexter.Dexter;
import com.norrora.mobsmutantmcpemod.databinding.ActivityDetailBinding;

public final class DownloadButtonClickListener implements View.OnClickListener {

    public final Detailendtrikijo detail;

    @Override
    public final void onClick(View it) {

        DetailPermissionListener listener = new DetailPermissionListener(this.detail);
        Dexter.withContext(this.detail).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(listener).check();

        ActivityDetailBinding binding = this.detail.binding;

        Button downloadButton = binding.btnDownload;
        // INVISIBLE keeps the button's space in the layout, and hiding it blocks repeated taps
        // while the permission flow runs.
        downloadButton.setVisibility(View.INVISIBLE);

    }

    public DownloadButtonClickListener(Detailendtrikijo detail) {
        this.detail = detail;
    }
}
