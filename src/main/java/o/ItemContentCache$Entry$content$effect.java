/*
 * Effect callback that, on entering its scope, returns a handle which clears the entry's cached
 * composable when disposed.
 */
package o;

final class ItemContentCache$Entry$content$effect extends LambdaBase<DisposeHandle> implements Func1<DisposeScope, DisposeHandle> {
    final ItemContentCache.Entry this$0;

    ItemContentCache$Entry$content$effect(ItemContentCache.Entry entry) {
        super(1);
        this.this$0 = entry;
    }

    @Override
    public final DisposeHandle invoke(DisposeScope scope) {
        Checks.checkParameter(scope, "");
        return new ItemContentCache$Entry$content$effect$result(this.this$0);
    }
}
