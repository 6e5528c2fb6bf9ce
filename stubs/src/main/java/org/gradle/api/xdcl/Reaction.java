// Stand-in for the host build tool's Reaction: what a plugin does with the data of one template.
package org.gradle.api.xdcl;

public interface Reaction<T, P> {
    void on(T data, P target, ReactionScope scope);
}
