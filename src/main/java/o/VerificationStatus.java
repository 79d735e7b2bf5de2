/*
 * Reads a PhoneNumberInfo once at construction and derives a verification state from its list of
 * verifications. The number counts as verified if it has an SMS verification in Verified state or
 * a SignUp verification in Started state. Otherwise the status is VerificationStarted when an SMS
 * verification has started, else NeedsVerification. The name, code and id are copied out, while
 * the number is read from the source on each call.
 */
package o;

import java.util.Iterator;

public final class VerificationStatus {
    private final String code;
    private final boolean verified;
    private final String name;

    private final String id;
    private final PhoneNumberInfo source;

    private final VerificationProgress status;

    public VerificationStatus(PhoneNumberInfo forwardPhoneNumber) {
        ParamChecks.checkNotNull(forwardPhoneNumber, "");
        this.source = forwardPhoneNumber;
        this.name = forwardPhoneNumber.getName();
        this.code = forwardPhoneNumber.getCode();
        this.id = forwardPhoneNumber.getId();

        // The sign-up scan runs only when no verified SMS entry was found, since either one makes
        // the number verified.
        boolean hasSms = hasSms(forwardPhoneNumber);
        boolean hasSignUp = false;
        if(!hasSms) {
            hasSignUp = hasSignUp(forwardPhoneNumber);
        }
        this.verified = hasSms || hasSignUp;
        // The checks go in order: verified first, then a started SMS, then NeedsVerification, so a
        // started SMS never overrides Verified.
        this.status = this.verified ? VerificationProgress.Verified : (hasSmsStarted(forwardPhoneNumber) ? VerificationProgress.VerificationStarted : VerificationProgress.NeedsVerification);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getId() {
        return this.id;
    }

    public final VerificationProgress getStatus() {
        return this.status;
    }

    /**
     * Read from the source on each call, so it reflects any later change to that object, unlike
     * the fields copied in the constructor.
     */
    public final String getNumber() {
        return this.source.getNumber();
    }

    /**
     * Stops at the first SMS entry in Started state; an empty list gives false.
     */
    private final boolean hasSmsStarted(PhoneNumberInfo number) {
        Iterable verifications = (Iterable) number.getVerifications();
        Iterator iterator = verifications.iterator();
        Object found = null;
        while(iterator.hasNext()) {
            Object element = iterator.next();
            PhoneNumberInfo.Verification it = (PhoneNumberInfo.Verification)element;
            if (it.getMethod() == PhoneNumberInfo.Verification.Method.Sms && it.getState() == PhoneNumberInfo.Verification.State.Started) {
                found = element;
                break;
            }
        }

        return found != null;
    }

    private final boolean hasSms(PhoneNumberInfo number) {
        Iterable verifications = (Iterable) number.getVerifications();
        Iterator iterator = verifications.iterator();

        Object found = null;
        while(iterator.hasNext()) {
            Object element = iterator.next();
            PhoneNumberInfo.Verification it = (PhoneNumberInfo.Verification)element;
            if (it.getMethod() == PhoneNumberInfo.Verification.Method.Sms && it.getState() == PhoneNumberInfo.Verification.State.Verified) {
                found = element;
                break;
            }
        }

        return found != null;
    }

    private final boolean hasSignUp(PhoneNumberInfo number) {
        Iterable verifications = (Iterable) number.getVerifications();
        Iterator iterator = verifications.iterator();

        Object found = null;
        while(iterator.hasNext()) {
            Object element = iterator.next();
            PhoneNumberInfo.Verification it = (PhoneNumberInfo.Verification)element;
            // A SignUp entry counts here when it is Started, not Verified.
            if (it.getMethod() == PhoneNumberInfo.Verification.Method.SignUp && it.getState() == PhoneNumberInfo.Verification.State.Started) {
                found = element;
                break;
            }
        }

        return found != null;
    }
}
