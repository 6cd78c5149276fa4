/* Stand-in for the Unity mediation SDK (not available here): only what this app calls; the listener
 * interfaces are shaped after this app's listeners. */
package com.unity3d.mediation;

public interface IInterstitialAdLoadListener {
    void onInterstitialLoaded(InterstitialAd ad);

    void onInterstitialFailedLoad(InterstitialAd ad, String message);
}
