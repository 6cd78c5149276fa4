/*
 * Inflates activity_detail and finds its views once by id, so callers work through fields instead
 * of repeated lookups. The view model and activity are plain fields, filled in afterwards through
 * their setters and read back by whoever holds the binding.
 */
package com.norrora.mobsmutantmcpemod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.norrora.mobsmutantmcpemod.R;
import com.norrora.mobsmutantmcpemod.view.Detailendtrikijo;
import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel;

/** Views of activity_detail, with the view model and activity it was given. */
public final class ActivityDetailBinding {
    private final View root;
    public final Toolbar toolbar;
    public final VideoView videoback;
    public final ViewPager itemImage;
    public final Button btnDownload;
    public final Button btnOpen;
    public final FrameLayout bannerAdContainer;
    /**
     * Null until setViewModel is called; nothing in this class reads it.
     */
    public DetailViewModel viewModel;
    public Detailendtrikijo activity;

    /**
     * findViewById returns null when the inflated tree has no view with that id, and such a field
     * then stays null for the binding's life.
     */
    private ActivityDetailBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        videoback = root.findViewById(R.id.videoback);
        itemImage = root.findViewById(R.id.item_image);
        btnDownload = root.findViewById(R.id.btn_download);
        btnOpen = root.findViewById(R.id.btn_open);
        bannerAdContainer = root.findViewById(R.id.banner_ad_container);
    }

    public View getRoot() {
        return root;
    }

    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setActivity(Detailendtrikijo activity) {
        this.activity = activity;
    }

    /**
     * With a null parent the view is built detached and no parent supplies layout params, so the
     * caller must attach the root, for example through setContentView.
     */
    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityDetailBinding(inflater.inflate(R.layout.activity_detail, null, false));
    }
}
