/*
 * Builds the Intent that launches a Google Pay screen and turns the returned Intent back into a
 * result object. buildIntent targets fromOffsetDateTime and copies the input's extras Bundle into
 * the Intent. parseIntentResult reads the "extra_result" parcelable. The two overrides forward
 * untyped calls to these typed methods.
 */
package o;

import android.content.Intent;

public final class GooglePayResultContract extends removeOnMultiWindowModeChangedListener {
  public static final Companion Companion = new Companion(null);

  public Intent buildIntent(android.content.Context context, fromInputType input) {
    KotlinIntrinsics.values(context, "");
    KotlinIntrinsics.values(input, "");
    Intent intent = new Intent(context, fromOffsetDateTime.class).putExtras(input.aXM_());
    KotlinIntrinsics.create(intent, "");
    return intent;
  }

  public getForceSyncNotifyCampaigns parseIntentResult(int resultCode, Intent intent) {
    getForceSyncNotifyCampaigns result;
    if (intent != null) {
      result = (getForceSyncNotifyCampaigns) intent.getParcelableExtra("extra_result");
    } else {
      result = null;
    }
    // A null Intent or a missing extra gives an InternalError failure holding an
    // IllegalArgumentException, so callers never receive null.
    return result == null ? new getForceSyncNotifyCampaigns.valueOf(new toOrderStatusOrderStates(new IllegalArgumentException("Unable to parse a Google Pay result"), getDEFAULT_PICKUP_CONFIG.InternalError)) : result;
  }

  @Override
  public Intent bSz_(android.content.Context context, Object obj) {
    // An obj that is not a fromInputType throws ClassCastException here.
    return buildIntent(context, (fromInputType) obj);
  }

  @Override
  public Object bSB_(int resultCode, Intent intent) {
    return parseIntentResult(resultCode, intent);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(setProgressTintList setprogresstintlist) {
      this();
    }
  }
}
