/* Stand-in for the AppLovin MAX SDK (not available here): only what this app calls. */
package com.applovin.mediation;

public interface MaxError {
}
