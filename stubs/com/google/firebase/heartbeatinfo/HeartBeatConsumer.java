// Stand-in for Firebase HeartBeatConsumer: marks a library that wants heartbeats.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatConsumer {
}
