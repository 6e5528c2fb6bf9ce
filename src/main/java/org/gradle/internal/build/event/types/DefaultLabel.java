/*
 * Wraps one label string; unlike DefaultContextualLabel, it implements no interface.
 */
package org.gradle.internal.build.event.types;

public class DefaultLabel {
    private final String label;

    public DefaultLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
