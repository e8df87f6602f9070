// Stand-in for RongCloud push's io.rong.push.pushconfig.PushConfig: which vendor push channels are enabled.
package io.rong.push.pushconfig;

import java.util.EnumSet;
import java.util.Set;

import io.rong.push.PushType;

public class PushConfig {
    private final Set<PushType> enabled;

    private PushConfig(Set<PushType> enabled) {
        this.enabled = enabled;
    }

    public static class Builder {
        private final Set<PushType> enabled = EnumSet.noneOf(PushType.class);

        public Builder enableMiPush(String appId, String appKey) {
            enabled.add(PushType.XIAOMI);
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            enabled.add(PushType.MEIZU);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            enabled.add(PushType.OPPO);
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            if (enable) {
                enabled.add(PushType.HUAWEI);
            }
            return this;
        }

        public PushConfig build() {
            return new PushConfig(enabled);
        }
    }
}
