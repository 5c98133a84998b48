/*
 * Plain holder for the errcode, errmsg and errno fields of a server reply, with a success test and
 * a readable dump.
 */
package com.getui.gs.net;

final class BaseResponse {

    /**
     * 错误代码
     */
    public String errCode;

    /**
     * 错误说明
     */
    public String errMsg;

    /**
     * 错误编号，无错误时为 0
     */
    public int errNo = -1;

    public BaseResponse() {
    }

    /**
     * Only errno decides success. The default -1 counts as failure until a parsed value replaces
     * it.
     */
    public final boolean isSuccess() {
        return errNo == 0;
    }

    @Override
    public final String toString() {
        return "{" +
            "errCode='" + errCode + '\'' +
            ", errMsg='" + errMsg + '\'' +
            ", errNo=" + errNo +
            '}';
    }
}
