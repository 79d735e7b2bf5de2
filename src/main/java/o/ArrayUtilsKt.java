package o;

public class ArrayUtilsKt implements Runnable {
    
    final RunnableHost outer;
    
    static private byte[] scratchBytes = new byte[]{};
    static private final byte[] emptyBytes = {};
    static private final byte[] emptyByteBuffer = new byte[]{};
    static private char[] charBuffer = new char[]{};
    static private short[] shortTable;
    
    static private final int seedA = 107;
    static private final int seedB = 168;
    static private int stateA = 0;
    static private int stateB = 1;
    static private int keyMaskA = -1188109459;
    static private int keyMaskB = 298576078;
    static private int keyMaskC = 352154132;

    static private int offsetA = 0;
    static private int offsetB = 1;
    static private long hashSeed = 2718909778036254991L;
}
