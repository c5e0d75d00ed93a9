package com.veldavex.sdk.model.enums;

/**
 * How the wall was opened. The host app's SDK call opens SDK_WALL.
 */
public enum WallType {
    SDK_WALL
}
