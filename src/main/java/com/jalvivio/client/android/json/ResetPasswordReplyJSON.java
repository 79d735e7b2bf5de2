package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.ResetPasswordReply;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the answer to a password reset.
 */
public class ResetPasswordReplyJSON {

    public static ResetPasswordReply fromJSON(JSONObject json) throws JSONException {
        ResetPasswordReply reply = new ResetPasswordReply();
        reply.setEmail(JSONUtil.optString(json, "email"));
        return reply;
    }
}
