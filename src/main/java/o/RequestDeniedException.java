package o;

public interface RequestDeniedException {
	
	void create();
	
	void invoke(int limit);

	<T> void invokeSuspend(T noname);
	
	<T> T valueOf(int navArgs,Class<T> navGeraphIdOptions);
	
	<T> T values(int navGraphDestination,Class<T> route);
}
