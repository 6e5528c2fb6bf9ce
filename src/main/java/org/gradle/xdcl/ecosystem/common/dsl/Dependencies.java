/*
 * Exposes a configuration node's four dependency lists (api, implementation, compileOnly,
 * runtimeOnly) as Gradle providers. The factory method wraps the node in the private
 * implementation and passes it through the node's own as and verifyAsIs calls. Each accessor reads
 * the node under its fixed key only when the provider is queried.
 */
package org.gradle.xdcl.ecosystem.common.dsl;

import java.util.List;

import org.gradle.api.provider.Provider;
import org.gradle.api.provider.ProviderFactory;
import org.gradle.api.xdcl.ConfigurationNode;
import org.gradle.api.xdcl.Facade;

public interface Dependencies extends Facade {

    Provider<List<String>> api();
    Provider<List<String>> implementation();
    Provider<List<String>> compileOnly();
    Provider<List<String>> runtimeOnly();

    static Dependencies from(ConfigurationNode node, ProviderFactory providers) {
        return node
            .as(new Impl(node, providers))
            .verifyAsIs();
    }

    /**
     * Its constructor is private, so instances come only from the from factory.
     */
    final class Impl implements Dependencies {
        private final ConfigurationNode node;
        private final ProviderFactory providers;

        private Impl(ConfigurationNode node, ProviderFactory providers) {
            this.node = node;
            this.providers = providers;
        }

        public Provider<List<String>> api() {
            // The lambda runs each time the provider is queried, so it sees the node's strings at
            // that moment rather than when api() was called.
            return providers.provider(() -> node.getStrings("api"));
        }

        public Provider<List<String>> implementation() {
            return providers.provider(() -> node.getStrings("implementation"));
        }

        public Provider<List<String>> compileOnly() {
            return providers.provider(() -> node.getStrings("compileOnly"));
        }

        public Provider<List<String>> runtimeOnly() {
            return providers.provider(() -> node.getStrings("runtimeOnly"));
        }
    }
}
