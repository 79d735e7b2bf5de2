package app;

/**
 * The type of LoaderActivity's values field; no file reads it or calls any member, so it declares none.
 */
public class ViewState {
}
