package o;

public enum VehicleInfoField {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
