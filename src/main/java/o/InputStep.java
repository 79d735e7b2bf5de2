/*
 * Three ordered constants, from InputtingEmail through VerifyingEmail to InputtingPhoneOrName.
 */
package o;

public enum InputStep {
    InputtingEmail,
    VerifyingEmail,
    InputtingPhoneOrName
}
