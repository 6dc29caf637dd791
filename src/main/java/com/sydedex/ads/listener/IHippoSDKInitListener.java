/*
 * Reports how SDK initialisation ended: success, or failure with a code and a message.
 */
package com.sydedex.ads.listener;

public interface IHippoSDKInitListener {
    void onSuccess();

    void onFailure(int errCode, String errorMsg);
}
