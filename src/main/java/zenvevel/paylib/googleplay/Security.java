package zenvevel.paylib.googleplay;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * 谷歌支付购买凭证的签名校验：用应用的 RSA 公钥（Base64）校验 SHA1withRSA 签名
 */
public class Security {
    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    /**
     * @param base64PublicKey 应用的公钥
     * @param signedData      购买数据（JSON）
     * @param signature       签名（Base64）
     * @return 签名有效时为 true；参数为空或签名无效时为 false
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws Exception {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));
        Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM);
        verifier.initVerify(key);
        verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
        return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
    }
}
