/*
 * Collects list content as index intervals. Each call to items appends one ListItemContent that
 * covers a run of the given count. Each call to item appends a one-slot interval whose key and
 * content-type functions return constants. getItemsView hands out the same growing list under the
 * SegmentList type.
 */
package app;

import java.util.List;

public final class ListContentScopeImpl implements ListContentScope {
    private final MutableSegmentList<ListItemContent> items;
    private final SegmentList<ListItemContent> itemsView;
    private List<Integer> codes;

    public ListContentScopeImpl() {
        MutableSegmentList<ListItemContent> list = new MutableSegmentList<>();
        this.items = list;
        // This is the same object as items, so the view shows every later addition rather than a
        // snapshot.
        this.itemsView = (SegmentList) list;
    }

    public final SegmentList<ListItemContent> getItemsView() {
        return this.itemsView;
    }

    public final List<Integer> getCodes() {
        List list = this.codes;
        // While codes is null, this returns an empty list instead.
        List list2 = list != null ? list : ListUtils.emptyList();
        return list2;
    }

    @Override
    public void items(int i, Fn1<? super Integer, ? extends Object> keyValue, Fn1<? super Integer, ? extends Object> contentType, Fn4<? super ItemScope, ? super Integer, ? super ComposeContext, ? super Integer, NoResult> itemContent) {
        NullChecks.checkParameter(contentType, "");
        NullChecks.checkParameter(itemContent, "");
        // i is the number of indices this entry covers. keyValue is not null-checked, so a null
        // key function is accepted.
        this.items.addInterval(i, new ListItemContent(keyValue, contentType, itemContent));
    }

    // Adds a single item; -735119482 is the key of its composable lambda.
    @Override
    public void item(Object keyValue, Object contentType, Fn3<? super ItemScope, ? super ComposeContext, ? super Integer, NoResult> itemContent) {
        NullChecks.checkParameter(itemContent, "");
        MutableSegmentList<ListItemContent> list = this.items;
        // A null key leaves the key function null, which matches what items accepts.
        Fn1<Integer, Object> keyFunction = keyValue != null ? new ConstantKeyFunction(keyValue) : null;
        // itemContent is wrapped in ContentLambda, so the stored content has the same
        // four-parameter form as entries added by items.
        list.addInterval(1, new ListItemContent(keyFunction, (Fn1<Integer, Object>) new ConstantContentFunction(contentType), (Fn4<ItemScope, Integer, ComposeContext, Integer, NoResult>) ComposableLambdas.lambdaInstance(-735119482, true, new ContentLambda(itemContent))));
    }
}
