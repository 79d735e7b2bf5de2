/*
 * Holds integer resource IDs for one module: attribute arrays for styleables with index constants
 * into them, plus color, dimen, integer, bool and attr IDs. The int fields are compile-time
 * constants, so code that uses them reads fixed numbers and does no lookup here.
 */
package app;

public final class ModuleResources
{
    public static final class styleable
    {
        /**
         * Each OrientationBackgroundAttrs_ constant is a position in the
         * OrientationBackgroundAttrs array; for example, OrientationBackgroundAttrs_background = 1
         * picks the array's second entry. Reordering the array without changing these indexes
         * would read the wrong attribute.
         */
        public static final int OrientationBackgroundAttrs_7f04044d = 4;
        public static final int OrientationBackgroundAttrs_orientation = 0;
        public static final int OrientationBackgroundAttrs_7f04024e = 3;
        public static final int OrientationBackgroundAttrs_7f0400d1 = 2;
        public static final int OrientationBackgroundAttrs_7f040520 = 7;
        public static final int OrientationBackgroundAttrs_7f040485 = 5;
        public static final int OrientationBackgroundAttrs_7f0404e5 = 6;
        public static final int[] OrientationBackgroundAttrs;
        public static final int OrientationBackgroundAttrs_background = 1;
        public static final int[] BackgroundSevenAttrs;
        public static final int OrientationBackgroundAttrs_7f040521 = 8;
        public static final int[] TextSizeColorBackgroundAttrs;
        public static final int[] BackgroundFiveAttrs;
        public static final int[] ConsecutiveSixAttrs;
        
        static {
            // Each array is in ascending order, the order obtainStyledAttributes expects, and the
            // index constants above depend on this exact order. ConsecutiveSixAttrs begins with
            // the same value as attr.id7f040604.
            OrientationBackgroundAttrs = new int[] { 16842948, 16842964, 2130968785, 2130969166, 2130969677, 2130969733, 2130969829, 2130969888, 2130969889 };
            BackgroundSevenAttrs = new int[] { 16842964, 2130968785, 2130969234, 2130969417, 2130969786, 2130969889, 2130970099 };
            TextSizeColorBackgroundAttrs = new int[] { 16842901, 16842904, 16842964, 2130968842, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969415, 2130969785, 2130969786, 2130970046, 2130970063 };
            BackgroundFiveAttrs = new int[] { 16842964, 2130969158, 2130969159, 2130969160, 2130969786 };
            ConsecutiveSixAttrs = new int[] { 2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121 };
        }
    }
    
    public static final class color
    {
        public static final int id7f06008d = 2131099789;
        public static final int id7f06008e = 2131099790;
        public static final int id7f06008c = 2131099788;
    }
    
    public static final class dimen
    {
        public static final int id7f0700be = 2131165374;
        public static final int id7f0700bf = 2131165375;
    }
    
    public static final class integer
    {
        public static final int id7f0b0015 = 2131427349;
    }
    
    public static final class bool
    {
        public static final int id7f05000a = 2131034122;
        public static final int id7f050009 = 2131034121;
    }
    
    public static final class attr
    {
        public static final int id7f040604 = 2130970116;
    }
}
