/*
 * Generic Parser implementation that holds one static ExtensionRegistryLite obtained from
 * values().
 */
package app;

import o.ExtensionRegistryLite;

public class ParserHolder<MessageType extends ParsedMessage> implements Parser<MessageType> {
    private static final ExtensionRegistryLite PARSER = ExtensionRegistryLite.values();
}
