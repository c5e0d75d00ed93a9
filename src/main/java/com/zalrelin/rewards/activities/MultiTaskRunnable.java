/*
 * Runs one of three deferred tasks on target, picked by type: a quiz branch that calls b() on the
 * quiz's interstitial object when its m flag is set and otherwise shows a no-ads toast, a Firebase
 * Messaging branch that logs a slow-intent warning with the intent's action and then finishes the
 * bind request, and an ANR monitor branch that resets the monitor's state and calls its h().
 */
package com.zalrelin.rewards.activities;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.messaging.WithinAppServiceConnection;
import com.unity3d.mediation.anrmonitor.AnrMonitor;

/**
 * type decides how target is cast: 0 means MathQuiz, 1 means WithinAppServiceConnection.BindRequest, and anything else means
 * AnrMonitor. A mismatch throws ClassCastException.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public MultiTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                final MathQuiz quiz = (MathQuiz) target;
                com.ads.androidsdk.sdk.format.i adFormat = quiz.interstitialAd;
                if (adFormat.m) {
                    adFormat.b();
                } else {
                    Toast.makeText(quiz.context, "Try Again No ads Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                final WithinAppServiceConnection.BindRequest task = (WithinAppServiceConnection.BindRequest) target;

                Log.w("FirebaseMessaging", "Service took too long to process intent: " + task.intent.getAction() + " App may get closed.");
                task.finish();
                break;
            default:
                final AnrMonitor monitor = (AnrMonitor) target;
                com.unity3d.mediation.anrmonitor.b keepAliveMain = monitor.c;
                // The a_5 holder of the monitor's c object is set to MONITORING and the monitor's
                // h flag is cleared before h() is called, so h() runs after both values are in
                // place.
                com.unity3d.mediation.anrmonitor.b.a status = com.unity3d.mediation.anrmonitor.b.a.MONITORING;
                keepAliveMain.a_5.set(status);
                monitor.h.set(false);
                monitor.h();
                break;
        }
    }
}
