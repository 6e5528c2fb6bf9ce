// Stand-in for the host's OperationIdentifier: the id of one build operation.
package org.gradle.internal.operations;

public class OperationIdentifier {
    private final long id;

    public OperationIdentifier(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
