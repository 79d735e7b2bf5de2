/*
 * Base type for an outgoing body, with five abstract variants: NoBody, ProtocolBody, BytesBody
 * yielding a byte array, ReadBody yielding a ReadSource, and WriteBody writing to a WriteTarget
 * with a ResumeCallback continuation. Each variant passes null to the ConstructorMarker overload,
 * which chains to the private constructor. By default invoke() and valueOf() return null and
 * invokeSuspend() returns HeaderSet.COMPANION.values().
 */
package o;

public abstract class OutgoingBody {

    public abstract static class NoBody extends OutgoingBody {
        public NoBody() {
            super(null);
        }
    }

    public abstract static class ProtocolBody extends OutgoingBody {
        public ProtocolBody() {
            super(null);
        }
    }

    public abstract static class BytesBody extends OutgoingBody {
        public abstract byte[] create();

        public BytesBody() {
            super(null);
        }
    }

    private OutgoingBody() {
    }

    public ContentKind invoke() {
        return null;
    }

    public Long valueOf() {
        return null;
    }

    public abstract static class WriteBody extends OutgoingBody {
        public abstract Object create(WriteTarget channel, ResumeCallback<? super UnitValue> continuation);

        public WriteBody() {
            super(null);
        }
    }

    public abstract static class ReadBody extends OutgoingBody {
        public abstract ReadSource create();

        public ReadBody() {
            super(null);
        }
    }

    public OutgoingBody(ConstructorMarker marker) {
        this();
    }

    public HeaderSet invokeSuspend() {
        return HeaderSet.COMPANION.values();
    }
}
