/*
 * Groups int constants into nested holder classes, one per resource kind, with no methods or state
 * beyond the constants. Each constant's name spells its own value in hex after the res_ prefix:
 * res_7f07042a is 0x7f07042a, which is 2131166250. Every field is a static final int with a
 * constant initializer, so Java copies the value into each class that reads it at compile time. A
 * changed value here only reaches those callers once they are recompiled.
 */
package o;

public final class AppResources {

    /**
     * Every value here shares the upper half 0x7f07, and only the low 16 bits vary, from 042a to
     * 042d. The declaration order is not numeric and carries no meaning.
     */
    public static final class Dimen {
        public static final int res_7f07042a = 2131166250;
        public static final int res_7f07042c = 2131166252;
        public static final int res_7f07042b = 2131166251;
        public static final int res_7f07042d = 2131166253;
    }

    /**
     * Layout values share the upper half 0x7f0d; for example res_7f0d0201 is 0x7f0d0201, which is
     * 2131558913.
     */
    public static final class Layout {
        public static final int res_7f0d0210 = 2131558928;
        public static final int res_7f0d020d = 2131558925;
        public static final int res_7f0d0220 = 2131558944;
        public static final int res_7f0d020e = 2131558926;
        public static final int res_7f0d0201 = 2131558913;
        public static final int res_7f0d0209 = 2131558921;
        public static final int res_7f0d020a = 2131558922;
        public static final int res_7f0d0219 = 2131558937;
        public static final int res_7f0d020b = 2131558923;
        public static final int res_7f0d020c = 2131558924;
        public static final int res_7f0d020f = 2131558927;
    }

    /**
     * String values share the upper half 0x7f13; low halves 0cc7 to 0ccc are consecutive, followed
     * by 0cd1 and 0cd2.
     */
    public static final class StringRes {
        public static final int res_7f130ccc = 2131954892;
        public static final int res_7f130cd2 = 2131954898;
        public static final int res_7f130cc8 = 2131954888;
        public static final int res_7f130cc9 = 2131954889;
        public static final int res_7f130cc7 = 2131954887;
        public static final int res_7f130cd1 = 2131954897;
        public static final int res_7f130ccb = 2131954891;
        public static final int res_7f130cca = 2131954890;
    }

    public static final class Attr {
        public static final int res_7f010044 = 2130772036;
        public static final int res_7f010043 = 2130772035;
    }

    /**
     * The single style constant, res_7f1401f9, is 0x7f1401f9, which is 2132017657.
     */
    public static final class Style {
        public static final int res_7f1401f9 = 2132017657;
    }

    /**
     * Drawable values share the upper half 0x7f08 and cover low halves 0432 and 0434 through 043a.
     */
    public static final class Drawable {
        public static final int res_7f08043a = 2131231802;
        public static final int res_7f080438 = 2131231800;
        public static final int res_7f080437 = 2131231799;
        public static final int res_7f080434 = 2131231796;
        public static final int res_7f080435 = 2131231797;
        public static final int res_7f080432 = 2131231794;
        public static final int res_7f080436 = 2131231798;
        public static final int res_7f080439 = 2131231801;
    }

    /**
     * All thirty id constants share the upper half 0x7f0a; their low halves range from 0181 to
     * 0f27 and are listed out of order.
     */
    public static final class Id {
        public static final int res_7f0a036d = 2131362669;
        public static final int res_7f0a0371 = 2131362673;
        public static final int res_7f0a0518 = 2131363096;
        public static final int res_7f0a0374 = 2131362676;
        public static final int res_7f0a0373 = 2131362675;
        public static final int res_7f0a06d0 = 2131363536;
        public static final int res_7f0a0519 = 2131363097;
        public static final int res_7f0a0372 = 2131362674;
        public static final int res_7f0a051a = 2131363098;
        public static final int res_7f0a051b = 2131363099;
        public static final int res_7f0a0709 = 2131363593;
        public static final int res_7f0a0cc0 = 2131365056;
        public static final int res_7f0a0b96 = 2131364758;
        public static final int res_7f0a0c4b = 2131364939;
        public static final int res_7f0a05c3 = 2131363267;
        public static final int res_7f0a036e = 2131362670;
        public static final int res_7f0a09a2 = 2131364258;
        public static final int res_7f0a0f1c = 2131365660;
        public static final int res_7f0a0f24 = 2131365668;
        public static final int res_7f0a0f25 = 2131365669;
        public static final int res_7f0a0f26 = 2131365670;
        public static final int res_7f0a0181 = 2131362177;
        public static final int res_7f0a01cf = 2131362255;
        public static final int res_7f0a0a20 = 2131364384;
        public static final int res_7f0a01ce = 2131362254;
        public static final int res_7f0a0370 = 2131362672;
        public static final int res_7f0a036c = 2131362668;
        public static final int res_7f0a01cd = 2131362253;
        public static final int res_7f0a036f = 2131362671;
        public static final int res_7f0a0f27 = 2131365671;
    }
}
