/*
 * Sends tracking beacons built from URL templates in the analytics configuration. run passes two
 * checks and a 1500 ms throttle before doing anything. For each configured entry it reads
 * identifiers from the shared getWalletCode.values instance and checks the MID with
 * java.net.IDN.toASCII, falling back to another source or to an error marker. It then fills the
 * template's placeholders and submits the URL through the instance's network client. A failing
 * entry is skipped, so the remaining entries are still sent.
 */
package o;

import android.content.Context;

import java.util.UUID;

public class AnalyticsBeaconTask implements Runnable {

    /**
     * Passed to setCategories.create at the start of run; a false result makes the run do nothing.
     */
    public final setCategories create;

    /**
     * Context handed to setAvailableRewards.invokeSuspend when the MID needs a fallback.
     */
    public final Context invoke;

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (setCategories.create(this.create)) {
                Context ctx = this.invoke;
                getWalletCode walletCode = getWalletCode.values;
                if (walletCode.IconCompatParcelizer()) {
                    // With the last send at 10000 ms, any run before 11500 ms does nothing. The
                    // timestamp is updated before sending, so a run whose sends all fail still
                    // counts.
                    if (walletCode.MediaSessionCompatQueueItem + 1500 <= System.currentTimeMillis()) {
                        walletCode.MediaSessionCompatQueueItem = System.currentTimeMillis();
                        getIin analytics = walletCode.creator.valueOf("analytics");
                        // A missing analytics section, or a false result from the further check on
                        // its invoke field, ends the run without sending.
                        if (analytics != null && (Boolean) setExpirationYear.invokeSuspend(new Object[]{analytics.invoke}, 729421512, -729421512, (int) System.currentTimeMillis())) {
                            setExpiration[] setexpirationArr = analytics.create;
                            for (int i = 0; i < setexpirationArr.length; i++) {
                                Object[] formatArgs = new Object[1];
                                setExpiration expiration = setexpirationArr[i];
                                formatArgs[0] = expiration.create;
                                String format = expiration.valueOf;
                                ForterNetworkClient receiver = walletCode.invokeSuspend;
                                setLastName ids;
                                String mid;
                                try {
                                    getWalletCode current = getWalletCode.values;
                                    // The identifier holder is read while holding the shared
                                    // instance's lock. An exception while reading it or its MID
                                    // skips only this entry.
                                    synchronized (current) {
                                        ids = current.valueOf;
                                    }
                                    mid = ids.MediaBrowserCompatMediaItem();
                                } catch (Exception e) {
                                    continue;
                                }
                                // Validate the id; fall back to another one, or to an error marker
                                validate:
                                {
                                    try {
                                        Object[] objArr5 = new Object[2];
                                        objArr5[1] = 2;
                                        objArr5[0] = mid;
                                        // IDN.toASCII with flag 2 (USE_STD3_ASCII_RULES) throws
                                        // when it rejects the value. Reflection wraps that
                                        // exception, and its cause is rethrown below. Only an
                                        // Exception cause leads to the fallback; an Error escapes
                                        // to the outer handler.
                                        Class.forName("java.net.IDN").getMethod("toASCII", String.class, Integer.TYPE).invoke(null, objArr5);
                                    } catch (Throwable th) {
                                        try {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        } catch (Exception unused) {
                                            try {
                                                // Fallback MID taken from the context. If this call
                                                // throws, the value becomes error-ex and the second
                                                // check is skipped.
                                                mid = setAvailableRewards.invokeSuspend(ctx);
                                            } catch (Exception e) {
                                                try {
                                                    // If even reading the message fails with an
                                                    // Exception, the entry is dropped.
                                                    Exception.class.getMethod("getMessage", new Class[0]).invoke(e, new Object[0]);
                                                    mid = "error-ex";
                                                    break validate;
                                                } catch (Throwable th2) {
                                                    try {
                                                        Throwable cause2 = th2.getCause();
                                                        if (cause2 != null) {
                                                            throw cause2;
                                                        }
                                                        throw th2;
                                                    } catch (Exception unused3) {
                                                        continue;
                                                    }
                                                }
                                            }
                                            try {
                                                Object[] objArr7 = new Object[2];
                                                objArr7[1] = 2;
                                                objArr7[0] = mid;
                                                // The fallback is checked the same way. If it is
                                                // rejected, the entry is still sent, with
                                                // error-no-ids in place of the MID.
                                                Class.forName("java.net.IDN").getMethod("toASCII", String.class, Integer.TYPE).invoke(null, objArr7);
                                            } catch (Throwable th3) {
                                                mid = "error-no-ids";
                                                try {
                                                    Throwable cause3 = th3.getCause();
                                                    if (cause3 != null) {
                                                        throw cause3;
                                                    }
                                                    throw th3;
                                                } catch (Exception unused5) {
                                                }
                                            }
                                        }
                                    }
                                }
                                try {
                                    String sid = ids.RatingCompat();
                                    String uuid = UUID.randomUUID().toString();
                                    // Each #GID# gets a UUID that is new for every entry, so two
                                    // entries in one run carry different values. A null SID or MID
                                    // makes replace throw, which skips the entry.
                                    format = format.replace("#SID#", sid).replace("#MID#", mid).replace("#GID#", uuid);
                                    receiver.invoke(new UrlOnlyRequest(format, receiver.read));
                                } catch (Exception e) {
                                    // a failed entry is skipped
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Any throwable reaching here leaves run unwrapped through sneakyThrow, including
            // checked ones.
            throw sneakyThrow(th);
        }
    }

    public AnalyticsBeaconTask(setCategories setcategories, Context context) {
        this.create = setcategories;
        this.invoke = context;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass through a method with no throws
        // clause. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
