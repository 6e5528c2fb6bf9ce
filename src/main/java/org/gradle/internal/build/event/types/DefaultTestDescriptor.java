/*
 * Describes one test for progress events. It implements InternalTestDescriptor directly instead of
 * extending DefaultOperationDescriptor, so it keeps its own id and parentId to place itself in the
 * operation tree, along with test-specific names, the owning task path and a source for where the
 * test lives. Every field is set once in the constructor and returned unchanged.
 */
package org.gradle.internal.build.event.types;

import org.gradle.internal.operations.OperationIdentifier;
import org.gradle.tooling.internal.protocol.events.InternalTestDescriptor;
import org.gradle.tooling.internal.protocol.test.source.InternalTestSource;

public class DefaultTestDescriptor implements InternalTestDescriptor {
    private final OperationIdentifier id;
    private final String name;
    private final String displayName;
    /**
     * Kept apart from displayName; the serializer test passes the same text to both, but nothing
     * here ties the two together.
     */
    private final String testDisplayName;
    private final String testKind;
    /**
     * Can be null, as in the serializer test.
     */
    private final String suiteName;
    private final String className;
    private final String methodName;
    private final OperationIdentifier parentId;
    private final String taskPath;
    /**
     * Can be a shared singleton such as DefaultNoSource, and the serializer test expects that
     * instance's identity to survive a round trip.
     */
    private final InternalTestSource source;

    public DefaultTestDescriptor(OperationIdentifier id, String name, String displayName, String testDisplayName, String testKind, String suiteName, String className, String methodName, OperationIdentifier parentId, String taskPath, InternalTestSource source) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.testDisplayName = testDisplayName;
        this.testKind = testKind;
        this.suiteName = suiteName;
        this.className = className;
        this.methodName = methodName;
        this.parentId = parentId;
        this.taskPath = taskPath;
        this.source = source;
    }

    public OperationIdentifier getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getTestDisplayName() {
        return testDisplayName;
    }

    public String getTestKind() {
        return testKind;
    }

    public String getSuiteName() {
        return suiteName;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public OperationIdentifier getParentId() {
        return parentId;
    }

    public String getTaskPath() {
        return taskPath;
    }

    public InternalTestSource getSource() {
        return source;
    }
}
