package app;

/** The second argument of ForwardingReceiver's constructor, which it does not keep. */
final class ReceiverToken {
}
