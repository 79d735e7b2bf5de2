package app;

/**
 * Callback that puts a received code into the input field
 */
class SetPinOtpListener implements OtpReceiver.Listener {
    final SetPinActivity owner;

    @Override
/**
 * Sets the received code and submits it when automatic submission is enabled.
 */
    public void onOtpReceived(OtpMessage otp, int start, int end, String error_msg) {
        Object[] callbackArgs = new Object[]{start, end, error_msg};
        // set the OTP Code on to the EditText
        SetPinActivity.access$4700(owner).setText(error_msg);
        // Automatically submit the code
        if (owner.getResources()
                .getBoolean
                        (R.bool
                                .auto_submit_otp)) {
            // Runs only when auto_submit_otp is true. The error_msg string placed in the field is
            // the value submitted, and access$4900 receives the started task.
            SetPinActivity.access$4900(owner, owner.new SubmitOtpTask(error_msg)
                    .execute( new Void[0]));
        }
    }

    /**
     * Constructor class for SetPinOtpListener
     */
    SetPinOtpListener(SetPinActivity trustManager) {
        // The activity whose input field and submit task this callback uses; it is set once.
        owner = trustManager;
    }
}
