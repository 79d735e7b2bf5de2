/*
 * Function adapter that casts each incoming object to String and maps it through a static accessor
 * on the accessgetcachedSerializerdelegatecp given at construction.
 */
package o;

class StringMapper implements onSizeChanged {
    final accessgetcachedSerializerdelegatecp serializer;

    @Override
    public Object apply(Object obj) throws Exception {
        return map((String) obj);
    }

    StringMapper(accessgetcachedSerializerdelegatecp serializer) {
        this.serializer = serializer;
    }

    public String map(String subject) throws Exception {
        return accessgetcachedSerializerdelegatecp.access$3600(this.serializer, subject);
    }
}
