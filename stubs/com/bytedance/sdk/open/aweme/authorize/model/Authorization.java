// Stand-in for the Douyin open SDK: the authorization request and its answer (type 2).
package com.bytedance.sdk.open.aweme.authorize.model;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    public static class Request extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;

        @Override
        public int getType() {
            return 2;
        }

        @Override
        public void toIntent(Intent intent) {
            super.toIntent(intent);
            intent.putExtra("_aweme_open_sdk_params_auth_code", authCode);
            intent.putExtra("_aweme_open_sdk_params_state", state);
        }

        @Override
        public void fromIntent(Intent intent) {
            super.fromIntent(intent);
            authCode = intent.getStringExtra("_aweme_open_sdk_params_auth_code");
            state = intent.getStringExtra("_aweme_open_sdk_params_state");
        }
    }
}
