package ai.calnovex.sdk.data;

import android.util.Log;

import ai.calnovex.sdk.data.model.CalnoVexResponse;
import ai.calnovex.sdk.util.OnResponseListener;

import com.bumptech.glide.manager.b;
import com.google.gson.k;

import okhttp3.f0;

import retrofit2.a0;

/**
 * Every path, whether failure or success, notifies the listener exactly once, with no value.
 */
public final class CheckSurveyCallback implements retrofit2.d<CalnoVexResponse<Object>> {
    public final OnResponseListener<Boolean> listener;

    @Override
    public final void b(retrofit2.b<CalnoVexResponse<Object>> call, Throwable t) {
        b.h(call, "call");
        b.h(t, "t");
        String message = t.getMessage();
        // getMessage may return null, so fixed text keeps the log line readable.
        if (message == null) {
            message = "Unknown Error";
        }
        Log.e("CalnoVex", b.x("CheckSurvey Failure - ", message));
        this.listener.onResponse();
    }

    @Override
    public final void c(retrofit2.b<CalnoVexResponse<Object>> call, a0<CalnoVexResponse<Object>> response) {
        b.h(call, "call");
        b.h(response, "response");
        if (response.a()) {
            this.listener.onResponse();
            return;
        }
        f0 errorBody = response.c;
        if (errorBody != null) {
            try {
                // A body that fails to parse is only logged, and the listener call below still
                // runs.
                CalnoVexResponse errorResponse = (CalnoVexResponse) new k().a().b(errorBody.m());
            } catch (Exception e) {
                Log.e("CalnoVex", e.toString());
            }
        }
        this.listener.onResponse();
    }

    public CheckSurveyCallback(OnResponseListener<Boolean> listener) {
        this.listener = listener;
    }
}
