package o;

/**
 * Shared helper instance handed to every {@link Table}.
 */
public abstract class TableAccessor {
	
	/// The shared instance
    private static TableAccessor instance = null;
    
    /// Creates the shared instance on first use and returns it
    public static TableAccessor getInstance() {
        // Not synchronized. Concurrent first calls may each create an instance.
        if (instance == null) {
            instance = new DefaultTableAccessor();
        }
        return instance;
    }
}
