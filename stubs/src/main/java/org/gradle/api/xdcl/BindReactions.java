// Stand-in for the host build tool's BindReactions annotation, read when a plugin is applied.
package org.gradle.api.xdcl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BindReactions {
    BindReaction[] value();
}
