/*
 * Maps the int codes 1 to 3 to a pixel-suffix string or back to the same int. Code 0 throws
 * NullPointerException through throw null, and any other value throws NoBranchMatchedException.
 */
package o;

public final class PxSuffix {

    /**
     * For example, suffix(2) returns "_px2", and suffix(5) throws NoBranchMatchedException.
     */
    public final static String suffix(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i) {
            case 1:
                return "_px";
            case 2:
                return "_px2";
            case 3:
                return "_px3";
            default:
                throw new NoBranchMatchedException();
        }
    }

    /**
     * Returns its argument unchanged for 1, 2 or 3, so valid codes pass through and all other
     * values throw.
     */
    public final static int code(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                throw new NoBranchMatchedException();
        }
    }
}
