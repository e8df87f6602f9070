package com.melnetro.zenvevel.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 支付和交易请求的加密：用服务端的 RSA 公钥（X.509，Base64）加密，服务端用对应的私钥解密
 */
public class RSAUtils {

    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCocREw2p/f8dAusy2RM5mTyDTd2AZ7N1r/l6IQo/FkMaXEGZIw5UrlcgBEDSFCkGO9avObMQMFu1HODrxO6g3cjdc98l+zZj3p1ywUEGbRX+V+7JmIJ8p01LdO3115RE2MI5zbG9ZJZNMZyYm5AWEJ6+virg/gihPWFOB9hRxnfQIDAQAB";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 文本的 UTF-8 字节按公钥长度分段加密（PKCS1 每段最多 密钥字节数-11），密文拼接后 Base64（不换行）
     */
    public static String encode(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            int blockSize = ((RSAPublicKey) key).getModulus().bitLength() / 8 - 11;
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += blockSize) {
                out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encode failed", e);
        }
    }
}
