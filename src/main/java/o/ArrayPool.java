package o;

/**
 * A pool of reusable arrays (Glide's ArrayPool, as PooledBufferedOutputStream uses it): valueOf
 * takes an array of the size and type given, invokeSuspend gives it back.
 */
public interface ArrayPool {
	
	void create();
	
	void invoke(int limit);

	<T> void invokeSuspend(T noname);
	
	<T> T valueOf(int navArgs,Class<T> navGeraphIdOptions);
	
	<T> T values(int navGraphDestination,Class<T> route);
}
