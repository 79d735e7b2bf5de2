/*
 * Runnable that drains a MessengerConnection's pending queue and sends each request as an
 * android.os.Message. Under the connection lock it stops when state is not 2, and calls onIdle and
 * stops once the queue is empty. Otherwise it records the request in sentRequests under its
 * requestId and schedules a 30-second RequestTimeout. The message is built and sent outside the
 * lock. A RemoteException fails the connection with code 2, and the loop then rechecks state.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

final class MessageSendLoop implements Runnable {
    MessageSendLoop(MessengerConnection connection) {
        this.client = connection;
    }

    public final void run() {
        MessengerConnection connection = this.client;
        while (true) {
            IpcRequest poll;
            synchronized (connection) {
                if (connection.state != 2) {
                    return;
                }
                if (connection.pendingRequests.isEmpty()) {
                    connection.onIdle();
                    return;
                }
                poll = connection.pendingRequests.poll();
                // The request is recorded as sent and its timeout is armed while the lock is still
                // held, before the message goes out.
                connection.sentRequests.put(poll.requestId, poll);
                connection.owner.executor.schedule(new RequestTimeout(connection, poll), 30, TimeUnit.SECONDS);
            }
            if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                String text = String.valueOf(poll);
                Log.d("MessengerIpcClient", new StringBuilder(String.valueOf(text).length() + 8).append("Sending ").append(text).toString());
            }
            Context context = connection.owner.context;
            Messenger messenger = connection.replyMessenger;
            Message obtain = Message.obtain();
            // what and arg1 carry the request's code and id, and replyTo is the connection's reply
            // messenger. The Bundle adds the one-way flag, this app's package name and the request
            // data.
            obtain.what = poll.what;
            obtain.arg1 = poll.requestId;
            obtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", poll.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", poll.data);
            obtain.setData(bundle);
            try {
                connection.sender.send(obtain);
            } catch (RemoteException e) {
                connection.fail(2, e.getMessage());
            }
        }
    }

    private final MessengerConnection client;
}
