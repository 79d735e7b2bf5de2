/*
 * Gathers stored ANR report files, sorts them and uploads up to five in one request, then acts on
 * the reports once the server confirms. initialize goes past the isRunning flag only once, and
 * collects only when TransitLine.write() allows; it then calls getSubject.invokeSuspend. Every
 * entry point first asks setCardBackgroundStyledefault.invoke whether to skip this class, and
 * hands any throwable to setCardBackgroundStyledefault.create instead of letting it propagate.
 */
package o;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnrReportHandler {
	public static final AnrReportHandler INSTANCE;
	private static final AtomicBoolean isRunning;

	private AnrReportHandler() {
	}

	public static final void initialize() {
		Class<AnrReportHandler> type = AnrReportHandler.class;
		synchronized (type) {
			if (!setCardBackgroundStyledefault.invoke(type)) {
				try {
					// getAndSet lets the first caller flip the flag and makes every later caller
					// return early; the class lock also serialises concurrent calls.
					if (isRunning.getAndSet(true)) {
						return;
					}
					if (TransitLine.write()) {
						collectReports();
					}
					getSubject.invokeSuspend();
				} catch (Throwable e) {
					setCardBackgroundStyledefault.create(e, type);
				}
			}
		}
	}

	public static final void collectReports() {
		if (setCardBackgroundStyledefault.invoke(AnrReportHandler.class)) {
			return;
		}
		try {
			if (((Boolean) getPosition.create_4.invoke(new Object[0], 1345383743, -1345383730, (int) System.currentTimeMillis())).booleanValue()) {
				return;
			}
			File[] files = getJSONObjectClaim.values();
			List<getIssueTime> reportFiles = new ArrayList<>(files.length);
			for (File file : files) {
				reportFiles.add(getIssueTime.create.valueOf(file));
			}
			List<getIssueTime> validReportFiles = new ArrayList<>();
			for (getIssueTime next : reportFiles) {
				if (next.create()) {
					validReportFiles.add(next);
				}
			}
			List sortedReports = setSmoothScrollbarEnabled.valueOf(validReportFiles, (first, second) -> compareReports(first, second));
			JSONArray reportArray = new JSONArray();
			// Sends at most the first five reports
			Iterator iterator = ((Iterable) setFocusedSearchResultIndex.values(0, Math.min(sortedReports.size(), 5))).iterator();
			while (iterator.hasNext()) {
				// The iterator yields indexes into sortedReports through invoke(), so the array
				// keeps the sorted order and the reports sent are the earliest in it.
				reportArray.put(sortedReports.get(((setTickMarkTintList) iterator).invoke()));
			}
			// The callback is given the sorted list so that handleResponse can act on the reports
			// after the reply arrives.
			getJSONObjectClaim.values("anr_reports", reportArray, response -> handleResponse(sortedReports, response));
		} catch (Throwable e) {
			setCardBackgroundStyledefault.create(e, AnrReportHandler.class);
		}
	}

	private static final int compareReports(getIssueTime first, getIssueTime second) {
		if (setCardBackgroundStyledefault.invoke(AnrReportHandler.class)) {
			return 0;
		}
		try {
			KotlinIntrinsics.create(second, "");
			return first.invokeSuspend(second);
		} catch (Throwable e) {
			setCardBackgroundStyledefault.create(e, AnrReportHandler.class);
			// Failures compare as equal, so a throwing comparison does not abort the sort.
			return 0;
		}
	}

	private static final void handleResponse(List list, getNotFoundInstance response) {
		if (setCardBackgroundStyledefault.invoke(AnrReportHandler.class)) {
			return;
		}
		try {
			KotlinIntrinsics.values(list, "");
			KotlinIntrinsics.values((Object) response, "");
			try {
				// Reports are only acted on when response.valueOf() is null and the reply's
				// success field is true; a null JSON object gives null, which never equals true,
				// and a missing or non-boolean success key raises JSONException, which is
				// swallowed so nothing changes.
				if (response.valueOf() == null) {
					JSONObject jsonObject = response.invokeSuspend();
					if (KotlinIntrinsics.values(jsonObject == null ? null : Boolean.valueOf(jsonObject.getBoolean("success")), Boolean.valueOf(true))) {
						for (getIssueTime report : (List<getIssueTime>) list) {
							report.values();
						}
					}
				}
			} catch (JSONException unused) {
			}
		} catch (Throwable e) {
			setCardBackgroundStyledefault.create(e, AnrReportHandler.class);
		}
	}
	static {
		AnrReportHandler anrReportHandler = new AnrReportHandler();
		INSTANCE = anrReportHandler;
		isRunning = new AtomicBoolean(false);
	}
}
