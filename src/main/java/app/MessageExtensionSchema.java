/*
 * Adapts extension handling to messages of type LiteMessage.ExtendableLiteMessage, whose
 * extensions are keyed by LiteMessage.ExtensionDescriptor. hasExtensions decides whether a message
 * takes part at all. getExtensions reads the message's extensions field, getMutableExtensions
 * obtains a set through the message's create(), and makeImmutable freezes the set that
 * getExtensions returns. Lookup of an extension by field number goes through the given extension
 * registry.
 */
package app;

import java.io.IOException;
import java.util.Map;

final class MessageExtensionSchema extends ExtensionSchemaBase<LiteMessage.ExtensionDescriptor> {

    @Override
    final boolean hasExtensions(ProtoMessage message) {
        // Only instances of ExtendableLiteMessage count as having extensions. getExtensions,
        // getMutableExtensions and makeImmutable cast obj to that type, so an object that fails
        // this check makes them throw ClassCastException.
        return message instanceof LiteMessage.ExtendableLiteMessage;
    }

    @Override
    final ExtensionFieldSet<LiteMessage.ExtensionDescriptor> getExtensions(Object obj) {
        return ((LiteMessage.ExtendableLiteMessage) obj).extensions;
    }

    @Override
    final ExtensionFieldSet<LiteMessage.ExtensionDescriptor> getMutableExtensions(Object obj) {
        // Uses create() rather than reading the extensions field directly, as getExtensions does.
        return ((LiteMessage.ExtendableLiteMessage) obj).create();
    }

    @Override
    final void makeImmutable(Object obj) {
        // Freezes whatever the extensions field holds when it is called, not a set obtained
        // through create().
        getExtensions(obj).makeImmutable();
    }

    @Override
    final int extensionNumber(Map.Entry<?, ?> entry) {
        LiteMessage.ExtensionDescriptor descriptor = (LiteMessage.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    final void serializeExtension(FieldWriter writer, Map.Entry<?, ?> entry) throws IOException {
        LiteMessage.ExtensionDescriptor descriptor = (LiteMessage.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    final Object findExtensionByNumber(ExtensionRegistryLite extensionRegistry, ProtoMessage message, int i) {
        // Lookup by field number i is left entirely to the extension registry.
        return extensionRegistry.create(message, i);
    }

    @Override
    final void parseMessageSetItem(FieldReader reader, Object obj, ExtensionRegistryLite extensionRegistry, ExtensionFieldSet<LiteMessage.ExtensionDescriptor> extensions) throws IOException {
        LiteMessage.ExtensionInfo extension = (LiteMessage.ExtensionInfo) obj;
        throw new NoSuchMethodError();
    }

    @Override
    final void parseMessageSetBytes(EncodedBytes bytes, Object obj, ExtensionRegistryLite extensionRegistry, ExtensionFieldSet<LiteMessage.ExtensionDescriptor> extensions) throws IOException {
        LiteMessage.ExtensionInfo extension = (LiteMessage.ExtensionInfo) obj;
        throw new NoSuchMethodError();
    }

    @Override
    final <UT, UB> UB parseExtension(FieldReader reader, Object obj, ExtensionRegistryLite extensionRegistry, ExtensionFieldSet<LiteMessage.ExtensionDescriptor> extensions, UB ub, UnknownFieldSchema<UT, UB> unknownFieldSchema) throws IOException {
        LiteMessage.ExtensionInfo extension = (LiteMessage.ExtensionInfo) obj;
        throw new NoSuchMethodError();
    }
}
