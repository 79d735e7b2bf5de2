/*
 * Base for decoders that turn text or a value tree into typed values through a reader, each engine
 * holding one config, one policy and its own EngineState. DEFAULT is a ready-made instance with a
 * fixed config and the default policy.
 */
package o;

public abstract class ProviderEngine {
    public static final Default DEFAULT = new Default(null);
    private final EngineConfig config;
    private final EnginePolicy policy;
    /**
     * Each engine builds a fresh EngineState in the private constructor, whatever marker is passed
     * to the public one.
     */
    private final EngineState random;

    public static final class Default extends ProviderEngine {
        private Default() {
            super(new EngineConfig(false, false, false, false, false, false, null, false, false, null, false, false, null, 8191, null), PolicyDefaults.defaultPolicy(), null);
        }

        public Default(ConstructorMarker marker) {
            this();
        }
    }

    public final EngineConfig getConfig() {
        return this.config;
    }

    public EnginePolicy getPolicy() {
        return this.policy;
    }

    public final EngineState getRandom() {
        return this.random;
    }

    private ProviderEngine(EngineConfig config, EnginePolicy policy) {
        this.config = config;
        this.policy = policy;
        this.random = new EngineState();
    }

    public ProviderEngine(EngineConfig config, EnginePolicy policy, ConstructorMarker marker) {
        this(config, policy);
    }

    public final <T> T evaluate(ValueReader<? extends T> reader, String str) {
        Checks.requireNotNull(reader, "");
        Checks.requireNotNull(str, "");
        // Decoding starts in OBJ mode with the reader's descriptor, and expectEnd then checks the
        // lexer against the end of the input.
        TextLexer lexer = new TextLexer(str);
        Object result = new StreamDecoder(this, ReadMode.OBJ, (AbstractLexer) lexer, reader.describe(), null).decode(reader);
        lexer.expectEnd();
        // The cast is unchecked; the value's real type depends on the reader.
        return (T) result;
    }

    public final <T> T evaluate(ValueReader<? extends T> reader, ValueNode node) {
        Checks.requireNotNull(reader, "");
        Checks.requireNotNull(node, "");
        // Tree input needs no lexer, so decoding is handed to TreeDecoding along with this engine.
        return TreeDecoding.decode(this, node, reader);
    }
}
