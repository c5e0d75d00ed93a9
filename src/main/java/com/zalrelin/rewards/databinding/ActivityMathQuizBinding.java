/*
 * Inflates activity_math_quiz and resolves the back icon, remaining-count text, question text,
 * answer input, submit button and timer text once. getRoot returns the inflated view.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrelin.rewards.R;

/** View binding for activity_math_quiz.xml. */
public final class ActivityMathQuizBinding {
    private final View rootView;
    public final ImageView backButton;
    public final TextView remainingText;
    public final TextView questionText;
    public final EditText answerInput;
    public final Button submitButton;
    public final TextView timerText;

    /**
     * Each field is final and found once by id, and an id missing from the layout leaves it null.
     */
    private ActivityMathQuizBinding(View root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        remainingText = root.findViewById(R.id.remainingText);
        questionText = root.findViewById(R.id.questionText);
        answerInput = root.findViewById(R.id.answerInput);
        submitButton = root.findViewById(R.id.submitButton);
        timerText = root.findViewById(R.id.timerText);
    }

    /**
     * With a null parent and attach set to false, the returned view is detached.
     */
    public static ActivityMathQuizBinding inflate(LayoutInflater inflater) {
        return new ActivityMathQuizBinding(inflater.inflate(R.layout.activity_math_quiz, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
