package com.ixverix.android.sdk.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixverix.android.sdk.ApiTestBase;
import com.ixverix.android.sdk.errors.WebErrorSet;
import org.junit.Test;

public class UserManagerTest extends ApiTestBase {

    private static RegistrationData registration(String email, String password) {
        return new RegistrationData(password, email, email, "Cy", "Ng", null, "90001", null, null, null, false, false, true);
    }

    @Test
    public void registersAnAccountThatCanThenLogIn() {
        Outcome outcome = call(r -> UserManager.INSTANCE.register(registration("dee@togos.example", "LongEnough1"), false, r));

        assertNull(outcome.error);
        logIn("dee@togos.example", "LongEnough1");
    }

    @Test
    public void aMissingFieldComesBackAsAValidationError() {
        Outcome outcome = call(r -> UserManager.INSTANCE.register(registration("", "LongEnough1"), false, r));

        WebErrorSet errors = (WebErrorSet) outcome.error;
        assertEquals("validation-error", errors.getPrimaryCode());
        assertEquals("email is required", errors.getPrimaryMessage());
    }
}
