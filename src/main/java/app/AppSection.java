/*
 * Lists seven named sections of the app, from product and account to help.
 */
package app;

public enum AppSection {
    PRODUCT,
    ACCOUNT,
    SEARCH,
    CHECKOUT,
    CART,
    APP,
    HELP
}
