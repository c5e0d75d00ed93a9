// Stand-in for Pollfish: details of a received survey (all null while there is none).
package com.pollfish.internal;

public final class i {
    public final String surveyId;
    public final String cpa;
    public final String ir;
    public final String loi;
    public final String surveyClass;
    public final String rewardName;
    public final String rewardValue;

    public i(String surveyId, String cpa, String ir, String loi, String surveyClass, String rewardName, String rewardValue) {
        this.surveyId = surveyId;
        this.cpa = cpa;
        this.ir = ir;
        this.loi = loi;
        this.surveyClass = surveyClass;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
    }
}
