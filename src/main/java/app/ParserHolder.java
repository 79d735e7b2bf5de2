package app;

import o.Wallet;

/**
 * Declares only PARSER, set once when the class loads.
 */
public class ParserHolder<MessageType extends ParsedMessage> implements Parser<MessageType> {
    private static final Wallet PARSER = Wallet.values();
}
