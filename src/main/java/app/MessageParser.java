/*
 * Declares a parser that builds a MessageType from a MessageBuffer or a MessageStream.
 */
package app;

public interface MessageParser<MessageType> {
    MessageType parse(MessageBuffer buffer, ParseOptions options) throws MessageParseException;

    MessageType parse(MessageStream stream, ParseOptions options) throws MessageParseException;
}
