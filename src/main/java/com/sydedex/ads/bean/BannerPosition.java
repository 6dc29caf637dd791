package com.sydedex.ads.bean;

/**
 * Where a banner is shown.
 */
public enum BannerPosition {
    /**
     * Only two positions are supported, top and bottom.
     */
    TOP, BOTTOM
}
