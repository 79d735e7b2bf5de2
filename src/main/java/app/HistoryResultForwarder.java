/*
 * Passes a finished transaction history to a WalletInfoLoader: the result is stored, handed to
 * each queued listener, then the queue is emptied and saved state cleared.
 */
package app;

import java.util.LinkedList;

final class HistoryResultForwarder implements TransactionHistoryCallback {
   HistoryResultForwarder(WalletInfoLoader loader) {
      this.loader = loader;
   }

   @Override
   public final void onResult(TransactionHistoryDetails details) {
      WalletInfoLoader.storeResult(this.loader, details);
      // Listeners receive the value read back from the loader after storing, not the raw details
      // argument.
      for (HistoryListener listener : (LinkedList<HistoryListener>) WalletInfoLoader.pendingListeners(this.loader)) {
         listener.onLoaded(WalletInfoLoader.storedResult(this.loader));
      }

      WalletInfoLoader.pendingListeners(this.loader).clear();
      WalletInfoLoader.clearSavedState(this.loader, null);
   }

   final WalletInfoLoader loader;
}
