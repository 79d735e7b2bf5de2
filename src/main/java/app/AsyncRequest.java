package app;

/** The request whose outcome FormActivity$3 listens for; only its listener is called. */
interface AsyncRequest {
    interface Listener {
        void onResult(RequestResult result);
    }
}
