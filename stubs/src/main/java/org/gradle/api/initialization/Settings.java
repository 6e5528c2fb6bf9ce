// Stand-in for the host build tool's Settings, doing the host's part in one place: it applies a
// settings plugin, binds the reactions its @BindReactions names, and reacts a template on a project.
package org.gradle.api.initialization;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.provider.ProviderFactory;
import org.gradle.api.xdcl.BindReaction;
import org.gradle.api.xdcl.BindReactions;
import org.gradle.api.xdcl.ConfigurationNode;
import org.gradle.api.xdcl.Reaction;
import org.gradle.api.xdcl.ReactionScope;

/**
 * Gradle's Settings is an interface the build tool supplies; this stub is a class the test builds
 * with new and drives by hand.
 */
public class Settings {
    private final List<Reaction<Object, Project>> reactions = new ArrayList<>();
    private final ProviderFactory providers = new ProviderFactory();

    @SuppressWarnings("unchecked")
    public void apply(Plugin<Settings> plugin) throws ReflectiveOperationException {
        plugin.apply(this);
        for (BindReaction reaction : plugin.getClass().getAnnotation(BindReactions.class).value()) {
            reactions.add((Reaction<Object, Project>) reaction.value().getDeclaredConstructor().newInstance());
        }
    }

    public void react(ConfigurationNode template, Project project) throws ReflectiveOperationException {
        for (Reaction<Object, Project> reaction : reactions) {
            Class<?> dataType = dataType(reaction.getClass());
            if (ConfigurationNode.templateName(dataType).equals(template.getName())) {
                Object data = dataType.getMethod("from", ConfigurationNode.class, ProviderFactory.class)
                    .invoke(null, template, providers);
                reaction.on(data, project, new ReactionScope());
                return;
            }
        }
        throw new IllegalArgumentException("No reaction is bound for template '" + template.getName() + "'");
    }

    /** The first type argument of the Reaction that the class implements. */
    private static Class<?> dataType(Class<?> reactionClass) {
        for (Type type : reactionClass.getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Reaction.class) {
                return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        throw new IllegalArgumentException(reactionClass.getName() + " does not implement Reaction directly");
    }
}
