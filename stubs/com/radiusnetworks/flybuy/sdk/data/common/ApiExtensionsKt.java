/*
 * Stand-in for the FlyBuy pickup SDK's API call runner (not served here): runs the call, maps its
 * answer, hands the outcome to onResponse and then to callback (the mapped answer, or the error).
 * The calls of this stand-in answer from memory, so it runs them on the caller's thread.
 */
package com.radiusnetworks.flybuy.sdk.data.common;

import android.content.Context;

import com.radiusnetworks.flybuy.api.network.common.ApiErrorResponse;
import com.radiusnetworks.flybuy.api.network.common.ApiResponse;
import com.radiusnetworks.flybuy.api.network.common.ApiSuccessResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApiExtensionsKt {

    private ApiExtensionsKt() {
    }

    public static <R, T> void executeApi(Context context, Function0<? extends R> call, Function1<? super R, ? extends T> mapper,
                                         Function1<? super ApiResponse<T>, Unit> onResponse,
                                         Function2<? super T, ? super SdkError, Unit> callback) {
        T result;
        try {
            result = mapper.invoke(call.invoke());
        } catch (RuntimeException e) {
            SdkError error = new SdkError(SdkErrorType.NOT_FOUND, String.valueOf(e.getMessage()));
            onResponse.invoke(new ApiErrorResponse<T>(error));
            callback.invoke(null, error);
            return;
        }
        onResponse.invoke(new ApiSuccessResponse<T>(result));
        callback.invoke(result, null);
    }
}
