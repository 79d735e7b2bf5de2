/*
 * Fetches a text property document over HTTP through a RequestEngine and retries by calling
 * itself. fetch fills a fixed URL template with url, homeUrl, the current minute, the remaining
 * retry count and a random seed, then reads the body through ExchangeResult and BodyReader. A
 * failing status, an empty body or any throwable leads to a new call with one fewer retry. Once
 * retries reach zero an empty PropResult comes back, and each level releases its own exchange
 * before returning.
 */
package app;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.UUID;

public class PropFetcher {

    public static final DecimalFormat timeFormat = new DecimalFormat("#");

    public PropFetcher() {
        // Configures the static formatter, which every instance shares.
        timeFormat.setRoundingMode(RoundingMode.UP);
    }

    public final PropResult fetch(String url, String homeUrl, RequestEngine engine, final int retries) {

        // Break conditions
        if (retries <= 0) {
            // Zero or negative retries end the recursion with an empty result.
            return new PropResult();
        }

        // Declared outside the try so the catch block can release it; it stays null if engine.open
        // throws.
        RequestEngine.Exchange task = null;
        PropResult response;

        try {
            // Integer division by 60000 truncates, so 125000 ms becomes minute 2.
            final long timeTimestampMiliseconds = System.currentTimeMillis();
            // Timestamp in whole minutes
            String timeString = timeFormat.format(timeTimestampMiliseconds / 60000L);
            String seed = UUID.randomUUID().toString();

            task = engine.open(
                    "https://#SID#.cdn4.forter.com/mob/v3/#SID#/prop.json?t=#TS#&s=#BS#&u=#UID#&r=#RT#&seed=#SEED#&bn=#BNUMBER#"
                            .replace("#SID#", url)
                            .replace("#UID#", homeUrl)
                            .replace("#TS#", timeString)
                            .replace("#RT#", String.valueOf(retries))
                            .replace("#BS#", "68a656d991b2c890059ceea8f4f1efa5")
                            .replace("#BNUMBER#", String.valueOf(77))
                            .replace("#BNAME#", "2.4.14")
                            .replace("#SEED#", seed), null, null);

            ExchangeResult valueResult = new ExchangeResult(task);
            int status = valueResult.statusCode;

            // A status of 300 or more, or -1, counts as a failure and retries with one fewer
            // attempt.
            if (status >= 300 || status == -1) {
                response = fetch(url, homeUrl, engine, retries - 1);
            } else {
                try {
                    String prop = BodyReader.readText(valueResult.body);
                    if (null != prop && prop.length() > 0) {
                        response = new PropResult(prop);
                    } else {
                        response = fetch(url, homeUrl, engine, retries - 1);
                    }
                } catch (Throwable throwable) {
                    // A failed body read retries the same way as a bad status.
                    response = fetch(url, homeUrl, engine, retries - 1);
                }
            }
        } catch (Throwable e) {
            // Release whatever was opened, then retry
            try {
                Exchanges.release(task);
            } catch (Throwable releaseError) {
                Exchanges.release(task);
                throw releaseError;
            }
            // A failure anywhere in the try, including inside a nested retry, releases this
            // level's exchange and starts a fresh retry.
            return fetch(url, homeUrl, engine, retries - 1);
        }

        // This release runs only after any nested retry has returned, so each level keeps its
        // exchange open while deeper calls run.
        Exchanges.release(task);
        return response;
    }

}
