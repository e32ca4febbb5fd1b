// Stand-in for the AppLovin MAX SDK's loaded ad: ads never fill here, so none is ever made.
package com.applovin.mediation;

/**
 * Declares nothing here, unlike the MAX SDK's MaxAd, which has getters such as getAdUnitId().
 */
public interface MaxAd {
}
