// Stand-in for Firebase ComponentContainer: what a component factory reads its dependencies from.
package com.google.firebase.components;

public interface ComponentContainer {
}
