/*
 * Defines four fixed parameter sets and a static lookup from id to instance. Each set bundles an
 * id, key size, block count, constant, shift, mask and digest identifier. The four constants are
 * built first, and the static block then registers them in BY_ID by id. All four share a key size
 * of 32 and the default digest. As the block count doubles from 1 to 8, the constant falls from
 * 265 to 34.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class AlgorithmType {
    public static final AlgorithmType FIRST = new AlgorithmType(1, 32, 1, 265, 7, 0x2144, DigestIdentifiers.DEFAULT_DIGEST);
    public static final AlgorithmType SECOND = new AlgorithmType(2, 32, 2, 133, 6, 0x10C4, DigestIdentifiers.DEFAULT_DIGEST);
    public static final AlgorithmType THIRD = new AlgorithmType(3, 32, 4, 67, 4, 0x0884, DigestIdentifiers.DEFAULT_DIGEST);
    public static final AlgorithmType FOURTH = new AlgorithmType(4, 32, 8, 34, 0, 0x0464, DigestIdentifiers.DEFAULT_DIGEST);
    /**
     * Keys are boxed Integers taken from getId(); fromId autoboxes its int argument, so lookups
     * match these keys.
     */
    private static final Map<Object, AlgorithmType> BY_ID;

    static {
        // Static initializers run in text order, so FIRST through FOURTH are already non-null when
        // this anonymous HashMap's instance initializer adds them.
        BY_ID = new HashMap<Object, AlgorithmType>() {
            {
                this.put(AlgorithmType.FIRST.getId(), AlgorithmType.FIRST);
                this.put(AlgorithmType.SECOND.getId(), AlgorithmType.SECOND);
                this.put(AlgorithmType.THIRD.getId(), AlgorithmType.THIRD);
                this.put(AlgorithmType.FOURTH.getId(), AlgorithmType.FOURTH);
            }
        };
    }
    
    private final int id;
    private final int keySize;
    private final int blockCount;
    private final int constant;
    private final int shift;
    private final int mask;
    private final DigestIdentifier provider;
    
    public int getBlockCount() {
        return blockCount;
    }
    
    public int getId() {
        return id;
    }
    
    public int getConstant() {
        return constant;
    }
    
    public int getKeySize() {
        return keySize;
    }
    
    public int getShift() {
        return shift;
    }
    
    public DigestIdentifier getProvider() {
        return provider;
    }
    
    /**
     * Returns null for any id outside 1 to 4, so fromId(5) yields null and callers must check the
     * result.
     */
    public static AlgorithmType fromId(final int i) {
        return AlgorithmType.BY_ID.get(i);
    }
    
    /**
     * Protected, so a subclass can create further instances, but only the four constants above are
     * placed in BY_ID.
     */
    protected AlgorithmType(final int id, final int keySize, final int blockCount, final int constant, final int shift, final int mask, final DigestIdentifier provider) {
        this.id = id;
        this.keySize = keySize;
        this.blockCount = blockCount;
        this.constant = constant;
        this.shift = shift;
        this.mask = mask;
        this.provider = provider;
    }
}
