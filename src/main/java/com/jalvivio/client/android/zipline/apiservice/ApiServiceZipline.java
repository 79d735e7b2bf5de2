package com.jalvivio.client.android.zipline.apiservice;

import android.content.Context;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Zipline's REST calls for a screen: each request is posted as JSON to the address in
 * R.string.zipline_card_validation_url, and its answer (the body as text) or its error (the error
 * body when the server sent one, else the error's text) goes to the screen's NetworkListener
 * under the request's tag.
 */
public class ApiServiceZipline {

    public static final String CARD_VALIDATION_TAG = "CardValidation_tag";

    private final Context context;
    private final NetworkListener listener;
    private final String screenTag;
    private final RequestQueue requestQueue;

    private static RequestQueue sharedRequestQueue;

    private static synchronized RequestQueue getSharedRequestQueue(Context appContext) {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(appContext);
        }
        return sharedRequestQueue;
    }

    public ApiServiceZipline(Context context, NetworkListener listener, String screenTag) {
        this.context = context;
        this.listener = listener;
        this.screenTag = screenTag;
        this.requestQueue = getSharedRequestQueue(context.getApplicationContext());
    }

    /** Asks whether a member's card is enrolled with Zipline ({"target","email","cardnumber","ZLapiKey"}). */
    public void makeGetCardValidation(JSONObject body) {
        post(context.getString(R.string.zipline_card_validation_url), body, CARD_VALIDATION_TAG);
    }

    private void post(String url, JSONObject body, final String tag) {
        Log.d(screenTag, "Zipline request " + tag + ": " + url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onResponse(response.toString(), tag);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetworkResponse response = error.networkResponse;
                        if (response != null && response.data != null) {
                            listener.onError(new String(response.data, StandardCharsets.UTF_8), tag);
                        } else {
                            listener.onError(String.valueOf(error), tag);
                        }
                    }
                });
        request.setTag(tag);
        requestQueue.add(request);
    }
}
