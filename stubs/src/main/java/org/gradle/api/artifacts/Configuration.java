// Stand-in for the host build tool's Configuration: a name and the notations added to it, in order.
package org.gradle.api.artifacts;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
    private final String name;
    private final List<Object> notations = new ArrayList<>();

    Configuration(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Object> getNotations() {
        return notations;
    }
}
