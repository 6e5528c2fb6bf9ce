// Stand-in for the host build tool's ConfigurationNode: one block of the declarative model that the
// host parsed from a build file, with a name, string-list properties and child blocks.
package org.gradle.api.xdcl;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

public class ConfigurationNode {
    private final String name;
    private final Map<String, ?> content;

    private ConfigurationNode(String name, Map<String, ?> content) {
        this.name = name;
        this.content = content;
    }

    /** A List value in content is a string-list property, a Map value a child block. */
    public static ConfigurationNode of(String name, Map<String, ?> content) {
        return new ConfigurationNode(name, content);
    }

    /** A type's template name: its simple name with a lower-case first letter. */
    public static String templateName(Class<?> type) {
        String simpleName = type.getSimpleName();
        return Character.toLowerCase(simpleName.charAt(0)) + simpleName.substring(1);
    }

    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    public List<String> getStrings(String property) {
        return content.containsKey(property) ? (List<String>) content.get(property) : List.of();
    }

    @SuppressWarnings("unchecked")
    public Optional<ConfigurationNode> getBlock(String block) {
        return Optional.ofNullable((Map<String, ?>) content.get(block)).map(it -> of(block, it));
    }

    public ConfigurationNode verifyIs(Class<?> type, Consumer<ConfigurationNode> check) {
        if (!name.equals(templateName(type))) {
            throw new IllegalArgumentException("Block '" + name + "' is not a " + templateName(type));
        }
        check.accept(this);
        return this;
    }

    public <T> As<T> as(T facade) {
        return new As<>(facade);
    }

    public static final class As<T> {
        private final T facade;

        private As(T facade) {
            this.facade = facade;
        }

        public T verifyAsIs() {
            return facade;
        }

        public T withRequired() {
            return facade;
        }
    }
}
