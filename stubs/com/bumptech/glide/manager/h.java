// Stand-in for Glide's lifecycle listener: a() is called on a lifecycle event.
package com.bumptech.glide.manager;

public interface h {
    void a();
}
