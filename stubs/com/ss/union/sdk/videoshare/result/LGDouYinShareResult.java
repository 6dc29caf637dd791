// Stand-in for the light-game SDK: a share's result code and the message made from it.
package com.ss.union.sdk.videoshare.result;

public class LGDouYinShareResult {

    private int errNo;

    public void setErrno(int errNo) {
        this.errNo = errNo;
    }

    public int getErrNo() {
        return errNo;
    }

    public String getErrMsg() {
        return errNo == 0 ? "share success" : "share failed, code " + errNo;
    }
}
