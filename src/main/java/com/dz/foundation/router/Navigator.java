/*
 * Pluggable way to open a registered target class; when one is set, Router uses it instead of its
 * own Activity launch.
 */
package com.dz.foundation.router;

public interface Navigator {

    void navigate(Class<Object> target, RouteIntent intent);

}
