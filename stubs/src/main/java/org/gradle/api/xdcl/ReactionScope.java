// Stand-in for the host build tool's ReactionScope, handed to each reaction.
package org.gradle.api.xdcl;

public class ReactionScope {
}
