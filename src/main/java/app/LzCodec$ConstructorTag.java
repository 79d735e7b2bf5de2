/*
 * Empty subclass of LzCodec.TagBase, which one CharSource constructor accepts and then ignores.
 */
package app;

public class LzCodec$ConstructorTag extends LzCodec.TagBase {}
