package app;

public final class JsonRequestHolder {

    /**
     * Built once at class load from a factory that always yields null.
     */
    private static final BreadcrumbType<JsonObjectRequest> value =
        Breadcrumb.invoke(NullJsonRequestFactory.INSTANCE);

    public static final BreadcrumbType<JsonObjectRequest> getValue() {
        return value;
    }
}
