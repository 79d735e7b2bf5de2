/*
 * Contract for fetching further results of a query, delivered through a resume callback.
 */
package app;

public interface Resolver
{
    Object loadMore(Query query, ResumeCallback<? super QueryResult> callback);
}
