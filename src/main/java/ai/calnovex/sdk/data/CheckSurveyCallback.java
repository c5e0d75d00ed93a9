/*
 * Handles the result of a survey check request by calling the listener once on every path: network
 * failure, HTTP success, or HTTP error. Failures are logged under the SDK's log tag. On an error
 * status, the error body, if present, is parsed with Gson and any exception is logged.
 */
package ai.calnovex.sdk.data;

import android.util.Log;

import ai.calnovex.sdk.data.model.CalnoVexResponse;
import ai.calnovex.sdk.util.OnResponseListener;

import com.google.gson.GsonBuilder;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CheckSurveyCallback implements Callback<CalnoVexResponse<Object>> {
    public final OnResponseListener<Boolean> listener;

    @Override
    public final void onFailure(Call<CalnoVexResponse<Object>> call, Throwable t) {
        Objects.requireNonNull(call, "call");
        Objects.requireNonNull(t, "t");
        String message = t.getMessage();
        // A Throwable without a message still produces a readable log line.
        if (message == null) {
            message = "Unknown Error";
        }
        Log.e("CalnoVex", "CheckSurvey Failure - " + message);
        this.listener.onResponse();
    }

    @Override
    public final void onResponse(Call<CalnoVexResponse<Object>> call, Response<CalnoVexResponse<Object>> response) {
        Objects.requireNonNull(call, "call");
        Objects.requireNonNull(response, "response");
        // Any 2xx status counts as success here, with or without a body; GetSurveysCallback, by
        // contrast, also requires a non-null body.
        if (response.isSuccessful()) {
            this.listener.onResponse();
            return;
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // errorBody.string() reads and consumes the body, so it can be read only once; a
                // read IOException or a JSON parse exception lands in the catch.
                CalnoVexResponse errorResponse = new GsonBuilder().create().fromJson(errorBody.string(), CalnoVexResponse.class);
            } catch (Exception e) {
                Log.e("CalnoVex", e.toString());
            }
        }
        // Reached for a parsed body, an unparsable body and a missing body alike, so the listener
        // is notified on every non-success path.
        this.listener.onResponse();
    }

    public CheckSurveyCallback(OnResponseListener<Boolean> listener) {
        this.listener = listener;
    }
}
