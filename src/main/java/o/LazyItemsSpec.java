/*
 * Bundles three callbacks for a block of lazy items. One gives each index a key, one gives its
 * content type, and one produces the content for an index within an item scope and composer. The
 * values are kept as passed and only read back.
 */
package o;

public final class LazyItemsSpec implements ItemsSpec {
	private final ItemContent<ItemScope, Integer, Composer, Integer, ContentResult> itemContent;
	private final Lookup<Integer, Object> keyProvider;
	private final Lookup<Integer, Object> contentTypeProvider;

	public LazyItemsSpec(Lookup<? super Integer, ? extends Object> lookup, Lookup<? super Integer, ? extends Object> lookup2, ItemContent<? super ItemScope, ? super Integer, ? super Composer, ? super Integer, ContentResult> contentResult) {
		// The key lookup is the one argument not passed to this check.
		Checks.checkNotNullParameter(lookup2, "");
		Checks.checkNotNullParameter(contentResult, "");
		// These unchecked casts narrow the wildcard types to the exact ones the getters return.
		// The bounds make this sound, since a Lookup accepting any supertype of Integer also
		// accepts Integer.
		this.keyProvider = (Lookup<Integer, Object>) lookup;
		this.contentTypeProvider = (Lookup<Integer, Object>) lookup2;
		this.itemContent = (ItemContent<ItemScope, Integer, Composer, Integer, ContentResult>) contentResult;
	}

	@Override
	public Lookup<Integer, Object> getKeyProvider() {
		return keyProvider;
	}

	@Override
	public Lookup<Integer, Object> getContentTypeProvider() {
		return contentTypeProvider;
	}

	public final ItemContent<ItemScope, Integer, Composer, Integer, ContentResult> getItemContent() {
		return itemContent;
	}
}
