/*
 * Adapts an fp parser to the fn interface. It reuses an fn view where one exists and otherwise
 * wraps the parser and forwards each call to it.
 */
package o;

class ParserWrapper implements fn, fp {
    private final fp parser;

    /**
     * Null gives null. An fk supplies its own fn through invokeSuspend, and a parser that is
     * already an fn is returned as is, so only other parsers get a new wrapper.
     */
    static fn wrap(fp parser) {
        if (parser instanceof fk) {
            return ((fk) parser).invokeSuspend();
        } else if (parser instanceof fn) {
            return (fn) parser;
        } else if (parser == null) {
            return null;
        } else {
            return new ParserWrapper(parser);
        }
    }

    private ParserWrapper(fp parser) {
        this.parser = parser;
    }

    @Override
    public int estimateParsedLength() {
        return parser.estimateParsedLength();
    }

    @Override
    public int parseInto(fm bucket, CharSequence text, int position) {
        return parser.parseInto(bucket, text, position);
    }

    /**
     * The String overload forwards to the same parseInto as the CharSequence overload.
     */
    @Override
    public int create(fm bucket, String text, int position) {
        return parser.parseInto(bucket, text, position);
    }

    /**
     * Two wrappers are equal when their wrapped parsers are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ParserWrapper)) {
            return false;
        }
        ParserWrapper parserWrapper = (ParserWrapper) obj;
        return this.parser.equals(parserWrapper.parser);
    }
}
