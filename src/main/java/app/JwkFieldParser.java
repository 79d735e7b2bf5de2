/*
 * Reads the standard JSON Web Key members from an already parsed JSON object map, one static
 * method per member. Type checks and conversion are delegated to JsonMapReader and the parse
 * methods of the key enums. Every method declares ParseException for bad input.
 */
package app;

import java.net.URI;
import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class JwkFieldParser {
    static JwkKeyType parseKeyType(Map<String, Object> map) throws ParseException {
        try {
            String keyType = JsonMapReader.getString(map, "kty");
            return JwkKeyType.parse(keyType);
        } catch (IllegalArgumentException e) {
            throw new ParseException(e.getMessage(), 0);
        }
    }

    static JwkKeyUse parseKeyUse(Map<String, Object> map) throws ParseException {
        String keyUse = JsonMapReader.getString(map, "use");
        return JwkKeyUse.parse(keyUse);
    }

    static Set<JwkKeyOperation> parseKeyOperations(Map<String, Object> map) throws ParseException {
        List<String> keyOperations = JsonMapReader.getStringList(map, "key_ops");
        return JwkKeyOperation.parse(keyOperations);
    }

    static JwkAlgorithm parseAlgorithm(Map<String, Object> map) throws ParseException {
        String algorithm = JsonMapReader.getString(map, "alg");
        return JwkAlgorithm.parse(algorithm);
    }

    static String parseKeyId(Map<String, Object> map) throws ParseException {
        return JsonMapReader.getString(map, "kid");
    }

    static URI parseX509CertUrl(Map<String, Object> map) throws ParseException {
        return JsonMapReader.getUri(map, "x5u");
    }

    static Base64UrlValue parseX509CertThumbprint(Map<String, Object> map) throws ParseException {
        return JsonMapReader.getBase64Url(map, "x5t");
    }

    static Base64UrlValue parseX509CertSha256Thumbprint(Map<String, Object> map) throws ParseException {
        // The member name carries the #S256 suffix, which keeps it apart from the plain x5t
        // thumbprint.
        return JsonMapReader.getBase64Url(map, "x5t#S256");
    }

    static List<Base64Value> parseX509CertChain(Map<String, Object> map) throws ParseException {
        List<Base64Value> chain = CertChainConverter.toBase64List(JsonMapReader.getArray(map, "x5c"));
        // An empty certificate chain is treated like an absent one, so callers get null in both
        // cases.
        if (chain != null && chain.isEmpty()) {
            chain = null;
        }

        return chain;
    }
}
