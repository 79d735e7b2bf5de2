/*
 * On a profile change it calls LoginActivity.access$4000, then, when a current profile exists,
 * reads it through UserProfile.valueOf, values() and getName() without keeping the results, and
 * finally calls access$3000.
 */
package app;

class LoginActivity$11 extends ProfileChangeTracker {
    final LoginActivity this$0;

    LoginActivity$11(LoginActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void invokeSuspend(UserProfile previousProfile, UserProfile currentProfile) {
        LoginActivity.access$4000(this.this$0);
        if (currentProfile != null) {
            String profileText = (String) UserProfile.valueOf(new Object[]{currentProfile}, 1893344339, -1893344339,
                    System.identityHashCode(currentProfile));
            currentProfile.values();
            currentProfile.getName();
        }
        LoginActivity.access$3000(this.this$0);
    }
}
