/*
 * Wraps each Element passed to this callback in an ElementWrapper and adds it to the PostBody
 * given at construction.
 */
package app;

final class ElementHandler implements ResultFunction {

    private final PostBody postBody;

    public ElementHandler(PostBody postBody) {
        Checks.checkNotNull(postBody, "");
        this.postBody = postBody;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Element argument fails this cast with ClassCastException before anything is added.
        process((Element) o);
        return UnitValue.INSTANCE;
    }

    public void process(Element element) {
        Checks.checkNotNull(element, "");
        postBody.add(new ElementWrapper(element));
    }
}
