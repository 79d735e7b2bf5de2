package app;

class ProfileActivity$36 implements ApiClient.FailureListener {
    final ProfileActivity this$0;

    ProfileActivity$36(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onFailure(ConnectionError connectionResult) {
        // A failure calls the same access$7300 that onConnected calls.
        ProfileActivity.access$7300(this.this$0);
    }
}
