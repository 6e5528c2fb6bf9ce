// Stand-in for the host build tool's ConfigurationContainer: configurations by name.
package org.gradle.api.artifacts;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationContainer {
    private final Map<String, Configuration> byName = new HashMap<>();

    public void create(String name) {
        // A duplicate name is ignored here, whereas Gradle's create throws on one.
        byName.putIfAbsent(name, new Configuration(name));
    }

    public Configuration getByName(String name) {
        Configuration configuration = byName.get(name);
        if (configuration == null) {
            throw new IllegalArgumentException("Configuration with name '" + name + "' not found.");
        }
        return configuration;
    }
}
