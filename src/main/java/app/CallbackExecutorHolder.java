/*
 * Interface exposing one eagerly created Instance singleton, whose private constructor blocks any
 * other instance.
 */
package app;

public interface CallbackExecutorHolder
{
    public static final Instance INSTANCE = Instance.INSTANCE;
    
    public static final class Instance
    {
        static final Instance INSTANCE;
        
        static {
            INSTANCE = new Instance();
        }

        private Instance() {
        }
    }
}
