package app;

import java.util.List;

import o.setCertificate;
import o.setOverscrollHeader;

/**
 * Scope that produces the tokens for the content registered under a key.
 */
public
interface KeyedContentScope extends Marker
{
    /**
     * Returns the tokens for the content registered under the given key.
     *
     * @param source    The key of the content.
     * @param content   The content callback.
     * @return          The tokens of the content.
     */
    public List<Token> tokensFor(final Object source,
                         final setOverscrollHeader<? super Scope, ? super Integer, setCertificate> content);
}
