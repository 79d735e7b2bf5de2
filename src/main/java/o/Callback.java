/*
 * Parcelable result type with three final variants: Empty, one shared instance with no data;
 * Failed, carrying a Throwable; and Completed, carrying a Response. Each variant has its own
 * CREATOR whose read method consumes exactly what that variant's writeToParcel wrote. None of them
 * writes a tag naming the variant, so a reader must already know which CREATOR to use. Failed and
 * Completed base equals and hashCode on their single field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Callback implements Parcelable {

  /**
   * The public constructor delegates here and ignores its Marker argument; every variant in this
   * class passes null.
   */
  private Callback() {}

  public Callback(Marker marker) {
    this();
  }

  public static final class Empty extends Callback {
    /**
     * readEmpty returns this shared instance instead of allocating, so Empty values can be
     * compared by identity.
     */
    public static final Empty INSTANCE = new Empty();
    public static final Parcelable.Creator<Empty> CREATOR = (Parcelable.Creator) new EmptyCreator();

    private Empty() {
      super(null);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Preconditions.checkNotNull(out, "");
      // One int is the whole payload; readEmpty reads and discards it, which keeps the parcel
      // position in step.
      out.writeInt(1);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public static final class EmptyCreator implements Parcelable.Creator {
      public final Empty readEmpty(Parcel parcel) {
        Preconditions.checkNotNull(parcel, "");
        parcel.readInt();
        return Empty.INSTANCE;
      }
      @Override
      public Object createFromParcel(Parcel parcel) {
        return readEmpty(parcel);
      }

      public final Empty[] createArray(int i) {
        return new Empty[i];
      }
      @Override
      public Object[] newArray(int i) {
        return createArray(i);
      }
    }
  }

  public static final class Failed extends Callback {
    public static final Parcelable.Creator<Failed> CREATOR = (Parcelable.Creator) new FailedCreator();
    private final Throwable error;

    public Failed(Throwable error) {
      super(null);
      Preconditions.checkNotNull(error, "");
      this.error = error;
    }

    public static final class FailedCreator implements Parcelable.Creator {
      public final Callback.Failed readFailed(Parcel parcel) {
        Preconditions.checkNotNull(parcel, "");
        // The result of readSerializable is cast to Throwable, so a parcel holding another
        // serializable type fails here with ClassCastException.
        return new Callback.Failed((Throwable)parcel.readSerializable());
      }
      @Override
      public Object createFromParcel(Parcel parcel) {
        return readFailed(parcel);
      }

      public final Callback.Failed[] createArray(int i) {
        return new Callback.Failed[i];
      }
      @Override
      public Object[] newArray(int i) {
        return createArray(i);
      }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Preconditions.checkNotNull(out, "");
      // The error goes through Java serialization, which fails if the throwable holds
      // non-serializable fields.
      out.writeSerializable(error);
    }

    @Override
    public String toString() {
      return "Failed(error=" + error + ")";
    }

    @Override
    public int hashCode() {
      return error.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      // Identity gives true at once; otherwise another Failed is equal only when
      // Preconditions.equal accepts both errors.
      if (this != other) {
        if (!(other instanceof Failed)) return false;

        Failed failed = (Failed) other;
        if (!Preconditions.equal(error, failed.error)) return false;
      }

      return true;
    }

    @Override
    public int describeContents() {
      return 0;
    }
  }

  public static final class Completed extends Callback {
    /**
     * TYPE is copied from Codes.COMPLETED; nothing in this class reads it.
     */
    public static final int TYPE = Codes.COMPLETED;
    public static final Parcelable.Creator<Completed> CREATOR = (Parcelable.Creator) new CompletedCreator();
    private final Response response;

    public Completed(Response response) {
      super((Marker)null);
      Preconditions.checkNotNull(response, "");
      this.response = response;
    }

    public static final class CompletedCreator implements Parcelable.Creator {
      public final Callback.Completed readCompleted(Parcel parcel) {
        Preconditions.checkNotNull(parcel, "");
        // The whole payload is handed to Response.CREATOR, mirroring writeToParcel, which writes
        // only the response.
        return new Callback.Completed(Response.CREATOR.createFromParcel(parcel));
      }
      @Override
      public Object createFromParcel(Parcel parcel) {
        return readCompleted(parcel);
      }

      public final Callback.Completed[] createArray(int i) {
        return new Callback.Completed[i];
      }
      @Override
      public Object[] newArray(int i) {
        return createArray(i);
      }
    }

    public final Response getResponse() {
      return this.response;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Preconditions.checkNotNull(out, "");
        this.response.writeToParcel(out, flags);
    }

    @Override
    public String toString() {
      return "Completed(response=" + this.response + ")";
    }

    @Override
    public int hashCode() {
      // The hash follows the response alone, matching equals.
      return this.response.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof Callback.Completed))
          return false;
        Callback.Completed completed = (Callback.Completed)other;
        if (!Preconditions.equal(this.response, completed.response))
          return false;
      }
      return true;
    }

    @Override
    public int describeContents() {
      return 0;
    }
  }
}
