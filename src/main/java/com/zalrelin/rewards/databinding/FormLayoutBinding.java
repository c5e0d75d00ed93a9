/*
 * Gathers the views of one form screen into final fields, each assigned once in the constructor
 * with no checks, so callers read them directly and a null argument only shows up when that field
 * is used.
 */
package com.zalrelin.rewards.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormLayoutBinding {


    public final ImageView iconView;
    public final TextView titleView;
    public final AppCompatButton submitButton;
    public final EditText inputField;
    public final  TextView subtitleView;
    public final RelativeLayout containerLayout;
    public final TextView hintView;
    public final EditText secondInputField;


    /**
     * Three TextViews and two EditTexts share their types, so only argument position decides where
     * each one goes: titleView third, subtitleView sixth and hintView eighth; inputField fifth and
     * secondInputField ninth.
     */
    public FormLayoutBinding( ConstraintLayout rootView, ImageView iconView, TextView titleView,
            AppCompatButton submitButton, EditText inputField, TextView subtitleView,
            RelativeLayout containerLayout, TextView hintView, EditText secondInputField) {
        this.iconView = iconView;
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.subtitleView = subtitleView;
        this.containerLayout = containerLayout;
        this.hintView = hintView;
        this.secondInputField = secondInputField;
    }
}
