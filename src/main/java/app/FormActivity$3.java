/*
 * Request listener that, once a result arrives, calls FormActivity.access$12100 and ignores the
 * result itself.
 */
package app;

class FormActivity$3 implements AsyncRequest.Listener {
    final FormActivity owner;

    FormActivity$3(FormActivity activity) {
        owner = activity;
    }

    @Override
    public void onResult(RequestResult result) {
        FormActivity.access$12100(owner);
    }
}
