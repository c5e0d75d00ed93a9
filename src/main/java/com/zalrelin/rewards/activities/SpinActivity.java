/*
 * Runs the lucky wheel. The spin button is handled by QuizClickListener, and the wheel's stop
 * listener passes the landing segment to claim, which posts a "spin" task claim carrying that
 * segment. Whatever the server answers, endSpin first clears both spinning flags and re-enables
 * the spin button. The result text then shows the credited reward, the server's message or
 * nothing; a network failure shows a toast instead.
 */
package com.zalrelin.rewards.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.account.ActivityClickListener;
import com.zalrelin.rewards.account.MultiClickListener;
import com.zalrelin.rewards.account.QuizClickListener;
import com.zalrelin.rewards.databinding.ActivitySpinBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;
import com.zalrelin.rewards.widget.SpinWheel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lucky wheel: Spin turns the wheel to a segment; when it stops the server credits that
 * segment's coins.
 */
public class SpinActivity extends AppCompatActivity {
    public SpinActivity activity;
    public ActivitySpinBinding binding;
    public SpinWheel wheel;
    /** The segment picked for the current spin. */
    public String result;
    /** Set by the spin click; isSpinning is set by startSpin; both clear when the spin is over. */
    public boolean spinning;
    public boolean isSpinning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivitySpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        wheel = binding.wheel;
        // claim receives the segment index the wheel stopped on.
        wheel.setStopListener(this::claim);
        binding.spinButton.setOnClickListener(new QuizClickListener(this, 4));
        binding.faqButton.setOnClickListener(new MultiClickListener(this, 2));
        binding.backButton.setOnClickListener(new ActivityClickListener(this, 2));
    }

    /**
     * Marks the spin as running and clears the last result text.
     */
    public void startSpin() {
        isSpinning = true;
        binding.resultText.setText("");
    }

    /** The wheel stopped on segment: the server credits its prize. */
    void claim(int segment) {
        RetrofitClient.getClient(this).create(ApiService.class)
                .claimTask(CommonUtils.build_normal_request("spin", segment, 0)).enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // endSpin runs first on every response, so the button works again even
                        // when the claim is refused.
                        endSpin();
                        if (response.isSuccessful() && response.body() != null && "201".equals(response.body().getCode())) {
                            App.session.setBalance(response.body().getBalance());
                            // For example, a reward of 50 shows "+50".
                            binding.resultText.setText("+" + response.body().getReward());
                        } else {
                            // Retrofit gives no body for a non-2xx reply, so the text is then
                            // emptied.
                            binding.resultText.setText(response.body() == null ? "" : response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        endSpin();
                        // Prefixing "" turns a null message into the text "null" rather than
                        // throwing.
                        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Called from both callbacks; in this class the spin button is re-enabled here only.
     */
    void endSpin() {
        spinning = false;
        isSpinning = false;
        binding.spinButton.setEnabled(true);
    }
}
