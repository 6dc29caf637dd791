// Stand-in for the light-game SDK: where a Douyin share's result goes.
package com.ss.union.sdk.videoshare.callback;

import com.ss.union.sdk.videoshare.result.LGDouYinShareResult;

public interface LGDouYinShareCallback {
    void onSuc(LGDouYinShareResult result);

    void onFail(LGDouYinShareResult result);
}
