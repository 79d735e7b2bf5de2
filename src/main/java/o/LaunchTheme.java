/*
 * Enumerates four launch-theme variants, the last named Other.
 */
package o;

public enum LaunchTheme {
    ThemeOneEnhancement,
    ThemeOne,
    ThemeOneWithSignInRefresh,
    Other;
}
