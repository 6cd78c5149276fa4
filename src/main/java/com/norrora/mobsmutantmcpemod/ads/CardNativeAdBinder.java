/*
 * Binds each loaded native ad into a card. The controller's previous ad is destroyed and replaced,
 * and the chosen layout's asset views are filled or hidden according to which assets the ad has.
 * Those views are then registered on the layout's NativeAdView root, the ad is attached, and the
 * root replaces the card's children. When the ad's media carries video, a video lifecycle
 * callbacks object is set on its controller. A null holder for the branch taken leaves the ad
 * stored on the controller but not shown.
 */
package com.norrora.mobsmutantmcpemod.ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.x3;
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding;
import com.norrora.mobsmutantmcpemod.util.ResourceUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardNativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    /**
     * The controller's nativeAd field is the single ad currently held for display; this binder
     * both destroys and overwrites it.
     */
    public final AdController holder;
    public final ItemAdCardBinding cardContainer;
    public final lc views;

    public final x3 adViews;

    public CardNativeAdBinder(AdController holder, ItemAdCardBinding cardContainer, lc views, x3 adViews) {
        this.holder = holder;
        this.cardContainer = cardContainer;
        this.views = views;
        this.adViews = adViews;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Destroying the old ad before the reference is overwritten means at most one ad is held.
        // On the first load the field is null and this step is skipped.
        NativeAd currentNativeAd = holder.nativeAd;
        if (currentNativeAd != null) {
            currentNativeAd.destroy();
        }
        holder.nativeAd = builder;
        ItemAdCardBinding activityContainer = cardContainer;
        lc adLayoutViewHolder = views;
        x3 smallAdView = adViews;
        // Stays null unless the ad has media content; the check below then skips the callbacks.
        VideoController vc = null;

        // The template size is fixed to "medium", so the small layout branch is never taken
        if (Intrinsics.areEqual("medium", "small")) {
            if (smallAdView != null) {
                TextView adHeadline = (TextView) smallAdView.f;
                Intrinsics.checkNotNullExpressionValue(adHeadline, "adHeadline");
                adHeadline.setText(builder.getHeadline());
                // Each optional asset gets its view, a flag that is true only when the ad's getter
                // returned a value, and a binder carrying the view holder, the ad and the card
                // binding.
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) smallAdView.d_3, builder.getBody() != null, new CardSmallBodyBinder(smallAdView, builder, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((Button) smallAdView.e, builder.getCallToAction() != null, new CardSmallCallToActionBinder(smallAdView, builder, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((ImageView) smallAdView.c, builder.getIcon() != null, new CardSmallIconBinder(smallAdView, builder, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) smallAdView.b, builder.getAdvertiser() != null, new CardSmallAdvertiserBinder(smallAdView, builder, activityContainer));
                Intrinsics.checkNotNullExpressionValue((NativeAdView) smallAdView.a_5, "root");
                ((NativeAdView) smallAdView.a_5).setCallToActionView((Button) smallAdView.e);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) smallAdView.a_5, "root");
                ((NativeAdView) smallAdView.a_5).setCallToActionView((Button) smallAdView.e);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) smallAdView.a_5, "root");
                ((NativeAdView) smallAdView.a_5).setIconView((ImageView) smallAdView.c);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) smallAdView.a_5, "root");
                ((NativeAdView) smallAdView.a_5).setHeadlineView((TextView) smallAdView.f);
                Intrinsics.checkNotNullExpressionValue((NativeAdView) smallAdView.a_5, "root");
                ((NativeAdView) smallAdView.a_5).setBodyView((TextView) smallAdView.d_3);
                // The ad is set once its asset views are registered, so they are all tracked.
                ((NativeAdView)smallAdView.a_5).setNativeAd(builder);
                // The card is emptied before the root is added, so a later ad replaces the earlier
                // one's view instead of stacking under it.
                CardView cardView = activityContainer.adCard;
                cardView.removeAllViews();
                cardView.addView((NativeAdView)smallAdView.a_5);
                MediaContent mediaContent = builder.getMediaContent();
                if (mediaContent != null) {
                    vc = mediaContent.getVideoController();
                }
                // Callbacks are set only when the controller exists and reports video; an
                // image-only ad gets none.
                if (vc != null && vc.hasVideoContent()) {
                    vc.setVideoLifecycleCallbacks(new SmallVideoLifecycleCallbacks());
                }
            }
        } else {
            if (adLayoutViewHolder != null) {
                ((MediaView)adLayoutViewHolder.h).setMediaContent(builder.getMediaContent());
                TextView adHeadline = (TextView) adLayoutViewHolder.g;
                Intrinsics.checkNotNullExpressionValue(adHeadline, "adHeadline");
                // The headline is written with no visibility toggle, and the null check just above
                // throws if the holder's headline view is missing.
                adHeadline.setText(builder.getHeadline());
                // The medium layout handles seven optional assets: body, call to action, icon,
                // price, store, star rating and advertiser. Each is shown or hidden depending on
                // whether the ad supplies it.
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) adLayoutViewHolder.d_3, builder.getBody() != null, new CardMediumBodyBinder(adLayoutViewHolder, builder, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((Button) adLayoutViewHolder.e, builder.getCallToAction() != null, new CardMediumCallToActionBinder(adLayoutViewHolder, builder, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((ImageView) adLayoutViewHolder.c, builder.getIcon() != null, new CardMediumIconBinder(adLayoutViewHolder, builder, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) adLayoutViewHolder.i, builder.getPrice() != null, new CardMediumPriceBinder(adLayoutViewHolder, builder, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) adLayoutViewHolder.k, builder.getStore() != null, new CardMediumStoreBinder(adLayoutViewHolder, builder, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((RatingBar) adLayoutViewHolder.j, builder.getStarRating() != null, new CardMediumStarRatingBinder(adLayoutViewHolder, builder, activityContainer));
                ResourceUtilsKt.setVisibilityAndInvoke((TextView) adLayoutViewHolder.b, builder.getAdvertiser() != null, new CardMediumAdvertiserBinder(adLayoutViewHolder, builder, activityContainer));
                // The root is null-checked before each registration. The price, store and
                // advertiser views are filled above but not registered here.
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
                ((NativeAdView) adLayoutViewHolder.a).setNativeAd(builder);
                // The card's children are cleared before the medium root goes in, the same
                // replacement as in the small branch.
                CardView cardView = activityContainer.adCard;
                cardView.removeAllViews();
                cardView.addView((NativeAdView)adLayoutViewHolder.a);
                MediaContent mediaContent = builder.getMediaContent();
                if (mediaContent != null) {
                    vc = mediaContent.getVideoController();
                }
                // With no media content, vc stays null and the callbacks are skipped.
                if (vc != null && vc.hasVideoContent()) {
                    vc.setVideoLifecycleCallbacks(new MediumVideoLifecycleCallbacks());
                }
            }
        }
    }
}
