package com.sydedex.ads.listener;

/**
 * Ad events, each with the placement id and the ad id.
 */
public interface IAdsListener {
    void hippoAdsLoaded(String placementId, String id);

    /**
     * The only callback that carries failure details: a numeric code plus a readable message.
     */
    void hippoAdsError(String placementId, String id, int errorCode, String errorMsg);

    void hippoAdsShown(String placementId, String id);

    void hippoAdsClicked(String placementId, String id);

    void hippoAdsClosed(String placementId, String id);

    void hippoAdsVideoComplete(String placementId, String id);
}
