/*
 * Holds two shared getPin instances: a lite one built directly, and a full one created by
 * reflection from a protobuf class name, which stays null if that class cannot be loaded or
 * instantiated.
 */
package o;

final class NewInstanceSchemas {
    private static final getPin full = createFull();
    private static final getPin lite = new ACHPINVerifyRequest();

    static getPin getLite() {
        return lite;
    }

    static getPin getFull() {
        return full;
    }

    private static getPin createFull() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            return (getPin) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
