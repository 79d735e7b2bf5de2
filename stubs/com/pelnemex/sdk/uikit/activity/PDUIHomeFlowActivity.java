/*
 * Stand-in for the Pelnemex SDK's home-flow screen (the SDK is served by no registry): an empty
 * activity the app registers with the SDK.
 */
package com.pelnemex.sdk.uikit.activity;

import android.app.Activity;

public class PDUIHomeFlowActivity extends Activity {
}
