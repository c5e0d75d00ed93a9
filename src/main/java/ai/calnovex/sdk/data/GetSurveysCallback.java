package ai.calnovex.sdk.data;

import android.util.Log;

import ai.calnovex.sdk.data.model.CalnoVexResponse;
import ai.calnovex.sdk.util.OnResponseListener;

import com.bumptech.glide.manager.b;
import com.google.gson.k;

import java.util.List;

import okhttp3.f0;

import retrofit2.a0;

/**
 * A successful status with no body is not treated as success. It falls through to the error-body
 * path, and the listener is still called once on every path.
 */
public final class GetSurveysCallback implements retrofit2.d<CalnoVexResponse<Object>> {
    public final OnResponseListener<List<Object>> listener;

    @Override
    public final void b(retrofit2.b<CalnoVexResponse<Object>> call, Throwable t) {
        b.h(call, "call");
        b.h(t, "t");
        String message = t.getMessage();
        if (message == null) {
            message = "Unknown Error";
        }
        Log.e("CalnoVex", b.x("GetSurveys Failure - ", message));
        this.listener.onResponse();
    }

    @Override
    public final void c(retrofit2.b<CalnoVexResponse<Object>> call, a0<CalnoVexResponse<Object>> response) {
        b.h(call, "call");
        b.h(response, "response");
        if (response.a()) {
            CalnoVexResponse<Object> body = response.b;
            // Only a success status together with a non-null body returns early here.
            if (body != null) {
                this.listener.onResponse();
                return;
            }
        }
        f0 errorBody = response.c;
        if (errorBody != null) {
            try {
                // A parse failure is only logged and never skips the listener call below.
                CalnoVexResponse errorResponse = (CalnoVexResponse) new k().a().b(errorBody.m());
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
