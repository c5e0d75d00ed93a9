/*
 * Groups two text-input fields, a message label and one more plain EditText of a form into final
 * fields set once by the constructor.
 */
package com.zalrelin.rewards.databinding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBinding {
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextView messageText;
    public final EditText extraInput;

    /**
     * firstInput and secondInput share a type, so only their places as the second and third
     * arguments tell them apart.
     */
    public InputFormBinding( RelativeLayout rootView, TextInputEditText firstInput, TextInputEditText secondInput, TextView messageText,
            EditText extraInput) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.messageText = messageText;
        this.extraInput = extraInput;
    }
}
