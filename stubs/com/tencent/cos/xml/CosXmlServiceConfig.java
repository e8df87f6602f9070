// Stand-in for Tencent COS's com.tencent.cos.xml.CosXmlServiceConfig: region and transport of the COS service.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    String region;
    boolean accelerate;
    boolean https;

    public static class Builder {
        private final CosXmlServiceConfig config = new CosXmlServiceConfig();

        public Builder setRegion(String region) {
            config.region = region;
            return this;
        }

        public Builder setAccelerate(boolean accelerate) {
            config.accelerate = accelerate;
            return this;
        }

        public Builder isHttps(boolean https) {
            config.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return config;
        }
    }
}
