/*
 * Inflates the web dialog layout and exposes its two buttons and web view, with the root layout
 * returned by getRoot. inflate looks up each required child in turn and builds the binding only
 * when all of them are found; otherwise it throws, naming the missing id. The accept and decline
 * fields are second names for the same positive and negative button objects, so a listener set
 * through either name lands on one button.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.zalrelin.rewards.R;

/**
 * A class to bind views.
 */
public final class WebDialogBinding {
    public final RelativeLayout rootView;

    public final AppCompatButton negativeButton;

    public final AppCompatButton positiveButton;

    public final WebView webView;

    /** The policy dialog's names for the buttons: accept is the positive one, decline the negative. */
    public final AppCompatButton acceptButton;

    public final AppCompatButton declineButton;

    public WebDialogBinding(RelativeLayout rootView, AppCompatButton negativeButton,
                             AppCompatButton positiveButton, WebView webView) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.webView = webView;
        this.acceptButton = positiveButton;
        this.declineButton = negativeButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WebDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must add getRoot to a
        // window or container itself.
        View view = inflater.inflate(R.layout.layout_web, null, false);
        // id always holds the id being looked up, so the exception names the first id whose lookup
        // returned null.
        int id = R.id.negative;
        AppCompatButton negativeButton = ViewBindings.findChildViewById(view, R.id.negative);
        if (negativeButton != null) {
            id = R.id.positive;
            AppCompatButton positiveButton = ViewBindings.findChildViewById(view, R.id.positive);
            if (positiveButton != null) {
                id = R.id.title;
                // The title view must be present for the binding to succeed, even though no field
                // keeps it.
                TextView title = ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
                    if (webView != null) {
                        // The cast requires the layout's root to be a RelativeLayout; any other
                        // root type throws ClassCastException here.
                        return new WebDialogBinding((RelativeLayout) view, negativeButton, positiveButton,
                                webView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
