package app;

/** The form callbacks InputFormFragment implements; no file calls a member of it, so it declares none. */
public interface FormCallback {
}
