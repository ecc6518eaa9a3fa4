/*
 * Stand-in for the vendor's payment signing helper, written from this project's calls; it does
 * the real work. The string to sign is an object's non-empty fields but sign, sorted by name, as
 * name=value joined by '&'; it is signed with SHA256withRSA, keys and signatures in base64.
 */
package com.huawei.android.hms.agent.pay;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class PaySignUtil {
    private static final String SIGN_ALGORITHM = "SHA256withRSA";

    public static String getStringForSign(Object request) {
        Map<String, String> params = new TreeMap<>();
        for (Field field : request.getClass().getDeclaredFields()) {
            if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) || field.getName().equals("sign")) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(request);
                if (value != null && !value.toString().isEmpty()) {
                    params.put(field.getName(), value.toString());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        StringJoiner content = new StringJoiner("&");
        for (Map.Entry<String, String> param : params.entrySet()) {
            content.add(param.getKey() + "=" + param.getValue());
        }
        return content.toString();
    }

    /** Signs content with a base64 PKCS#8 private key; null when the key can't be read. */
    public static String rsaSign(String content, String privateKey) {
        try {
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            return null;
        }
    }

    /** Verifies a result's sign field against a base64 X.509 public key; false on any failure. */
    public static boolean checkSign(Object result, String publicKey) {
        try {
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initVerify(KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
            signature.update(getStringForSign(result).getBytes(StandardCharsets.UTF_8));
            String sign = (String) result.getClass().getField("sign").get(result);
            return signature.verify(Base64.getDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }
}
