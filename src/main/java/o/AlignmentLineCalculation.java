/*
 * Works out where a node's alignment line sits by asking the node's child and adding the child's
 * position offset. A value already stored in the node's map for that line is returned instead.
 * Integer.MIN_VALUE means the line is not defined.
 */
package o;

public final class AlignmentLineCalculation {
    public static final int invokeSuspend(setUser setuser, getRequestUrl getrequesturl) {
        setUser child = setuser.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
        if (child == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Child of ");
            stringBuilder.append(setuser);
            stringBuilder.append(" cannot be null when calculating alignment line");
            throw new IllegalStateException(stringBuilder.toString().toString());
        } else if (setuser.PlaybackStateCompatCustomAction().valueOf().containsKey(getrequesturl)) {
            Integer num = (Integer) setuser.PlaybackStateCompatCustomAction().valueOf().get(getrequesturl);
            // A key that is present but maps to null gives the same MIN_VALUE sentinel as an
            // undefined line.
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        } else {
            int values = child.values(getrequesturl);
            // Return the sentinel unchanged so no offset is added to it.
            if (values == Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            // Set the flags on the child and the node to true before addMenuProvider and reset
            // them to false afterwards, in that order.
            child.create(true);
            setuser.values(true);
            setuser.addMenuProvider();
            child.create(false);
            setuser.values(false);
            // For onLayout lines the offset comes from AlignmentMath.RemoteActionCompatParcelizer,
            // and for other lines from AlignmentMath.create, both taken from the child's
            // PlaybackStateCompat value.
            return values + (getrequesturl instanceof onLayout ? AlignmentMath.RemoteActionCompatParcelizer(child.PlaybackStateCompat()) : AlignmentMath.create(child.PlaybackStateCompat()));
        }
    }
}
