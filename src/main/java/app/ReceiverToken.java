package app;

/** The second argument of SoldOutReceiver's constructor, which it does not keep. */
final class ReceiverToken {
}
