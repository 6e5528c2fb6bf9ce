// Stand-in for the host build tool's PluginDefaults annotation.
package org.gradle.api.xdcl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginDefaults {
    String pluginId();

    String defaults();

    String prefabs();
}
