/*
 * Places a loaded Google banner into a container, and when that banner fails, builds a replacement
 * from the network named by the ad rule's bannerBackup. The rule comes from the controller's
 * preferences, and each network's placement value comes from that network's model held by the
 * controller. Every branch empties the container before adding its view and only then starts
 * loading. A null rule, or a backup name that matches no branch, leaves the container as it was.
 */
package com.norrora.mobsmutantmcpemod.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.norrora.mobsmutantmcpemod.model.AdModeltrikijo;
import com.norrora.mobsmutantmcpemod.model.AdRule;
import com.norrora.mobsmutantmcpemod.model.AdType;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final AdView adView;
    public final AdController manager;
    public final FrameLayout adContainer;
    public final Activity activity;

    public BannerAdListener(AdView adView, AdController manager, FrameLayout adContainer, Activity activity) {
        this.adView = adView;
        this.manager = manager;
        this.adContainer = adContainer;
        this.activity = activity;
    }

    // Falls back to the backup banner network configured in the ad rule
    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        AdRule adRule = manager.appPreference.getAdRule();
        // The stored string must equal the enum constant's name exactly, for example "Fan". With
        // no rule the left side is null and no branch matches.
        if (Intrinsics.areEqual(adRule != null ? adRule.getBannerBackup() : null, AdType.Fan.name())) {
            AdModeltrikijo adModel = manager.fanAds.adModel;
            // When the network's model is null, the view is built with a null placement value.
            com.facebook.ads.AdView fanAdView = new com.facebook.ads.AdView(manager.fanAds.context,
                    adModel != null ? adModel.getBanner() : null, AdSize.BANNER_HEIGHT_50);
            adContainer.removeAllViews();
            adContainer.addView(fanAdView, AdController.bannerLayoutParams);
            fanAdView.loadAd();
        } else if (Intrinsics.areEqual(adRule != null ? adRule.getBannerBackup() : null, AdType.Unity.name())) {
            UnityBannerConfig unityAds = manager.unityAds;
            AdModeltrikijo adModel = unityAds.adModel;
            BannerView unityBannerView = new BannerView(activity, adModel != null ? adModel.getBanner() : null,
                    UnityBannerSize.getDynamicSize(unityAds.context));
            adContainer.removeAllViews();
            adContainer.addView(unityBannerView, AdController.bannerLayoutParams);
            unityBannerView.load();
        } else if (Intrinsics.areEqual(adRule != null ? adRule.getBannerBackup() : null, AdType.ApplovinMax.name())) {
            AdModeltrikijo adModel = manager.applovinMaxAds.adModel;
            MaxAdView maxAdView = new MaxAdView(adModel != null ? adModel.getBanner() : null, activity);
            // The height is the adaptive size in dp converted to pixels, so a 50 dp height on a
            // screen of density 2.0 gives 100 px; the width fills the parent.
            AppLovinSdkUtils.Size adaptiveSize = MaxAdFormat.BANNER.getAdaptiveSize(activity);
            int heightPx = AppLovinSdkUtils.dpToPx(activity, adaptiveSize.getHeight());
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
            maxAdView.setExtraParameter("adaptive_banner", "true");
            adContainer.removeAllViews();
            // Added without the shared layout params, since the view already carries its own from
            // above.
            adContainer.addView(maxAdView);
            maxAdView.loadAd();
        } else if (Intrinsics.areEqual(adRule != null ? adRule.getBannerBackup() : null, AdType.IronSource.name())) {
            IronSourceBannerLayout bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
            AdModeltrikijo adModel = manager.ironSourceAds.adModel;
            // The model's banner value is passed to IronSource.init for the banner unit, after the
            // layout is created and before it is loaded.
            IronSource.init(activity, adModel != null ? adModel.getBanner() : null, IronSource.AD_UNIT.BANNER);
            adContainer.removeAllViews();
            adContainer.addView(bannerLayout);
            IronSource.loadBanner(bannerLayout);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Clearing first keeps a single banner in the container, replacing any fallback or earlier
        // view.
        adContainer.removeAllViews();
        adContainer.addView(adView, AdController.bannerLayoutParams);
    }
}
