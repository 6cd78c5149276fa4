/* Stand-in for the Unity mediation SDK (not available here): only what this app calls; the listener
 * interfaces are shaped after this app's listeners. */
package com.unity3d.mediation;

public interface IInterstitialAdShowListener {
    void onInterstitialShowed(InterstitialAd ad);

    void onInterstitialClosed(InterstitialAd ad);
}
