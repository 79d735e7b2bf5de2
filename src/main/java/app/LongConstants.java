/*
 * Computes a fixed set of long values once, when the class is initialized, by calling
 * HttpClientStack.invokeSuspend with an integer argument for each field. Each value is then
 * exposed through a getter on the singleton INSTANCE. Nothing is recomputed after class
 * initialization; every getter returns a cached field.
 */
package app;

import o.HttpClientStack;

public final class LongConstants {
    /**
     * Static fields initialize in textual order, so INSTANCE exists before the constants below are
     * computed. That is harmless because the constructor reads none of them.
     */
    public static final LongConstants INSTANCE = new LongConstants();

    /**
     * The numeric suffix of each field name equals the argument passed to invokeSuspend. For
     * example, CONSTANT_29 holds invokeSuspend(29) and getConstant29 returns it. The calls run in
     * the order written here, not in numeric order: 53 comes before 52, and 279 before 277. If any
     * call throws, class initialization fails and the class cannot be used.
     */
    private static final long CONSTANT_29 = HttpClientStack.invokeSuspend(29);
    private static final long CONSTANT_31 = HttpClientStack.invokeSuspend(31);
    private static final long CONSTANT_36 = HttpClientStack.invokeSuspend(36);
    private static final long CONSTANT_50 = HttpClientStack.invokeSuspend(50);
    private static final long CONSTANT_53 = HttpClientStack.invokeSuspend(53);
    private static final long CONSTANT_52 = HttpClientStack.invokeSuspend(52);
    private static final long CONSTANT_54 = HttpClientStack.invokeSuspend(54);
    private static final long CONSTANT_73 = HttpClientStack.invokeSuspend(73);
    private static final long CONSTANT_21 = HttpClientStack.invokeSuspend(21);
    private static final long CONSTANT_22 = HttpClientStack.invokeSuspend(22);
    private static final long CONSTANT_19 = HttpClientStack.invokeSuspend(19);
    private static final long CONSTANT_20 = HttpClientStack.invokeSuspend(20);
    private static final long CONSTANT_92 = HttpClientStack.invokeSuspend(92);
    private static final long CONSTANT_93 = HttpClientStack.invokeSuspend(93);
    private static final long CONSTANT_122 = HttpClientStack.invokeSuspend(122);
    private static final long CONSTANT_123 = HttpClientStack.invokeSuspend(123);
    private static final long CONSTANT_124 = HttpClientStack.invokeSuspend(124);
    private static final long CONSTANT_66 = HttpClientStack.invokeSuspend(66);
    private static final long CONSTANT_67 = HttpClientStack.invokeSuspend(67);
    private static final long CONSTANT_112 = HttpClientStack.invokeSuspend(112);
    private static final long CONSTANT_279 = HttpClientStack.invokeSuspend(279);
    private static final long CONSTANT_277 = HttpClientStack.invokeSuspend(277);
    private static final long CONSTANT_278 = HttpClientStack.invokeSuspend(278);
    private static final long CONSTANT_61 = HttpClientStack.invokeSuspend(61);

    /**
     * The constructor is private, so INSTANCE is the only instance. The getters are instance
     * methods that read static fields, so callers reach them through INSTANCE.
     */
    private LongConstants() {
    }

    /**
     * Returns the value cached during class initialization, without calling invokeSuspend again.
     * The same holds for every getter below.
     */
    public final long getConstant29() {
        return CONSTANT_29;
    }

    public final long getConstant31() {
        return CONSTANT_31;
    }

    public final long getConstant36() {
        return CONSTANT_36;
    }

    public final long getConstant50() {
        return CONSTANT_50;
    }

    public final long getConstant53() {
        return CONSTANT_53;
    }

    public final long getConstant52() {
        return CONSTANT_52;
    }

    public final long getConstant54() {
        return CONSTANT_54;
    }

    public final long getConstant73() {
        return CONSTANT_73;
    }

    public final long getConstant21() {
        return CONSTANT_21;
    }

    public final long getConstant22() {
        return CONSTANT_22;
    }

    public final long getConstant19() {
        return CONSTANT_19;
    }

    public final long getConstant20() {
        return CONSTANT_20;
    }

    public final long getConstant92() {
        return CONSTANT_92;
    }

    public final long getConstant93() {
        return CONSTANT_93;
    }

    public final long getConstant122() {
        return CONSTANT_122;
    }

    public final long getConstant123() {
        return CONSTANT_123;
    }

    public final long getConstant124() {
        return CONSTANT_124;
    }

    public final long getConstant66() {
        return CONSTANT_66;
    }

    public final long getConstant67() {
        return CONSTANT_67;
    }

    public final long getConstant112() {
        return CONSTANT_112;
    }

    public final long getConstant279() {
        return CONSTANT_279;
    }

    public final long getConstant277() {
        return CONSTANT_277;
    }

    public final long getConstant278() {
        return CONSTANT_278;
    }

    public final long getConstant61() {
        return CONSTANT_61;
    }
}
