package o;

abstract class BaseFactory<T> {

    // Marker-parameter constructor that only delegates to the private one.
    public BaseFactory(TintList tintList) {
        this();
    }

    private BaseFactory() {
    }
}
