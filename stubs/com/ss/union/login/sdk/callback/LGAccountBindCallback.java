// Stand-in for the light-game SDK.
package com.ss.union.login.sdk.callback;

import com.ss.union.login.sdk.LGException;
import com.ss.union.login.sdk.model.User;

public interface LGAccountBindCallback {
    void onSuccess(User user);

    void onFail(LGException e);
}
