/*
 * Defines a fixed set of colour values as long constants, each produced once when the class loads
 * by passing a decimal integer literal to ColorPacking.pack. Static getters named after the
 * constants hand the values out, so nothing is computed per call and no instance is needed.
 */
package app;

/**
 * Packed ARGB colour values; each constant is named after its RGB part.
 */
public final class AppColors
{
    /**
     * Each field is set once, in declaration order, when AppColors is first used, and the getters
     * never call ColorPacking.pack again. A new colour's literal should go through pack here,
     * because the getters expose the packed long and not the raw input integer.
     */
    private static final long COLOR_CFF5F6 = ColorPacking.pack(4291818998L);
    private static final long COLOR_D7F7C2 = ColorPacking.pack(4292343746L);
    private static final long COLOR_F6F8FA = ColorPacking.pack(4294375674L);
    private static final long COLOR_E0E6EB = ColorPacking.pack(4292929259L);
    private static final long COLOR_C0C8D2 = ColorPacking.pack(4290824402L);
    private static final long COLOR_A3ACBA = ColorPacking.pack(4288916666L);
    private static final long COLOR_6A7383 = ColorPacking.pack(4285166467L);
    private static final long COLOR_30313D = ColorPacking.pack(4281348413L);
    private static final long COLOR_C84801 = ColorPacking.pack(4291315713L);
    private static final long COLOR_ED6704 = ColorPacking.pack(4293748484L);
    private static final long COLOR_FCEDB9 = ColorPacking.pack(4294766009L);
    private static final long COLOR_FEF9DA = ColorPacking.pack(4294900186L);
    private static final long COLOR_F2EBFF = ColorPacking.pack(4294110207L);
    private static final long COLOR_8D7FFA = ColorPacking.pack(4287463418L);
    private static final long COLOR_625AFA = ColorPacking.pack(4284635898L);
    private static final long COLOR_0570DE = ColorPacking.pack(4278546654L);
    private static final long COLOR_0196ED = ColorPacking.pack(4278294253L);
    private static final long COLOR_DF1B41 = ColorPacking.pack(4292811585L);
    private static final long COLOR_3FA40D = ColorPacking.pack(4282360845L);
    private static final long COLOR_228403 = ColorPacking.pack(4280452099L);

    /**
     * A plain field read, so repeated calls are cheap and always yield the identical value.
     */
    public static final long getColorF6F8FA() {
        return AppColors.COLOR_F6F8FA;
    }
    
    public static final long getColorE0E6EB() {
        return AppColors.COLOR_E0E6EB;
    }
    
    public static final long getColorC0C8D2() {
        return AppColors.COLOR_C0C8D2;
    }
    
    public static final long getColorA3ACBA() {
        return AppColors.COLOR_A3ACBA;
    }
    
    public static final long getColor6A7383() {
        return AppColors.COLOR_6A7383;
    }
    
    public static final long getColor30313D() {
        return AppColors.COLOR_30313D;
    }
    
    public static final long getColorC84801() {
        return AppColors.COLOR_C84801;
    }
    
    public static final long getColorED6704() {
        return AppColors.COLOR_ED6704;
    }
    
    public static final long getColorFCEDB9() {
        return AppColors.COLOR_FCEDB9;
    }
    
    public static final long getColorFEF9DA() {
        return AppColors.COLOR_FEF9DA;
    }
    
    public static final long getColorF2EBFF() {
        return AppColors.COLOR_F2EBFF;
    }
    
    public static final long getColor8D7FFA() {
        return AppColors.COLOR_8D7FFA;
    }
    
    public static final long getColor625AFA() {
        return AppColors.COLOR_625AFA;
    }
    
    public static final long getColor0570DE() {
        return AppColors.COLOR_0570DE;
    }
    
    public static final long getColor0196ED() {
        return AppColors.COLOR_0196ED;
    }
    
    public static final long getColorDF1B41() {
        return AppColors.COLOR_DF1B41;
    }
    
    public static final long getColor3FA40D() {
        return AppColors.COLOR_3FA40D;
    }
    
    /**
     * Like every getter here, this does no validation and has no fallback; both the fields and the
     * getters are final, so the values cannot change at run time.
     */
    public static final long getColor228403() {
        return AppColors.COLOR_228403;
    }
}
