// Stand-in for the Douyin open SDK: its configuration.
package com.bytedance.sdk.open.aweme;

public class TikTokOpenConfig {

    public String clientKey;

    public TikTokOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
