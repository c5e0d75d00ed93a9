package com.zalrelin.rewards.Responsemodel;

/** A question and its answer. */
public class FaqModel {
    private String question;
    private String answer;

    public String getQuestion() { return question; }
    public String getAnswer() { return answer; }
}
