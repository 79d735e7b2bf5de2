package o;

public final class ResourceIds {
    public static final class Ids {
        /**
         * Assigned once in the static initializer and never changed afterward.
         */
        public static final int ID;

        static {
            ID = 2131952604;
        }
    }
}
