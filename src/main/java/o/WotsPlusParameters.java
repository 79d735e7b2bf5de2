/*
 * Derives chain lengths and an OID from a tree digest, rejecting null digests and digests with no
 * matching OID.
 */
package o;

final class WotsPlusParameters {
    private final int digestSize;
    private final int len;
    private final int len1;
    private final int len2;
    private final ObjectIdentifier oid;
    /**
     * Fixed at 16 and not derived from the digest.
     */
    private final int n = 16;
    private final TreeDigest treeDigest;

    protected int getN() {
        return this.n;
    }

    protected int getDigestSize() {
        return this.digestSize;
    }

    public TreeDigest getTreeDigest() {
        return this.treeDigest;
    }

    protected int getLen() {
        return this.len;
    }

    protected WotsPlusParameters(TreeDigest treeDigest) {
        if (treeDigest == null) {
            throw new NullPointerException("treeDigest == null");
        }
        this.treeDigest = treeDigest;
        DigestInfo lookup = DigestLookup.lookup(treeDigest);
        int digestLength = CryptoUtil.digestLength(lookup);
        this.digestSize = digestLength;
        // len1 is the digest length in bits divided by log2(16), rounded up.
        int len1 = (int) Math.ceil((double) (digestLength * 8) / CryptoUtil.log2(16));
        this.len1 = len1;
        // len2 is floor(log2(15 * len1) / log2(16)) plus one.
        this.len2 = ((int) Math.floor(CryptoUtil.log2((16 - 1) * len1) / CryptoUtil.log2(16))) + 1;
        int len = len1 + this.len2;
        this.len = len;
        // The algorithm, digest size, 16 and len together select the OID; null aborts
        // construction.
        ObjectIdentifier oid = OidLookup.find(lookup.getAlgorithm(), this.digestSize, 16, len);
        this.oid = oid;
        if (oid == null) {
            throw new IllegalArgumentException("cannot find OID for digest algorithm: " + lookup.getAlgorithm());
        }
    }
}
