/*
 * Binds each loaded native ad into a plain FrameLayout. The controller's previous ad is destroyed
 * and replaced, and the chosen layout's asset views are filled or hidden by which assets the ad
 * supplies. The views are then registered on the layout's NativeAdView root, the ad is attached,
 * and the root replaces the container's children. It follows the same steps as the card binder but
 * sets no video callbacks. If the holder for the branch taken is null, the ad is stored on the
 * controller and nothing is added.
 */
package com.norrora.mobsmutantmcpemod.ads;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.x3;
import com.norrora.mobsmutantmcpemod.util.ResourceUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    /**
     * The card binder writes the same nativeAd field. On a shared controller, a load here destroys
     * the ad last stored there, whichever binder placed it.
     */
    public final AdController holder;
    public final FrameLayout container;
    public final lc views;

    public final x3 adViews;

    public NativeAdBinder(AdController holder, FrameLayout container, lc views, x3 adViews) {
        this.holder = holder;
        this.container = container;
        this.views = views;
        this.adViews = adViews;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAds) {
        Intrinsics.checkNotNullParameter(nativeAds, "nativeAds");
        // The old ad is destroyed before the field is overwritten, keeping one live ad per
        // controller. The field is null on the first load, so the destroy is skipped.
        NativeAd currentNativeAd = holder.nativeAd;
        if (currentNativeAd != null) {
            currentNativeAd.destroy();
        }
        holder.nativeAd = nativeAds;
        FrameLayout activityContainer = container;
        lc adLayoutViewHolder = views;
        x3 smallAdView = adViews;

        // The template size is fixed to "medium", so the small layout branch is never taken
        if (Intrinsics.areEqual("medium", "small")) {
            // With no small holder, no view is touched.
            if (smallAdView != null) {
                TextView adHeadline = (TextView) smallAdView.f;
                Intrinsics.checkNotNullExpressionValue(adHeadline, "adHeadline");
                adHeadline.setText(nativeAds.getHeadline());
                // Each call passes the asset view, a flag set only when the ad's getter returned
                // non-null, and a binder holding the view holder, the ad and the container.
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) smallAdView.d_3, nativeAds.getBody() != null, new SmallBodyBinder(smallAdView, nativeAds, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((Button) smallAdView.e, nativeAds.getCallToAction() != null, new SmallCallToActionBinder(smallAdView, nativeAds, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((ImageView) smallAdView.c, nativeAds.getIcon() != null, new SmallIconBinder(smallAdView, nativeAds, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) smallAdView.b, nativeAds.getAdvertiser() != null, new SmallAdvertiserBinder(smallAdView, nativeAds, activityContainer));
                // Four views are registered on the small root: call to action, icon, headline and
                // body. The advertiser view is filled above but not registered.
                Intrinsics.checkNotNullExpressionValue((NativeAdView) smallAdView.a_5, "root");
                ((NativeAdView) smallAdView.a_5).setCallToActionView((Button) smallAdView.e);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) smallAdView.a_5, "root");
                ((NativeAdView) smallAdView.a_5).setIconView((ImageView) smallAdView.c);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) smallAdView.a_5, "root");
                ((NativeAdView) smallAdView.a_5).setHeadlineView((TextView) smallAdView.f);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) smallAdView.a_5, "root");
                ((NativeAdView) smallAdView.a_5).setBodyView((TextView) smallAdView.d_3);
                // The ad is set once its asset views are registered, so they are all tracked.
                ((NativeAdView)smallAdView.a_5).setNativeAd(nativeAds);
                // Clearing the container first means each new ad replaces the previous root
                // instead of being added beside it.
                activityContainer.removeAllViews();
                activityContainer.addView((NativeAdView)smallAdView.a_5);
            }
        } else {
            if (adLayoutViewHolder != null) {
                ((MediaView) adLayoutViewHolder.h).setMediaContent(nativeAds.getMediaContent());

                TextView adHeadline = (TextView) adLayoutViewHolder.g;
                Intrinsics.checkNotNullExpressionValue(adHeadline, "adHeadline");
                // The headline is set unconditionally; the null check above throws if the headline
                // view is absent.
                adHeadline.setText(nativeAds.getHeadline());
                // Seven optional assets follow: body, call to action, icon, price, store, star
                // rating and advertiser. Each is shown only when the ad supplies it.
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) adLayoutViewHolder.d_3, nativeAds.getBody() != null, new MediumBodyBinder(adLayoutViewHolder, nativeAds, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((Button) adLayoutViewHolder.e, nativeAds.getCallToAction() != null, new MediumCallToActionBinder(adLayoutViewHolder, nativeAds, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((ImageView) adLayoutViewHolder.c, nativeAds.getIcon() != null, new MediumIconBinder(adLayoutViewHolder, nativeAds, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) adLayoutViewHolder.i, nativeAds.getPrice() != null, new MediumPriceBinder(adLayoutViewHolder, nativeAds, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) adLayoutViewHolder.k, nativeAds.getStore() != null, new MediumStoreBinder(adLayoutViewHolder, nativeAds, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((RatingBar) adLayoutViewHolder.j, nativeAds.getStarRating() != null, new MediumStarRatingBinder(adLayoutViewHolder, nativeAds, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) adLayoutViewHolder.b, nativeAds.getAdvertiser() != null, new MediumAdvertiserBinder(adLayoutViewHolder, nativeAds, activityContainer));

                // Six views are registered on the root. Price, store and advertiser are filled
                // above but not registered.
                Intrinsics.checkNotNullExpressionValue((NativeAdView) adLayoutViewHolder.a, "root");
                ((NativeAdView) adLayoutViewHolder.a).setMediaView((MediaView) adLayoutViewHolder.h);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) adLayoutViewHolder.a, "root");
                ((NativeAdView) adLayoutViewHolder.a).setCallToActionView((Button) adLayoutViewHolder.e);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) adLayoutViewHolder.a, "root");
                ((NativeAdView) adLayoutViewHolder.a).setIconView((ImageView) adLayoutViewHolder.c);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) adLayoutViewHolder.a, "root");
                ((NativeAdView) adLayoutViewHolder.a).setHeadlineView((TextView) adLayoutViewHolder.g);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) adLayoutViewHolder.a, "root");
                ((NativeAdView) adLayoutViewHolder.a).setStarRatingView((RatingBar) adLayoutViewHolder.j);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) adLayoutViewHolder.a, "root");
                ((NativeAdView) adLayoutViewHolder.a).setBodyView((TextView) adLayoutViewHolder.d_3);
                // The ad is set once its asset views are registered, so they are all tracked.
                ((NativeAdView) adLayoutViewHolder.a).setNativeAd(nativeAds);
                // The container is emptied before the medium root is added, so only the latest
                // ad's view remains.
                activityContainer.removeAllViews();
                activityContainer.addView((NativeAdView)adLayoutViewHolder.a);
            }
        }
    }
}
