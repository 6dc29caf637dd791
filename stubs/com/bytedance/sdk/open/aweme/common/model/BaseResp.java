// Stand-in for the Douyin open SDK: an answer, carried in an intent's extras.
package com.bytedance.sdk.open.aweme.common.model;

import android.content.Intent;

public abstract class BaseResp {

    public static final String EXTRA_TYPE = "_aweme_open_sdk_params_type";
    private static final String EXTRA_ERROR_CODE = "_aweme_open_sdk_params_error_code";

    public int errorCode;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }

    /**
     * Only type and error code travel here; the SDK's response also carries an error message.
     */
    public void toIntent(Intent intent) {
        intent.putExtra(EXTRA_TYPE, getType());
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
    }

    public void fromIntent(Intent intent) {
        errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
    }
}
