/*
 * Checks that a set of key operations fits a key usage: signature keys allow sign and verify, and
 * encryption keys allow encrypt, decrypt, wrap key and unwrap key.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class KeyOperations {
    static final Map<KeyUsage, Set<KeyOperation>> ALLOWED_OPERATIONS;
    static {
        Map hashMap = new HashMap();
        KeyUsage keyUsage = KeyUsage.SIGNATURE;
        KeyOperation firstOperation = KeyOperation.SIGN;
        KeyOperation secondOperation = KeyOperation.VERIFY;
        List asList = Arrays.asList(new KeyOperation[]{firstOperation, secondOperation});
        hashMap.put(keyUsage, new HashSet(asList));
        keyUsage = KeyUsage.ENCRYPTION;
        firstOperation = KeyOperation.ENCRYPT;
        secondOperation = KeyOperation.DECRYPT;
        KeyOperation thirdOperation = KeyOperation.WRAP_KEY;
        KeyOperation fourthOperation = KeyOperation.UNWRAP_KEY;
        asList = Arrays.asList(new KeyOperation[]{firstOperation, secondOperation, thirdOperation, fourthOperation});
        hashMap.put(keyUsage, new HashSet(asList));
        // Wrapped as unmodifiable, so callers cannot change the table.
        ALLOWED_OPERATIONS = Collections.unmodifiableMap(hashMap);
    }

    static boolean isAllowed(KeyUsage keyUsage, Set<KeyOperation> set) {
        // A missing usage or operation set leaves nothing to check, so the pair passes.
        if (keyUsage == null || set == null) {
            return true;
        }
        Map map = ALLOWED_OPERATIONS;
        // A usage with no table entry also passes; for example SIGNATURE with {SIGN, ENCRYPT}
        // fails because ENCRYPT is outside its set.
        if (map.containsKey(keyUsage) && !((Set) map.get(keyUsage)).containsAll(set)) {
            return false;
        }
        return true;
    }
}
