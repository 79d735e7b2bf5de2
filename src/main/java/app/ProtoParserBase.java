/*
 * Base parser that turns bytes into a message in two stages. First parsePartial reads fields from
 * a coded input, and the input must end cleanly. Then parseFrom rejects a message that reports
 * itself uninitialized. parseFromBytes sends the interface call through parseFrom, so byte parses
 * get both checks.
 */
package app;

public abstract class ProtoParserBase<MessageType extends ProtoMessage> implements ProtoParser {
    private static final ProtoExtensionRegistry EMPTY_REGISTRY = ProtoExtensionRegistry.getEmptyRegistry();

    @Override // app.ProtoParser
    public Object parseFromBytes(ProtoBytes bytes, ProtoExtensionRegistry registry) throws ProtoParseException {
        return parseFrom(bytes, registry);
    }

    private ProtoUninitializedException newUninitializedMessageException(MessageType message) {
        // Message bases build their own exception; any other message gets a generic one wrapping
        // it.
        if (message instanceof ProtoMessageBase) {
            return ((ProtoMessageBase) message).newUninitializedMessageException();
        }
        return new ProtoUninitializedException(message);
    }

    private MessageType checkMessageInitialized(MessageType message) throws ProtoParseException {
        // A null message passes through unchanged; only a non-null message that reports itself
        // uninitialized is rejected, with the partial message attached to the thrown exception.
        if (message != null && !message.isInitialized()) {
            throw newUninitializedMessageException(message).asInvalidProtocolBufferException().setUnfinishedMessage(message);
        }
        return message;
    }

    public MessageType parsePartialFrom(ProtoBytes bytes, ProtoExtensionRegistry registry) throws ProtoParseException {
        ProtoCodedInput codedInput = bytes.newCodedInput();
        ProtoMessage message = (ProtoMessage) parsePartial(codedInput, registry);
        try {
            // Checking that the last tag read was 0 confirms parsing stopped at the end of input;
            // on failure the partly built message is attached so callers can still inspect it.
            codedInput.checkLastTagWas(0);
            return (MessageType) message;
        } catch (ProtoParseException e) {
            throw e.setUnfinishedMessage(message);
        }
    }

    public MessageType parseFrom(ProtoBytes bytes, ProtoExtensionRegistry registry) throws ProtoParseException {
        return checkMessageInitialized(parsePartialFrom(bytes, registry));
    }
}
