/*
 * Turns the arguments into a configuration node and hands it to the settings together with a fresh
 * project. It then prints which of two plugin ids ended up applied and the notations held by four
 * configurations. The ecosystem plugin is applied to the same settings object before react is
 * called on it.
 */
package examples;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.gradle.api.Project;
import org.gradle.api.initialization.Settings;
import org.gradle.api.xdcl.ConfigurationNode;

import xdcl.generated.plugins.PluginDevelopmentEcosystemPlugin;

/**
 * Does the host's part: applies the ecosystem plugin, builds one template from the arguments
 * (the template name, then configuration=notation pairs) and reacts it on a new project.
 */
public class PluginDevelopmentExample {
    public static void main(String[] args) throws Exception {
        Settings settings = new Settings();
        settings.apply(new PluginDevelopmentEcosystemPlugin());

        Map<String, List<String>> dependencies = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            // Limit 2 keeps any further '=' inside the notation; an argument with no '=' leaves
            // pair[1] missing and throws ArrayIndexOutOfBoundsException.
            String[] pair = args[i].split("=", 2);
            // Repeated keys collect in order: implementation=a and implementation=b give
            // {implementation=[a, b]}.
            dependencies.computeIfAbsent(pair[0], it -> new ArrayList<>()).add(pair[1]);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        if (!dependencies.isEmpty()) {
            content.put("dependencies", dependencies);
        }
        Project project = new Project();
        settings.react(ConfigurationNode.of(args[0], content), project);

        for (String id : List.of("org.gradle.java-gradle-plugin", "org.gradle.kotlin.kotlin-dsl")) {
            if (project.getPlugins().hasPlugin(id)) {
                System.out.println("applied " + id);
            }
        }
        for (String name : List.of("api", "implementation", "compileOnly", "runtimeOnly")) {
            System.out.println(name + ": " + project.getConfigurations().getByName(name).getNotations());
        }
    }
}
