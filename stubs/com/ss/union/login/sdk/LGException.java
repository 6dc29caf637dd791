// Stand-in for the light-game SDK: a failure.
package com.ss.union.login.sdk;

public class LGException extends Exception {

    private final int errorCode;

    public LGException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
    }

    public int getError_code() {
        return errorCode;
    }

    public String getError_msg() {
        return getMessage();
    }
}
