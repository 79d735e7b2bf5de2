/*
 * Carries a result callback across processes as a Parcelable binder. When an instance is written
 * to a parcel, it creates a ResultCallback stub on first use and writes that stub's binder. An
 * instance read back from a parcel wraps the binder through
 * addOnConfigurationChangedListener.invoke.asInterface. Callbacks that reach a ResultCallback go
 * to onReceiveResult, either posted to the handler inside a ResultRunnable or, with no handler,
 * run directly on the calling thread.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiverCompat implements Parcelable {
    public static final Parcelable.Creator<ResultReceiverCompat> CREATOR = new Parcelable.Creator<ResultReceiverCompat>() {
        @Override
        public ResultReceiverCompat createFromParcel(Parcel in) {
            return new ResultReceiverCompat(in);
        }

        @Override
        public ResultReceiverCompat[] newArray(int size) {
            return new ResultReceiverCompat[size];
        }
    };
    final Handler handler;
    final boolean finished;
    addOnConfigurationChangedListener receiver;

    /**
     * Empty here; a subclass can override it to act on each result code and Bundle.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock ensures that concurrent writes create only one ResultCallback, so every parcel
        // written by this instance carries the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultCallback();
            }
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    ResultReceiverCompat(Parcel in) {
        this.finished = false;
        this.handler = null;
        // A copy read from a parcel has no handler, and its receiver is already set, so writing it
        // out again passes on the same binder instead of creating a new stub.
        this.receiver = addOnConfigurationChangedListener.invoke.asInterface(in.readStrongBinder());
    }

    class ResultCallback extends addOnConfigurationChangedListener.invoke{
        ResultCallback() {
        }

        @Override
        public void onCallback(int resultCode, Bundle resultData) {
            // With a handler, onReceiveResult runs on that handler's thread; without one, it runs
            // on whichever thread delivered the callback.
            if (ResultReceiverCompat.this.handler != null) {
                ResultReceiverCompat.this.handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                ResultReceiverCompat.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    /**
     * Holds one result so that it can run later on the handler.
     */
    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ResultReceiverCompat.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }
}
