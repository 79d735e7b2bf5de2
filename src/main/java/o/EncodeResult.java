package o;

/**
 Holds an int that packs two shorts.
 *
 */
public final class EncodeResult {

    private int value;


    /**
     Encoded 2 parameters to int. Each param is two bytes,
     first is encoded in high 16 bits, second is encoded in low bits.
     @param first
     @param second
     */
    public static int encode(short first, short second){
        return
                wrap((0xFFFF & first) << 16
                        | (0xFFFF & second));
    }

    /**
     Gets high two bytes from int.
     @return short
     */
    public final static short high(int value){
        return
                ShortValue.of((short) (value >>> 16));
    }
    /**
     Gets low two bytes from int.
     @return short
     */
    public final static short low(int value){
        return
                ShortValue.of((short) (value & 0xFFFF));
    }

    /**
     Alias for EncodeResult.high(int)
     @param value
     @return short
     */
    public final static short highOf(int value){
        return
                high(value);
    }
    /**
     Alias for EncodeResult.low(int)
     @param value
     @return short
     */
    public final static short lowOf(int value){
        return
                low(value);
    }


    /**
     @return int
     */
    public final int getValue(){
        return value;
    }


    @java.lang.Override
    public String toString(){
        return
                describe(value);
    }

    /**
     * @return int
     */
    @java.lang.Override
    public int hashCode(){
        return
                hash(value);
    }

    /**
     * @param that
     * @return boolean
     */
    @java.lang.Override
    public boolean equals(Object that){
        return
                equalsValue(value, that);
    }



    public static String describe(int value){
        return
                "EncodeResult(value=" + value + ")";
    }
    public static int hash(int value){
        return
                Integer.hashCode(value);
    }
    public static boolean equalsValue(int value, Object that){
        if (!(that instanceof EncodeResult)){
            return false;
        }

        return
                value == ((EncodeResult) that).getValue();
    }


    public static int wrap(int value){
        return
                value;
    }

}
