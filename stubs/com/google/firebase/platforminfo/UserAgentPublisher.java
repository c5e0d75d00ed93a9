// Stand-in for Firebase UserAgentPublisher.
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
}
