/*
 * Encrypts a text for one RSA public key: buildJwe describes the key and wraps the text, then
 * encrypt runs RSA encryption and the result is serialized into a string.
 */
package o;

import java.security.interfaces.RSAPublicKey;

public final class JweEncryptor {

  public final String encrypt(String plaintext, RSAPublicKey recipientPublicKey, String keyID) throws JoseException {
    Preconditions.checkNotNull(plaintext, "");
    Preconditions.checkNotNull(recipientPublicKey, "");

    JsonWebEncryption jwe = this.buildJwe(plaintext, keyID);
    jwe.encrypt((JweEncrypter)(new RsaEncrypter(recipientPublicKey)));
    String serialized = jwe.serialize();
    Preconditions.checkNotNullValue(serialized, "");

    return serialized;
  }

  public final JsonWebEncryption buildJwe(String plaintext, String keyID) {
    Preconditions.checkNotNull(plaintext, "");
    // The content key is wrapped with RSA-OAEP-256 and the content is encrypted with AES-128-CBC
    // plus HMAC-SHA-256; keyID is not null-checked here.
    JweKey jweKey = new JweKey.Builder(KeyAlgorithm.RSA_OAEP_256, ContentEncryptionAlgorithm.A128CBC_HS256).keyId(keyID).build();

    JsonPayload payload = new JsonPayload(plaintext);
    return new JsonWebEncryption(jweKey, payload);
  }
}
