// Stand-in for the Douyin open SDK: a request.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
