package app;

/**
 * The source of the check-in code that LocationPermissionActivity reads ("Phone Number" when the
 * code is the member's mobile number), written from its call.
 */
public class SourceInfo {
    private String codeSource;

    public String getCodeSource() {
        return codeSource;
    }
}
