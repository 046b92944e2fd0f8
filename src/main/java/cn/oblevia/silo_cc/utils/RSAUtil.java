/*
 * Encrypts a string with one embedded RSA public key under PKCS#1 v1.5 padding and returns the
 * ciphertext as single-line base64, or null for null input or any failure. The key is decoded and
 * rebuilt on every call; nothing is cached between calls.
 */
package cn.oblevia.silo_cc.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密：密码以项目公钥加密后再提交，平台用对应私钥解密。
 */
public class RSAUtil {

    /**
     * 项目公钥（1024 位，X.509，base64）
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDC3JuEu9nmcOVxR3ffpcJTzMwB0sYOndABIoX+U6u/8r2gFlXPWo4KP6uZfMQQj9qHldOf6nOh8Z6zWzqjAlMIAkh9t9WpA762fTH7TiieoGlDbb7rp501Wgm43PAQYloB/hGuOxH2cXHCQc+IxWsESydT+EtxQylsjc2j8nbnOwIDAQAB";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 公钥加密
     *
     * @param plain 明文
     * @return 密文（base64，不换行），失败时返回 null
     */
    public static String get_publicencrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            // NO_WRAP matches the key constant, which is one line of base64.
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Encrypts the UTF-8 bytes. With PKCS#1 padding and the 1024-bit key described above,
            // at most 117 bytes fit. Longer input throws inside doFinal and ends in the null
            // return.
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // With that key the output is 128 bytes, that is 172 base64 characters. The padding is
            // random, so the same input gives different output on each call.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
