/*
 * RemoteTaskCall whose execute step forwards the client and the completion to the call stored in
 * its builder, while the features, flag and code go to the superclass.
 */
package o;

import android.os.RemoteException;

// Runs the remote call held by the builder.
final class BuiltRemoteTaskCall extends RemoteTaskCall {
	final RemoteTaskCall.Builder factory;

	BuiltRemoteTaskCall(RemoteTaskCall.Builder builder, ApiFeature[] features, boolean flag, int code) {
		super(features, flag, code);
		factory = builder;
	}

	@Override
	protected final void execute(ServiceApi.Client initializeLatch, TaskCompletion taskCompletionSource) throws RemoteException {
		RemoteTaskCall.Builder.callOf(factory).invoke(initializeLatch, taskCompletionSource);
	}
}
