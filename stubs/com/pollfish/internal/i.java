// Stand-in for Pollfish: details of a received survey (all null while there is none).
package com.pollfish.internal;

public final class i {
    public final String surveyId;

    public i(String surveyId, String cpa, String ir, String loi, String surveyClass, String rewardName, String rewardValue) {
        this.surveyId = surveyId;
    }
}
