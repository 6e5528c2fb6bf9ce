// Stand-in for the host build tool's BindReaction annotation: one reaction class a plugin binds.
package org.gradle.api.xdcl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BindReaction {
    Class<? extends Reaction<?, ?>> value();
}
