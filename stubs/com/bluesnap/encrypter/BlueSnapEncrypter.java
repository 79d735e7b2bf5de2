/*
 * Stand-in for the payment gateway's client-side encryption library (com.bluesnap.encrypter), which
 * no registry here serves. It does what the SDK calls it for: encrypts a card field with the
 * gateway's public key (the merchant gateway's cseKey, a base64 X.509 RSA key), so the card number
 * and cvv leave the device only as ciphertext.
 */
package com.bluesnap.encrypter;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;

public class BlueSnapEncrypter {
    private final String publicKey;

    public BlueSnapEncrypter(String publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Returns the RSA (PKCS#1 v1.5) ciphertext of the text, base64-encoded; an empty string for a
     * null text or a key that can't be read.
     */
    public String encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] der = Base64.getMimeDecoder().decode(publicKey);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }
}
