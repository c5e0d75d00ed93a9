/*
 * Handles the result of a survey fetch by notifying the list listener once on every path: after
 * logging a network failure, on a successful response that carries a body, and on any other
 * response after trying to parse its error body with Gson.
 */
package ai.calnovex.sdk.data;

import android.util.Log;

import ai.calnovex.sdk.data.model.CalnoVexResponse;
import ai.calnovex.sdk.util.OnResponseListener;

import com.google.gson.GsonBuilder;

import java.util.List;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetSurveysCallback implements Callback<CalnoVexResponse<Object>> {
    public final OnResponseListener<List<Object>> listener;

    @Override
    public final void onFailure(Call<CalnoVexResponse<Object>> call, Throwable t) {
        Objects.requireNonNull(call, "call");
        Objects.requireNonNull(t, "t");
        String message = t.getMessage();
        if (message == null) {
            message = "Unknown Error";
        }
        Log.e("CalnoVex", "GetSurveys Failure - " + message);
        this.listener.onResponse();
    }

    @Override
    public final void onResponse(Call<CalnoVexResponse<Object>> call, Response<CalnoVexResponse<Object>> response) {
        Objects.requireNonNull(call, "call");
        Objects.requireNonNull(response, "response");
        if (response.isSuccessful()) {
            // A successful status with a null body, such as 204, does not return here; it falls
            // through, and because Retrofit gives successful responses a null errorBody, only the
            // final listener call runs.
            CalnoVexResponse<Object> body = response.body();
            if (body != null) {
                this.listener.onResponse();
                return;
            }
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // Any exception from reading or parsing is caught and logged, so it does not
                // escape into Retrofit's callback.
                CalnoVexResponse errorResponse = new GsonBuilder().create().fromJson(errorBody.string(), CalnoVexResponse.class);
            } catch (Exception e) {
                Log.e("CalnoVex", e.toString());
            }
        }
        this.listener.onResponse();
    }

    public GetSurveysCallback(OnResponseListener<List<Object>> listener) {
        this.listener = listener;
    }
}
