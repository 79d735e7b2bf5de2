/*
 * Models two authentication requests as immutable value objects. SignUp carries an email, a phone,
 * a country and an optional name, and SignIn carries only an email. Each subtype defines equals,
 * hashCode and toString over all of its fields, so two actions with the same values compare equal
 * and hash alike.
 */
package o;

public abstract class AuthAction {
    private AuthAction() {
    }

    /**
     * Subtypes call this with null. The marker is ignored and only routes to the private
     * constructor.
     */
    public AuthAction(ConstructorMarker marker) {
        this();
    }

    public static final class SignUp extends AuthAction {
        private final String country;
        private final String email;
        private final String name;
        private final String phone;

        /**
         * email, phone and country go through Checks.checkNotNull before the super call, but name
         * is not checked, so it may be null.
         */
        public SignUp(String email, String phone, String country, String name) {
            Checks.checkNotNull(email, "");
            Checks.checkNotNull(phone, "");
            Checks.checkNotNull(country, "");
            super(null);
            this.email = email;
            this.phone = phone;
            this.country = country;
            this.name = name;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getCountry() {
            return this.country;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public String toString() {
            return "SignUp(email=" + this.email + ", phone=" + this.phone + ", country=" + this.country + ", name=" + this.name + ")";
        }

        @Override
        public int hashCode() {
            // Folds the fields in order with multiplier 31, and the name hash is added last. For
            // field hashes e=1, p=2, c=3 this gives (1*31+2)=33, then 33*31+3=1026, then
            // 1026*31=31806.
            int hashCode = ((((this.email.hashCode() * 31) + this.phone.hashCode()) * 31) + this.country.hashCode()) * 31;
            String str = this.name;
            // A null name adds 0, so a SignUp without a name hashes to the partial value alone.
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test also rejects null, so a SignUp never equals a SignIn, even when
            // both hold the same email.
            if (!(obj instanceof SignUp)) {
                return false;
            }
            SignUp signUp = (SignUp) obj;
            if (!Checks.areEqual((Object) this.email, (Object) signUp.email)) {
                return false;
            }
            if (!Checks.areEqual((Object) this.phone, (Object) signUp.phone)) {
                return false;
            }
            if (!Checks.areEqual((Object) this.country, (Object) signUp.country)) {
                return false;
            }
            if (!Checks.areEqual((Object) this.name, (Object) signUp.name)) {
                return false;
            }
            return true;
        }
    }

    public static final class SignIn extends AuthAction {
        private final String email;

        public SignIn(String email) {
            Checks.checkNotNull(email, "");
            super(null);
            this.email = email;
        }

        public final String getEmail() {
            return this.email;
        }

        @Override
        public String toString() {
            return "SignIn(email=" + this.email + ")";
        }

        @Override
        public int hashCode() {
            // Only the email takes part, which matches equals, so SignIn actions with equal emails
            // hash alike.
            return this.email.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignIn)) {
                return false;
            }
            if (!Checks.areEqual((Object) this.email, (Object) ((SignIn) obj).email)) {
                return false;
            }
            return true;
        }
    }
}
