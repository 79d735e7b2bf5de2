package o;

/**
 * State of the inline signup view.
 *
 * @param userInput the user input entered in the field, null if nothing entered yet
 * @param merchantName name of the merchant
 * @param isExpanded whether the view is expanded or collapsed
 * @param apiFailed whether the request for this state failed
 */
public final class InlineSignupViewState {
    /**
     * Null until the user has typed something; the getter and hashCode both allow for that.
     */
    private final getApproxMillisAtEpochDividedByTwo userInput;

    private final String merchantName;

    private final boolean isExpanded;

    private final boolean apiFailed;

    /**
     * Unlike userInput, equals compares this field by identity, not with the helper call.
     */
    private final getDateTimeMillis0 signUpState;

    /**
     * Combines the *isExpanded* & *apiFailed* flags: expanded and not failed.
     */
    private final boolean isExpandedWithoutFailure;

    /**
     * Creates an instance of the state with the given data
     * @param userInput the user input entered in the field
     * @param merchantName name of the merchant
     * @param isExpanded whether the view is expanded or collapsed
     * @param apiFailed whether the request for this state failed
     */
    public InlineSignupViewState(
            getApproxMillisAtEpochDividedByTwo userInput,
            String merchantName,
            boolean isExpanded,
            boolean apiFailed,
            getDateTimeMillis0 signUpState) {
        this.userInput = userInput;

        KotlinIntrinsics.values(merchantName, "");
        this.merchantName = merchantName;

        this.isExpanded = isExpanded;

        this.apiFailed = apiFailed;

        KotlinIntrinsics.values(signUpState, "");
        this.signUpState = signUpState;

        // Derived once here from the final fields, so it always matches them. For example,
        // isExpanded true and apiFailed true give false.
        this.isExpandedWithoutFailure = isExpanded && !apiFailed;
    }

    /**
     * Returns the user's input. It can be null if nothing has been entered yet
     * @return current user input
     */
    public final getApproxMillisAtEpochDividedByTwo getUserInput() {
        return userInput;
    }

    /**
     * @return merchant name
     */
    public final String getMerchantName() {
        return merchantName;
    }

    /**
     * Whether this view is expanded. Unlike {@link #isValidExpansion} it ignores the *apiFailed* flag
     * @return *true* if expanded, *false* if collapsed
     */
    public final boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Current state of the signup process
     * @return signUpState
     */
    public final getDateTimeMillis0 getSignUpState() {
        return signUpState;
    }

    /**
     * Whether this state is expanded and the request did not fail
     *
     * @return expanded and not failed
     */
    public final boolean isValidExpansion() {
        return isExpandedWithoutFailure;
    }

    @Override
    public String toString() {
        // The derived flag is left out because it follows from isExpanded and apiFailed.
        return "InlineSignupViewState(userInput=" + this.userInput + ", merchantName=" + this.merchantName + ", isExpanded=" + this.isExpanded + ", apiFailed=" + this.apiFailed + ", signUpState=" + this.signUpState + ")";
    }

    @Override
    public int hashCode() {
        getApproxMillisAtEpochDividedByTwo input = this.userInput;
        // Fields are folded in declaration order with multiplier 31, and the booleans count as 1
        // or 0. A null userInput adds 0, but merchantName is dereferenced directly. Any field
        // added to equals must be added here too.
        int hashCode = (((((((input == null ? 0 : input.hashCode()) * 31) + this.merchantName.hashCode()) * 31) + (this.isExpanded ? 1 : 0)) * 31) + (this.apiFailed ? 1 : 0)) * 31;
        // Dereferenced directly, so this field must not be null here.
        return hashCode + this.signUpState.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InlineSignupViewState)) {
            return false;
        }
        InlineSignupViewState state = (InlineSignupViewState) other;
        if (!KotlinIntrinsics.values(this.userInput, state.userInput)) {
            return false;
        }
        if (!KotlinIntrinsics.values((Object) this.merchantName, (Object) state.merchantName)) {
            return false;
        }
        if (this.isExpanded != state.isExpanded) {
            return false;
        }
        if (this.apiFailed != state.apiFailed) {
            return false;
        }
        // Identity comparison, so two states are equal only when they hold the same signUpState
        // instance.
        return this.signUpState == state.signUpState;
    }

    /**
     * Builds through the constructor, so the derived expansion flag is recomputed from the new
     * arguments.
     */
    public final InlineSignupViewState copy(getApproxMillisAtEpochDividedByTwo userInput, String merchantName, boolean isExpanded, boolean apiFailed, getDateTimeMillis0 signUpState) {
        KotlinIntrinsics.values(merchantName, "");
        KotlinIntrinsics.values(signUpState, "");
        return new InlineSignupViewState(userInput, merchantName, isExpanded, apiFailed, signUpState);
    }

    /** Copies the state, taking the values of the fields flagged in {@code mask} from {@code state}. */
    public static InlineSignupViewState copy$default(InlineSignupViewState state, getApproxMillisAtEpochDividedByTwo userInput, String merchantName, boolean isExpanded, boolean apiFailed, getDateTimeMillis0 signUpState, int mask, Object unused) {
        // Mask bits: 1 userInput, 2 merchantName, 4 isExpanded, 8 apiFailed, 16 signUpState. A set
        // bit discards the passed argument. For example, mask 20 (4 + 16) keeps the state's
        // isExpanded and signUpState. The trailing Object is never read.
        if ((mask & 1) != 0) {
            userInput = state.userInput;
        }

        if ((mask & 2) != 0) {
            merchantName = state.merchantName;
        }

        if ((mask & 4) != 0) {
            isExpanded = state.isExpanded;
        }

        if ((mask & 8) != 0) {
            apiFailed = state.apiFailed;
        }

        if ((mask & 16) != 0) {
            signUpState = state.signUpState;
        }

        return state.copy(userInput, merchantName, isExpanded, apiFailed, signUpState);
    }
}
