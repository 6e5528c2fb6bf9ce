/*
 * Converts build progress events, their descriptors, results, failures, problem details, plugin
 * identifiers, test sources and action results to and from a binary form through Gradle's Encoder
 * and Decoder. Each supported class has a Codec that pairs a write action with a read action. The
 * Codecs holder concatenates every codec list into one ordered table, and a value's position in
 * that table, plus an offset, is its type tag. Each top-level call gets a fresh Writer or Reader.
 * The codec calls back into that Writer or Reader for every nested field, and both sides number
 * finished objects in the same order so that repeated instances travel as indices. A codec's read
 * action must consume fields in exactly the order its write action emits them.
 */
package org.gradle.internal.build.event.types;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.gradle.internal.build.event.types.test.source.DefaultClassSource;
import org.gradle.internal.build.event.types.test.source.DefaultClasspathResourceSource;
import org.gradle.internal.build.event.types.test.source.DefaultDirectorySource;
import org.gradle.internal.build.event.types.test.source.DefaultFileSource;
import org.gradle.internal.build.event.types.test.source.DefaultMethodSource;
import org.gradle.internal.build.event.types.test.source.DefaultNoSource;
import org.gradle.internal.build.event.types.test.source.DefaultOtherSource;
import org.gradle.internal.operations.OperationIdentifier;
import org.gradle.internal.serialize.Decoder;
import org.gradle.internal.serialize.Encoder;
import org.gradle.internal.serialize.Serializer;
import org.gradle.tooling.internal.protocol.InternalBasicProblemDetailsVersion3;
import org.gradle.tooling.internal.protocol.InternalFailure;
import org.gradle.tooling.internal.protocol.InternalProblemDefinition;
import org.gradle.tooling.internal.protocol.InternalProblemGroup;
import org.gradle.tooling.internal.protocol.InternalProblemId;
import org.gradle.tooling.internal.protocol.InternalProblemSummary;
import org.gradle.tooling.internal.protocol.PhasedActionResult;
import org.gradle.tooling.internal.protocol.events.InternalFilePosition;
import org.gradle.tooling.internal.protocol.events.InternalJavaCompileTaskOperationResult;
import org.gradle.tooling.internal.protocol.events.InternalOperationDescriptor;
import org.gradle.tooling.internal.protocol.events.InternalPluginIdentifier;
import org.gradle.tooling.internal.protocol.events.InternalProblemDescriptor;
import org.gradle.tooling.internal.protocol.events.InternalProjectConfigurationResult;
import org.gradle.tooling.internal.protocol.events.InternalTestDescriptor;
import org.gradle.tooling.internal.protocol.events.InternalTestMetadataDescriptor;
import org.gradle.tooling.internal.protocol.events.InternalTestOutputDescriptor;
import org.gradle.tooling.internal.protocol.events.InternalTestOutputResult;
import org.gradle.tooling.internal.protocol.problem.InternalAdditionalData;
import org.gradle.tooling.internal.protocol.problem.InternalContextualLabel;
import org.gradle.tooling.internal.protocol.problem.InternalDetails;
import org.gradle.tooling.internal.protocol.problem.InternalDocumentationLink;
import org.gradle.tooling.internal.protocol.problem.InternalLocation;
import org.gradle.tooling.internal.protocol.problem.InternalProblemDetailsVersion2;
import org.gradle.tooling.internal.protocol.problem.InternalSeverity;
import org.gradle.tooling.internal.protocol.problem.InternalSolution;
import org.gradle.tooling.internal.protocol.test.source.InternalTestSource;
import org.gradle.tooling.internal.provider.PhasedBuildActionResult;
import org.gradle.tooling.internal.provider.serialization.SerializedPayload;
import org.gradle.tooling.internal.provider.serialization.SerializedPayloadSerializer;
import org.gradle.tooling.internal.provider.serialization.StreamedValue;
import org.jspecify.annotations.NullMarked;
import org.jspecify.annotations.Nullable;

/**
 * Serializer for build event payloads.
 *
 * <p>The format is a tagged object graph. Objects are registered once written, so that shared references
 * are written as back references. Only the concrete classes listed in the codecs below can be written or read.</p>
 */
@NullMarked
public class BuildEventPayloadSerializer implements Serializer<Object> {

    /**
     * Tag written in place of a null object reference; readNullableObject returns null when it
     * sees it, and readObject turns it into an IllegalArgumentException.
     */
    private static final int NULL = 0;
    /**
     * Tag for an instance already written in the same top-level payload; it is followed by that
     * instance's index in completion order.
     */
    private static final int BACK_REFERENCE = 1;
    /**
     * Codec at table position i is given tag FIRST_TYPE_TAG + i, so the first progress event codec
     * (DefaultOperationStartedProgressEvent) gets tag 2, the next one gets tag 3, and so on; NULL
     * and BACK_REFERENCE keep 0 and 1.
     */
    private static final int FIRST_TYPE_TAG = 2;

    /**
     * Nested holder, so both lookup tables are built by the JVM the first time a tag is needed
     * rather than when the outer class loads.
     */
    private static final class Codecs {
        /**
         * The concatenation order fixes every tag: inserting, removing or reordering a codec
         * anywhere shifts the tags of all codecs after it. A stream can therefore only be read by
         * code that builds this same list in the same order.
         */
        private static final ImmutableList<Codec<?>> BY_TAG = ImmutableList.copyOf(Iterables.concat(
            progressEventCodecs(),
            descriptorCodecs(),
            resultCodecs(),
            failureCodecs(),
            problemCodecs(),
            pluginCodecs(),
            testSourceCodecs(),
            actionResultCodecs()
        ));

        /**
         * Maps each exact class to its tag. Collectors.toMap without a merge function throws
         * IllegalStateException on a duplicate key, so registering the same class twice makes
         * initialisation of this holder fail.
         */
        private static final Map<Class<?>, Integer> TAG_BY_TYPE = IntStream.range(0, BY_TAG.size()).boxed()
            .collect(Collectors.toMap(i -> BY_TAG.get(i).type, i -> FIRST_TYPE_TAG + i));

        /**
         * Looks up the exact runtime class, not assignable types, so a subclass of a registered
         * class is rejected unless it has its own codec. This is why
         * DefaultJavaCompileTaskSuccessResult and DefaultTaskSuccessResult each need an entry.
         */
        static int tagFor(Object value) {
            Integer tag = TAG_BY_TYPE.get(value.getClass());
            if (tag == null) {
                throw new IllegalArgumentException("Cannot serialize a build event payload of type " + value.getClass().getName());
            }
            return tag;
        }

        /**
         * Reverses the tag offset. With N codecs the valid tags are 2 through N+1; anything
         * outside that range, including a corrupt byte, fails here before any codec runs.
         */
        static Codec<?> forTag(int tag) {
            int index = tag - FIRST_TYPE_TAG;
            if (index < 0 || index >= BY_TAG.size()) {
                throw new IllegalArgumentException("Unexpected build event type tag " + tag);
            }
            return BY_TAG.get(index);
        }
    }

    /**
     * Handles the nested SerializedPayload fields. Every Writer and Reader created by this
     * instance receives it; those payloads bypass the tag and back-reference scheme.
     */
    private final SerializedPayloadSerializer payloadSerializer = new SerializedPayloadSerializer();

    @Override
    public void write(Encoder encoder, Object value) throws Exception {
        new Writer(encoder, payloadSerializer).writeObject(value);
    }

    @Override
    public Object read(Decoder decoder) throws Exception {
        Object value = new Reader(decoder, payloadSerializer).readNullableObject(Object.class);
        if (value == null) {
            throw new IllegalArgumentException("Build event payload must not be null");
        }
        return value;
    }

    /**
     * Every event codec writes the event time first, then the descriptor, then any type-specific
     * fields. The read side relies on Java evaluating constructor arguments left to right, so the
     * argument order must match the write order. Descriptors and results are read with readObject,
     * which throws on a null tag. The expected types narrow what is accepted: for example,
     * DefaultStatusEvent only accepts a DefaultFileDownloadDescriptor on read, even though its
     * writer will emit any registered descriptor.
     */
    private static List<Codec<?>> progressEventCodecs() {
        return Arrays.asList(
            new Codec<>(DefaultOperationStartedProgressEvent.class,
                (out, v) -> { out.writeLong(v.getEventTime()); out.writeObject(v.getDescriptor()); },
                in -> new DefaultOperationStartedProgressEvent(in.readLong(), in.readObject(DefaultOperationDescriptor.class))),
            new Codec<>(DefaultOperationFinishedProgressEvent.class,
                (out, v) -> { out.writeLong(v.getEventTime()); out.writeObject(v.getDescriptor()); out.writeObject(v.getResult()); },
                in -> new DefaultOperationFinishedProgressEvent(in.readLong(), in.readObject(DefaultOperationDescriptor.class), in.readObject(AbstractOperationResult.class))),
            new Codec<>(DefaultTaskStartedProgressEvent.class,
                (out, v) -> { out.writeLong(v.getEventTime()); out.writeObject(v.getDescriptor()); },
                in -> new DefaultTaskStartedProgressEvent(in.readLong(), in.readObject(DefaultTaskDescriptor.class))),
            new Codec<>(DefaultTaskFinishedProgressEvent.class,
                (out, v) -> { out.writeLong(v.getEventTime()); out.writeObject(v.getDescriptor()); out.writeObject(v.getResult()); },
                in -> new DefaultTaskFinishedProgressEvent(in.readLong(), in.readObject(DefaultTaskDescriptor.class), in.readObject(AbstractTaskResult.class))),
            new Codec<>(DefaultTestStartedProgressEvent.class,
                (out, v) -> { out.writeLong(v.getEventTime()); out.writeObject(v.getDescriptor()); },
                in -> new DefaultTestStartedProgressEvent(in.readLong(), in.readObject(InternalTestDescriptor.class))),
            new Codec<>(DefaultTestFinishedProgressEvent.class,
                (out, v) -> { out.writeLong(v.getEventTime()); out.writeObject(v.getDescriptor()); out.writeObject(v.getResult()); },
                in -> new DefaultTestFinishedProgressEvent(in.readLong(), in.readObject(InternalTestDescriptor.class), in.readObject(AbstractTestResult.class))),
            new Codec<>(DefaultTestOutputEvent.class,
                (out, v) -> { out.writeLong(v.getEventTime()); out.writeObject(v.getDescriptor()); out.writeObject(v.getResult()); },
                in -> new DefaultTestOutputEvent(in.readLong(), in.readObject(InternalTestOutputDescriptor.class), in.readObject(InternalTestOutputResult.class))),
            new Codec<>(DefaultTestKeyValueDataMetadataEvent.class,
                (out, v) -> { out.writeLong(v.getEventTime()); out.writeObject(v.getDescriptor()); out.writeStringValuedMap(v.getValues()); },
                in -> new DefaultTestKeyValueDataMetadataEvent(in.readLong(), in.readObject(InternalTestMetadataDescriptor.class), in.readStringValuedMap())),
            new Codec<>(DefaultTestFileAttachmentMetadataEvent.class,
                (out, v) -> { out.writeLong(v.getEventTime()); out.writeObject(v.getDescriptor()); out.writeFile(v.getFile()); out.writeNullableString(v.getMediaType()); },
                in -> new DefaultTestFileAttachmentMetadataEvent(in.readLong(), in.readObject(InternalTestMetadataDescriptor.class), in.readFile(), in.readNullableString())),
            new Codec<>(DefaultStatusEvent.class,
                (out, v) -> { out.writeLong(v.getEventTime()); out.writeObject(v.getDescriptor()); out.writeLong(v.getProgress()); out.writeLong(v.getTotal()); out.writeNullableString(v.getUnits()); },
                in -> new DefaultStatusEvent(in.readLong(), in.readObject(DefaultFileDownloadDescriptor.class), in.readLong(), in.readLong(), in.readNullableString())),
            new Codec<>(DefaultProblemEvent.class,
                (out, v) -> { out.writeLong(v.getEventTime()); out.writeObject(v.getDescriptor()); out.writeObject(v.getDetails()); },
                in -> new DefaultProblemEvent(in.readLong(), in.readObject(InternalProblemDescriptor.class), in.readObject(InternalProblemDetailsVersion2.class)))
        );
    }

    /**
     * Most descriptors start with id, name, display name and parent id.
     * DefaultProjectConfigurationDescriptor and DefaultTransformDescriptor have no name field and
     * start with id, display name and parent id. Dependency sets are written element by element
     * through writeObject, so a descriptor that is already present in the payload becomes a back
     * reference rather than a copy. The problem descriptor casts its ids to OperationIdentifier
     * because writeOperationId only handles that type.
     */
    private static List<Codec<?>> descriptorCodecs() {
        return Arrays.asList(
            new Codec<>(DefaultOperationDescriptor.class,
                (out, v) -> { out.writeOperationId(v.getId()); out.writeNullableString(v.getName()); out.writeNullableString(v.getDisplayName()); out.writeOperationId(v.getParentId()); },
                in -> new DefaultOperationDescriptor(in.readOperationId(), in.readNullableString(), in.readNullableString(), in.readOperationId())),
            new Codec<>(DefaultRootOperationDescriptor.class,
                (out, v) -> { out.writeOperationId(v.getId()); out.writeNullableString(v.getName()); out.writeNullableString(v.getDisplayName()); out.writeOperationId(v.getParentId()); },
                in -> new DefaultRootOperationDescriptor(in.readOperationId(), in.readNullableString(), in.readNullableString(), in.readOperationId())),
            new Codec<>(DefaultBuildPhaseDescriptor.class,
                (out, v) -> { out.writeOperationId(v.getId()); out.writeNullableString(v.getName()); out.writeNullableString(v.getDisplayName()); out.writeOperationId(v.getParentId()); out.writeNullableString(v.getBuildPhase()); out.writeInt(v.getBuildItemsCount()); },
                in -> new DefaultBuildPhaseDescriptor(in.readOperationId(), in.readNullableString(), in.readNullableString(), in.readOperationId(), in.readNullableString(), in.readInt())),
            new Codec<>(DefaultFileDownloadDescriptor.class,
                (out, v) -> { out.writeOperationId(v.getId()); out.writeNullableString(v.getName()); out.writeNullableString(v.getDisplayName()); out.writeOperationId(v.getParentId()); out.writeUri(v.getUri()); },
                in -> new DefaultFileDownloadDescriptor(in.readOperationId(), in.readNullableString(), in.readNullableString(), in.readOperationId(), in.readUri())),
            new Codec<>(DefaultProjectConfigurationDescriptor.class,
                (out, v) -> { out.writeOperationId(v.getId()); out.writeNullableString(v.getDisplayName()); out.writeOperationId(v.getParentId()); out.writeFile(v.getRootDir()); out.writeNullableString(v.getProjectPath()); },
                in -> new DefaultProjectConfigurationDescriptor(in.readOperationId(), in.readNullableString(), in.readOperationId(), in.readFile(), in.readNullableString())),
            new Codec<>(DefaultTransformDescriptor.class,
                (out, v) -> { out.writeOperationId(v.getId()); out.writeNullableString(v.getDisplayName()); out.writeOperationId(v.getParentId()); out.writeNullableString(v.getTransformerName()); out.writeNullableString(v.getSubjectName()); out.writeSet(v.getDependencies()); },
                in -> new DefaultTransformDescriptor(in.readOperationId(), in.readNullableString(), in.readOperationId(), in.readNullableString(), in.readNullableString(), in.readSet(InternalOperationDescriptor.class))),
            new Codec<>(DefaultWorkItemDescriptor.class,
                (out, v) -> { out.writeOperationId(v.getId()); out.writeNullableString(v.getClassName()); out.writeNullableString(v.getDisplayName()); out.writeOperationId(v.getParentId()); },
                in -> new DefaultWorkItemDescriptor(in.readOperationId(), in.readNullableString(), in.readNullableString(), in.readOperationId())),
            new Codec<>(DefaultTaskDescriptor.class,
                (out, v) -> { out.writeOperationId(v.getId()); out.writeNullableString(v.getName()); out.writeNullableString(v.getTaskPath()); out.writeNullableString(v.getDisplayName()); out.writeOperationId(v.getParentId()); out.writeSet(v.getDependencies()); out.writeObject(v.getOriginPlugin()); },
                in -> new DefaultTaskDescriptor(in.readOperationId(), in.readNullableString(), in.readNullableString(), in.readNullableString(), in.readOperationId(), in.readSet(InternalOperationDescriptor.class), in.readNullableObject(InternalPluginIdentifier.class))),
            new Codec<>(DefaultTestDescriptor.class,
                (out, v) -> { out.writeOperationId(v.getId()); out.writeNullableString(v.getName()); out.writeNullableString(v.getDisplayName()); out.writeNullableString(v.getTestDisplayName()); out.writeNullableString(v.getTestKind()); out.writeNullableString(v.getSuiteName()); out.writeNullableString(v.getClassName()); out.writeNullableString(v.getMethodName()); out.writeOperationId(v.getParentId()); out.writeNullableString(v.getTaskPath()); out.writeObject(v.getSource()); },
                in -> new DefaultTestDescriptor(in.readOperationId(), in.readNullableString(), in.readNullableString(), in.readNullableString(), in.readNullableString(), in.readNullableString(), in.readNullableString(), in.readNullableString(), in.readOperationId(), in.readNullableString(), in.readNullableObject(InternalTestSource.class))),
            new Codec<>(DefaultTestOutputDescriptor.class,
                (out, v) -> { out.writeOperationId(v.getId()); out.writeOperationId(v.getParentId()); },
                in -> new DefaultTestOutputDescriptor(in.readOperationId(), in.readOperationId())),
            new Codec<>(DefaultTestMetadataDescriptor.class,
                (out, v) -> { out.writeOperationId(v.getId()); out.writeOperationId(v.getParentId()); },
                in -> new DefaultTestMetadataDescriptor(in.readOperationId(), in.readOperationId())),
            new Codec<>(DefaultProblemDescriptor.class,
                (out, v) -> { out.writeOperationId((OperationIdentifier)v.getId()); out.writeOperationId((OperationIdentifier)v.getParentId()); },
                in -> new DefaultProblemDescriptor(in.readOperationId(), in.readOperationId()))
        );
    }

    /**
     * Every result codec starts with start and end time. Failure lists and plugin application
     * results go through writeList, so shared failure objects are written once. The Java compile
     * success codec reuses the task success layout: it writes the base fields through
     * writeTaskSuccess, then appends the annotation processor results. On read it first rebuilds a
     * DefaultTaskSuccessResult with readTaskSuccess and passes that to the subclass constructor.
     */
    private static List<Codec<?>> resultCodecs() {
        return Arrays.asList(
            new Codec<>(DefaultSuccessResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); },
                in -> new DefaultSuccessResult(in.readLong(), in.readLong())),
            new Codec<>(DefaultFailureResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); out.writeList(v.getFailures()); },
                in -> new DefaultFailureResult(in.readLong(), in.readLong(), in.readList(InternalFailure.class))),
            new Codec<>(DefaultFileDownloadSuccessResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); out.writeLong(v.getBytesDownloaded()); },
                in -> new DefaultFileDownloadSuccessResult(in.readLong(), in.readLong(), in.readLong())),
            new Codec<>(DefaultFileDownloadFailureResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); out.writeList(v.getFailures()); out.writeLong(v.getBytesDownloaded()); },
                in -> new DefaultFileDownloadFailureResult(in.readLong(), in.readLong(), in.readList(InternalFailure.class), in.readLong())),
            new Codec<>(NotFoundFileDownloadSuccessResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); },
                in -> new NotFoundFileDownloadSuccessResult(in.readLong(), in.readLong())),
            new Codec<>(DefaultTaskSuccessResult.class,
                (out, v) -> writeTaskSuccess(out, v),
                BuildEventPayloadSerializer::readTaskSuccess),
            new Codec<>(DefaultJavaCompileTaskSuccessResult.class,
                (out, v) -> { writeTaskSuccess(out, v); out.writeList(v.getAnnotationProcessorResults()); },
                in -> new DefaultJavaCompileTaskSuccessResult(readTaskSuccess(in), in.readList(InternalJavaCompileTaskOperationResult.InternalAnnotationProcessorResult.class))),
            new Codec<>(DefaultTaskFailureResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); out.writeList(v.getFailures()); out.writeBoolean(v.isIncremental()); out.writeStringList(v.getExecutionReasons()); },
                in -> new DefaultTaskFailureResult(in.readLong(), in.readLong(), in.readList(InternalFailure.class), in.readBoolean(), in.readStringList())),
            new Codec<>(DefaultTaskSkippedResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); out.writeNullableString(v.getSkipMessage()); out.writeBoolean(v.isIncremental()); },
                in -> new DefaultTaskSkippedResult(in.readLong(), in.readLong(), in.readNullableString(), in.readBoolean())),
            new Codec<>(DefaultTestSuccessResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); },
                in -> new DefaultTestSuccessResult(in.readLong(), in.readLong())),
            new Codec<>(DefaultTestSkippedResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); },
                in -> new DefaultTestSkippedResult(in.readLong(), in.readLong())),
            new Codec<>(DefaultTestFailureResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); out.writeList(v.getFailures()); },
                in -> new DefaultTestFailureResult(in.readLong(), in.readLong(), in.readList(InternalFailure.class))),
            new Codec<>(DefaultTestOutputResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); out.writeInt(v.getDestination()); out.writeNullableString(v.getMessage()); },
                in -> new DefaultTestOutputResult(in.readLong(), in.readLong(), in.readInt(), in.readNullableString())),
            new Codec<>(DefaultProjectConfigurationSuccessResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); out.writeList(v.getPluginApplicationResults()); },
                in -> new DefaultProjectConfigurationSuccessResult(in.readLong(), in.readLong(), in.readList(InternalProjectConfigurationResult.InternalPluginApplicationResult.class))),
            new Codec<>(DefaultProjectConfigurationFailureResult.class,
                (out, v) -> { out.writeLong(v.getStartTime()); out.writeLong(v.getEndTime()); out.writeList(v.getFailures()); out.writeList(v.getPluginApplicationResults()); },
                in -> new DefaultProjectConfigurationFailureResult(in.readLong(), in.readLong(), in.readList(InternalFailure.class), in.readList(InternalProjectConfigurationResult.InternalPluginApplicationResult.class))),
            new Codec<>(DefaultAnnotationProcessorResult.class,
                (out, v) -> { out.writeNullableString(v.getClassName()); out.writeNullableString(v.getType()); out.writeDuration(v.getDuration()); },
                in -> new DefaultAnnotationProcessorResult(in.readNullableString(), in.readNullableString(), in.readDuration()))
        );
    }

    /**
     * Field order shared by the plain and Java compile task success codecs: start, end, upToDate,
     * fromCache, outcome description, incremental, execution reasons. readTaskSuccess must read in
     * this same order. Nothing is registered here, so this intermediate step does not consume a
     * back-reference index.
     */
    private static void writeTaskSuccess(Writer out, DefaultTaskSuccessResult v) throws Exception {
        out.writeLong(v.getStartTime());
        out.writeLong(v.getEndTime());
        out.writeBoolean(v.isUpToDate());
        out.writeBoolean(v.isFromCache());
        out.writeNullableString(v.getOutcomeDescription());
        out.writeBoolean(v.isIncremental());
        out.writeStringList(v.getExecutionReasons());
    }

    /**
     * Relies on left-to-right argument evaluation to read the seven fields in wire order. The
     * object it returns is not added to the Reader's list, which keeps indices aligned with the
     * Writer, where writeTaskSuccess registers nothing either.
     */
    private static DefaultTaskSuccessResult readTaskSuccess(Reader in) throws Exception {
        return new DefaultTaskSuccessResult(in.readLong(), in.readLong(), in.readBoolean(), in.readBoolean(),
            in.readNullableString(), in.readBoolean(), in.readStringList());
    }

    /**
     * Failure codecs are recursive: causes are InternalFailure lists read through readList, so a
     * cause chain is written depth-first, and a cause instance shared by two failures is written
     * once and then referenced by index. The three test failure codecs share the five-field prefix
     * produced by writeTestFailure.
     */
    private static List<Codec<?>> failureCodecs() {
        return Arrays.asList(
            new Codec<>(DefaultFailure.class,
                (out, v) -> { out.writeNullableString(v.getMessage()); out.writeNullableString(v.getFullDescription()); out.writeNullableString(v.getOwnDescription()); out.writeList(v.getCauses()); out.writeList(v.getProblems()); },
                in -> new DefaultFailure(in.readNullableString(), in.readNullableString(), in.readNullableString(), in.readList(InternalFailure.class), in.readList(InternalBasicProblemDetailsVersion3.class))),
            new Codec<>(DefaultTestAssertionFailure.class,
                (out, v) -> { writeTestFailure(out, v); out.writeNullableString(v.getExpected()); out.writeNullableString(v.getActual()); },
                in -> {
                    // The common test failure fields come first on the wire, but expected and actual precede them in the constructor
                    String message = in.readNullableString();
                    String description = in.readNullableString();
                    List<InternalFailure> causes = in.readList(InternalFailure.class);
                    String className = in.readNullableString();
                    String stacktrace = in.readNullableString();
                    // The two inline readNullableString calls consume expected and then actual
                    // from the stream; they land in the fourth and fifth constructor slots, ahead
                    // of className and stacktrace, which were read earlier.
                    return new DefaultTestAssertionFailure(message, description, causes, in.readNullableString(), in.readNullableString(), className, stacktrace);
                }),
            new Codec<>(DefaultFileComparisonTestAssertionFailure.class,
                (out, v) -> { writeTestFailure(out, v); out.writeNullableString(v.getExpected()); out.writeNullableString(v.getActual()); out.writeNullableBinary(v.getExpectedContent()); out.writeNullableBinary(v.getActualContent()); },
                in -> {
                    // Same buffering of the common prefix as the assertion failure. After it, the
                    // stream holds expected, actual, expected content and actual content, and the
                    // constructor takes the two binary contents last.
                    String message = in.readNullableString();
                    String description = in.readNullableString();
                    List<InternalFailure> causes = in.readList(InternalFailure.class);
                    String className = in.readNullableString();
                    String stacktrace = in.readNullableString();
                    // Argument evaluation order reads expected, actual, then the two nullable byte
                    // arrays, matching the write action exactly.
                    return new DefaultFileComparisonTestAssertionFailure(message, description, causes, in.readNullableString(), in.readNullableString(), className, stacktrace, in.readNullableBinary(), in.readNullableBinary());
                }),
            new Codec<>(DefaultTestFrameworkFailure.class,
                BuildEventPayloadSerializer::writeTestFailure,
                in -> new DefaultTestFrameworkFailure(in.readNullableString(), in.readNullableString(), in.readList(InternalFailure.class), in.readNullableString(), in.readNullableString()))
        );
    }

    /**
     * Common prefix for every AbstractTestFailure: message, description, causes, class name,
     * stacktrace. The framework failure codec writes only this, and its reader reads these five
     * values straight into the constructor.
     */
    private static void writeTestFailure(Writer out, AbstractTestFailure v) throws Exception {
        out.writeNullableString(v.getMessage());
        out.writeNullableString(v.getDescription());
        out.writeList(v.getCauses());
        out.writeNullableString(v.getClassName());
        out.writeNullableString(v.getStacktrace());
    }

    /**
     * Problem details form a graph: the definition points to an id, the id to a group, and a group
     * to its parent group. Each link goes through writeObject, so a group shared by many problems
     * is written once. Only the definition, the summary's problem id and the definition's id and
     * severity are read with readObject; the other object fields may be absent. Additional data
     * either flattens to a string-valued map or carries raw bytes plus a SerializedPayload;
     * writeStringValuedMap throws if any value is not a String or null.
     */
    private static List<Codec<?>> problemCodecs() {
        return Arrays.asList(
            new Codec<>(DefaultProblemDetails.class,
                (out, v) -> { out.writeObject(v.getDefinition()); out.writeObject(v.getDetails()); out.writeObject(v.getContextualLabel()); out.writeList(v.getOriginLocations()); out.writeList(v.getContextualLocations()); out.writeList(v.getSolutions()); out.writeObject(v.getAdditionalData()); out.writeObject(v.getFailure()); },
                in -> new DefaultProblemDetails(in.readObject(InternalProblemDefinition.class), in.readNullableObject(InternalDetails.class), in.readNullableObject(InternalContextualLabel.class), in.readList(InternalLocation.class), in.readList(InternalLocation.class), in.readList(InternalSolution.class), in.readNullableObject(InternalAdditionalData.class), in.readNullableObject(InternalFailure.class))),
            new Codec<>(DefaultProblemsSummariesDetails.class,
                (out, v) -> out.writeList(v.getProblemIdCounts()),
                in -> new DefaultProblemsSummariesDetails(in.readList(InternalProblemSummary.class))),
            new Codec<>(DefaultProblemSummary.class,
                (out, v) -> { out.writeObject(v.getProblemId()); out.writeNullableInt(v.getCount()); },
                in -> new DefaultProblemSummary(in.readObject(InternalProblemId.class), in.readNullableInt())),
            new Codec<>(DefaultProblemDefinition.class,
                (out, v) -> { out.writeObject(v.getId()); out.writeObject(v.getSeverity()); out.writeObject(v.getDocumentationLink()); },
                in -> new DefaultProblemDefinition(in.readObject(InternalProblemId.class), in.readObject(InternalSeverity.class), in.readNullableObject(InternalDocumentationLink.class))),
            new Codec<>(DefaultProblemId.class,
                (out, v) -> { out.writeNullableString(v.getName()); out.writeNullableString(v.getDisplayName()); out.writeObject(v.getGroup()); },
                in -> new DefaultProblemId(in.readNullableString(), in.readNullableString(), in.readNullableObject(InternalProblemGroup.class))),
            new Codec<>(DefaultProblemGroup.class,
                (out, v) -> { out.writeNullableString(v.getName()); out.writeNullableString(v.getDisplayName()); out.writeObject(v.getParent()); },
                in -> new DefaultProblemGroup(in.readNullableString(), in.readNullableString(), in.readNullableObject(InternalProblemGroup.class))),
            new Codec<>(DefaultSeverity.class,
                (out, v) -> out.writeInt(v.getSeverity()),
                in -> new DefaultSeverity(in.readInt())),
            new Codec<>(DefaultDocumentationLink.class,
                (out, v) -> out.writeNullableString(v.getUrl()),
                in -> new DefaultDocumentationLink(in.readNullableString())),
            new Codec<>(DefaultDetails.class,
                (out, v) -> out.writeNullableString(v.getDetails()),
                in -> new DefaultDetails(in.readNullableString())),
            new Codec<>(DefaultContextualLabel.class,
                (out, v) -> out.writeNullableString(v.getContextualLabel()),
                in -> new DefaultContextualLabel(in.readNullableString())),
            new Codec<>(DefaultLabel.class,
                (out, v) -> out.writeNullableString(v.getLabel()),
                in -> new DefaultLabel(in.readNullableString())),
            new Codec<>(DefaultSolution.class,
                (out, v) -> out.writeNullableString(v.getSolution()),
                in -> new DefaultSolution(in.readNullableString())),
            new Codec<>(DefaultFileLocation.class,
                (out, v) -> out.writeNullableString(v.getPath()),
                in -> new DefaultFileLocation(in.readNullableString())),
            new Codec<>(DefaultLineInFileLocation.class,
                (out, v) -> { out.writeNullableString(v.getPath()); out.writeInt(v.getLine()); out.writeInt(v.getColumn()); out.writeInt(v.getLength()); },
                in -> new DefaultLineInFileLocation(in.readNullableString(), in.readInt(), in.readInt(), in.readInt())),
            new Codec<>(DefaultOffsetInFileLocation.class,
                (out, v) -> { out.writeNullableString(v.getPath()); out.writeInt(v.getOffset()); out.writeInt(v.getLength()); },
                in -> new DefaultOffsetInFileLocation(in.readNullableString(), in.readInt(), in.readInt())),
            new Codec<>(DefaultPluginIdLocation.class,
                (out, v) -> out.writeNullableString(v.getPluginId()),
                in -> new DefaultPluginIdLocation(in.readNullableString())),
            new Codec<>(DefaultTaskPathLocation.class,
                (out, v) -> out.writeNullableString(v.getBuildTreePath()),
                in -> new DefaultTaskPathLocation(in.readNullableString())),
            new Codec<>(DefaultInternalAdditionalData.class,
                (out, v) -> out.writeStringValuedMap(v.getAsMap()),
                in -> new DefaultInternalAdditionalData(in.readStringValuedMap())),
            new Codec<>(DefaultInternalPayloadSerializedAdditionalData.class,
                (out, v) -> { out.writeNullableBinary(v.getBytesForIsolatadObject()); out.writePayload((SerializedPayload)v.getSerializedType()); },
                in -> new DefaultInternalPayloadSerializedAdditionalData(in.readNullableBinary(), in.readPayload()))
        );
    }

    /**
     * The plugin identifier inside an application result is written through writeObject, so
     * several results for the same plugin instance share it through a back reference. On read it
     * must be non-null, and the duration uses the seconds-plus-nanos layout.
     */
    private static List<Codec<?>> pluginCodecs() {
        return Arrays.asList(
            new Codec<>(DefaultBinaryPluginIdentifier.class,
                (out, v) -> { out.writeNullableString(v.getDisplayName()); out.writeNullableString(v.getClassName()); out.writeNullableString(v.getPluginId()); },
                in -> new DefaultBinaryPluginIdentifier(in.readNullableString(), in.readNullableString(), in.readNullableString())),
            new Codec<>(DefaultScriptPluginIdentifier.class,
                (out, v) -> { out.writeNullableString(v.getDisplayName()); out.writeUri(v.getUri()); },
                in -> new DefaultScriptPluginIdentifier(in.readNullableString(), in.readUri())),
            new Codec<>(DefaultPluginApplicationResult.class,
                (out, v) -> { out.writeObject(v.getPlugin()); out.writeDuration(v.getTotalConfigurationTime()); },
                in -> new DefaultPluginApplicationResult(in.readObject(InternalPluginIdentifier.class), in.readDuration()))
        );
    }

    /**
     * Test sources are written as objects, and a file or classpath resource source nests an
     * optional position. DefaultNoSource and DefaultOtherSource write no fields; reading them
     * returns getInstance(), and the cast narrows that result to the codec's type. The singleton
     * still takes a back-reference index on both sides.
     */
    private static List<Codec<?>> testSourceCodecs() {
        return Arrays.asList(
            new Codec<>(DefaultClassSource.class,
                (out, v) -> out.writeNullableString(v.getClassName()),
                in -> new DefaultClassSource(in.readNullableString())),
            new Codec<>(DefaultMethodSource.class,
                (out, v) -> { out.writeNullableString(v.getClassName()); out.writeNullableString(v.getMethodName()); },
                in -> new DefaultMethodSource(in.readNullableString(), in.readNullableString())),
            new Codec<>(DefaultFileSource.class,
                (out, v) -> { out.writeFile(v.getFile()); out.writeObject(v.getPosition()); },
                in -> new DefaultFileSource(in.readFile(), in.readNullableObject(InternalFilePosition.class))),
            new Codec<>(DefaultDirectorySource.class,
                (out, v) -> out.writeFile(v.getFile()),
                in -> new DefaultDirectorySource(in.readFile())),
            new Codec<>(DefaultClasspathResourceSource.class,
                (out, v) -> { out.writeNullableString(v.getClasspathResourceName()); out.writeObject(v.getPosition()); },
                in -> new DefaultClasspathResourceSource(in.readNullableString(), in.readNullableObject(InternalFilePosition.class))),
            new Codec<>(DefaultNoSource.class,
                (out, v) -> {},
                in -> (DefaultNoSource) DefaultNoSource.getInstance()),
            new Codec<>(DefaultOtherSource.class,
                (out, v) -> {},
                in -> (DefaultOtherSource) DefaultOtherSource.getInstance()),
            new Codec<>(DefaultFilePosition.class,
                (out, v) -> { out.writeInt(v.getLine()); out.writeNullableInt(v.getColumn()); },
                in -> new DefaultFilePosition(in.readInt(), in.readNullableInt()))
        );
    }

    /**
     * The phase enum travels by constant name and is rebuilt with valueOf, which throws
     * IllegalArgumentException for a name the reading side does not know. Renaming a Phase
     * constant therefore breaks reading between different builds. Both codecs defer the model
     * bytes to writePayload.
     */
    private static List<Codec<?>> actionResultCodecs() {
        return Arrays.asList(
            new Codec<>(PhasedBuildActionResult.class,
                (out, v) -> { out.writePayload(v.result); out.writeString(v.phase.name()); },
                in -> new PhasedBuildActionResult(in.readPayload(), PhasedActionResult.Phase.valueOf(in.readString()))),
            new Codec<>(StreamedValue.class,
                (out, v) -> out.writePayload(v.getSerializedModel()),
                in -> new StreamedValue(in.readPayload()))
        );
    }

    /**
     * Unlike java.util.function.BiConsumer, this lets codec lambdas and method references throw
     * the checked Exception that Encoder methods declare.
     */
    private interface WriteAction<T> {
        void write(Writer out, T value) throws Exception;
    }

    /**
     * Must consume exactly the bytes the paired WriteAction produced; reading one field too many
     * or too few misaligns every value after it in the stream.
     */
    private interface ReadAction<T> {
        T read(Reader in) throws Exception;
    }

    /**
     * Binds a class to its write and read actions; a codec's position in Codecs.BY_TAG, not
     * anything stored here, decides its tag.
     */
    private static final class Codec<T> {
        /**
         * Exact class used as the key in TAG_BY_TYPE; also the type that T is bound to, which lets
         * the write action receive the value without a cast.
         */
        final Class<T> type;
        final WriteAction<T> write;
        final ReadAction<T> read;

        Codec(Class<T> type, WriteAction<T> write, ReadAction<T> read) {
            this.type = type;
            this.write = write;
            this.read = read;
        }
    }

    /**
     * Holds the state for one top-level write: the encoder and the table of instances already
     * emitted. Codec write actions get this Writer and must go through it for nested objects so
     * that those objects are registered.
     */
    private static final class Writer {
        private final Encoder encoder;
        private final SerializedPayloadSerializer payloadSerializer;
        /**
         * Identity keys: only the very same instance becomes a back reference, and two equal but
         * distinct objects are each written in full. Each value is the instance's completion
         * index, 0, 1, 2 and so on.
         */
        private final IdentityHashMap<Object, Integer> written = new IdentityHashMap<>();

        Writer(Encoder encoder, SerializedPayloadSerializer payloadSerializer) {
            this.encoder = encoder;
            this.payloadSerializer = payloadSerializer;
        }

        @SuppressWarnings("unchecked")
        void writeObject(@Nullable Object value) throws Exception {
            if (value == null) {
                encoder.writeSmallInt(NULL);
                return;
            }
            // Checked before the tag lookup, so a repeated instance costs two small ints and never
            // runs its codec again.
            Integer index = written.get(value);
            if (index != null) {
                encoder.writeSmallInt(BACK_REFERENCE);
                encoder.writeSmallInt(index);
                return;
            }
            // Throws for an unregistered class before this value's tag is emitted, although
            // enclosing objects may already have written some fields.
            int tag = Codecs.tagFor(value);
            // Safe to treat as Codec<Object>, because the tag was derived from this value's exact
            // class.
            Codec<Object> codec = (Codec<Object>) Codecs.forTag(tag);
            encoder.writeSmallInt(tag);
            codec.write.write(this, value);
            // Register after the value has been written so that the back reference indices match
            // the ones assigned while reading, where the object is registered after it is read
            written.put(value, written.size());
        }

        /**
         * A false flag marks a null collection, which keeps it distinct from an empty one (true,
         * size 0). Each element goes through writeObject, so elements may be null or shared. For
         * example, [a, a] is written as a's tag and fields followed by BACK_REFERENCE and a's
         * index.
         */
        void writeList(@Nullable Collection<?> values) throws Exception {
            if (values == null) {
                encoder.writeBoolean(false);
                return;
            }
            encoder.writeBoolean(true);
            encoder.writeSmallInt(values.size());
            for (Object value : values) {
                writeObject(value);
            }
        }

        /**
         * Uses the list layout in the set's iteration order; readSet rebuilds a LinkedHashSet,
         * which keeps that order.
         */
        void writeSet(@Nullable Set<?> values) throws Exception {
            writeList(values);
        }

        /**
         * Strings go inline through the encoder, with no tags and no back-reference entries, so
         * repeated strings are written in full each time.
         */
        void writeStringList(@Nullable List<String> values) throws Exception {
            if (values == null) {
                encoder.writeBoolean(false);
                return;
            }
            encoder.writeBoolean(true);
            encoder.writeSmallInt(values.size());
            for (String value : values) {
                encoder.writeNullableString(value);
            }
        }

        /**
         * No presence flag, so the map itself must be non-null; calling size() on null throws a
         * NullPointerException. Keys are written as non-null strings, and values must be null or
         * String, checked per entry before anything for that entry is written. Entries follow the
         * map's iteration order.
         */
        void writeStringValuedMap(Map<String, ?> values) throws Exception {
            encoder.writeSmallInt(values.size());
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                Object value = entry.getValue();
                if (value != null && !(value instanceof String)) {
                    throw new IllegalArgumentException("Cannot serialize a build event value of type " + value.getClass().getName() + " for key '" + entry.getKey() + "'");
                }
                encoder.writeString(entry.getKey());
                encoder.writeNullableString((String) value);
            }
        }

        /**
         * Presence flag, then the numeric id; readOperationId wraps the long in a new
         * OperationIdentifier.
         */
        void writeOperationId(@Nullable OperationIdentifier id) throws Exception {
            encoder.writeBoolean(id != null);
            if (id != null) {
                encoder.writeLong(id.getId());
            }
        }

        /**
         * Only the path string is kept; new File(path) on read gives back the same path, with a
         * relative path staying relative.
         */
        void writeFile(@Nullable File file) throws Exception {
            encoder.writeNullableString(file == null ? null : file.getPath());
        }

        /**
         * Sent as text; the reading side parses it with new URI, which throws URISyntaxException
         * if the string is not a valid URI.
         */
        void writeUri(@Nullable URI uri) throws Exception {
            encoder.writeNullableString(uri == null ? null : uri.toString());
        }

        /**
         * Seconds plus nano adjustment rebuilds the exact value with Duration.ofSeconds. For
         * example, 1.5s is sent as 1 and 500000000; -1.5s is sent as -2 and 500000000, which
         * ofSeconds turns back into -1.5s.
         */
        void writeDuration(@Nullable Duration duration) throws Exception {
            encoder.writeBoolean(duration != null);
            if (duration != null) {
                encoder.writeLong(duration.getSeconds());
                encoder.writeInt(duration.getNano());
            }
        }

        /**
         * Presence flag, then the payload in SerializedPayloadSerializer's own format; payloads
         * are not entered in the back-reference table.
         */
        void writePayload(@Nullable SerializedPayload payload) throws Exception {
            encoder.writeBoolean(payload != null);
            if (payload != null) {
                payloadSerializer.write(encoder, payload);
            }
        }

        /**
         * Presence flag followed by the int, so null and 0 stay distinct on the wire.
         */
        void writeNullableInt(@Nullable Integer value) throws Exception {
            encoder.writeBoolean(value != null);
            if (value != null) {
                encoder.writeInt(value);
            }
        }

        /**
         * Presence flag, so a null array and an empty array read back differently.
         */
        void writeNullableBinary(byte @Nullable [] value) throws Exception {
            encoder.writeBoolean(value != null);
            if (value != null) {
                encoder.writeBinary(value);
            }
        }

        /**
         * For values that must not be null; the reading counterpart, readString, throws if it gets
         * null.
         */
        void writeString(String value) throws Exception {
            encoder.writeString(value);
        }

        void writeNullableString(@Nullable String value) throws Exception {
            encoder.writeNullableString(value);
        }

        void writeLong(long value) throws Exception {
            encoder.writeLong(value);
        }

        void writeInt(int value) throws Exception {
            encoder.writeInt(value);
        }

        void writeBoolean(boolean value) throws Exception {
            encoder.writeBoolean(value);
        }
    }

    /**
     * Holds the state for one top-level read. Codec read actions call back into it for nested
     * values, so its list fills in the same completion order the Writer used.
     */
    private static final class Reader {
        private final Decoder decoder;
        private final SerializedPayloadSerializer payloadSerializer;
        /**
         * Index i holds the i-th object whose codec finished reading; BACK_REFERENCE indices point
         * into this list.
         */
        private final List<Object> read = new ArrayList<>();

        Reader(Decoder decoder, SerializedPayloadSerializer payloadSerializer) {
            this.decoder = decoder;
            this.payloadSerializer = payloadSerializer;
        }

        <T> T readObject(Class<T> expectedType) throws Exception {
            T value = readNullableObject(expectedType);
            if (value == null) {
                throw new IllegalArgumentException("Unexpected null where " + expectedType.getName() + " was expected");
            }
            return value;
        }

        <T> @Nullable T readNullableObject(Class<T> expectedType) throws Exception {
            int tag = decoder.readSmallInt();
            if (tag == NULL) {
                return null;
            }
            Object value;
            if (tag == BACK_REFERENCE) {
                int index = decoder.readSmallInt();
                // Only indices of objects already finished are valid; an index equal to size()
                // would point at an object still being read.
                if (index < 0 || index >= read.size()) {
                    throw new IllegalArgumentException("Unexpected back reference " + index);
                }
                value = read.get(index);
            } else {
                Codec<?> codec = Codecs.forTag(tag);
                value = codec.read.read(this);
                // Added only after its fields are read, matching the Writer, which registers after
                // writing, so both sides give each object the same index.
                read.add(value);
            }
            if (!expectedType.isInstance(value)) {
                throw new IllegalArgumentException("Unexpected " + value.getClass().getName() + " where " + expectedType.getName() + " was expected");
            }
            return expectedType.cast(value);
        }

        <T> @Nullable List<T> readList(Class<T> elementType) throws Exception {
            if (!decoder.readBoolean()) {
                return null;
            }
            int size = decoder.readSmallInt();
            List<T> values = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                values.add(readNullableObject(elementType));
            }
            return values;
        }

        <T> @Nullable Set<T> readSet(Class<T> elementType) throws Exception {
            // The LinkedHashSet keeps wire order; elements equal by equals collapse into one.
            List<T> values = readList(elementType);
            return values == null ? null : new LinkedHashSet<>(values);
        }

        /**
         * Mirrors writeStringList: null when the flag is false; otherwise inline nullable strings
         * with no tags.
         */
        @Nullable List<String> readStringList() throws Exception {
            if (!decoder.readBoolean()) {
                return null;
            }
            int size = decoder.readSmallInt();
            List<String> values = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                values.add(decoder.readNullableString());
            }
            return values;
        }

        /**
         * LinkedHashMap keeps the writer's entry order. Values are declared as Object but are
         * always a String or null, because each is read with readNullableString.
         */
        Map<String, Object> readStringValuedMap() throws Exception {
            int size = decoder.readSmallInt();
            Map<String, Object> values = new LinkedHashMap<>();
            for (int i = 0; i < size; i++) {
                values.put(decoder.readString(), decoder.readNullableString());
            }
            return values;
        }

        @Nullable OperationIdentifier readOperationId() throws Exception {
            return decoder.readBoolean() ? new OperationIdentifier(decoder.readLong()) : null;
        }

        @Nullable File readFile() throws Exception {
            String path = decoder.readNullableString();
            return path == null ? null : new File(path);
        }

        @Nullable URI readUri() throws Exception {
            String uri = decoder.readNullableString();
            return uri == null ? null : new URI(uri);
        }

        /**
         * Duration.ofSeconds(seconds, nanos) normalises the pair, so the seconds and nano values
         * written by writeDuration give back the original duration.
         */
        @Nullable Duration readDuration() throws Exception {
            return decoder.readBoolean() ? Duration.ofSeconds(decoder.readLong(), decoder.readInt()) : null;
        }

        /**
         * Presence flag, then bytes decoded by the shared SerializedPayloadSerializer in its own
         * format.
         */
        @Nullable SerializedPayload readPayload() throws Exception {
            return decoder.readBoolean() ? payloadSerializer.read(decoder) : null;
        }

        @Nullable Integer readNullableInt() throws Exception {
            return decoder.readBoolean() ? decoder.readInt() : null;
        }

        byte @Nullable [] readNullableBinary() throws Exception {
            return decoder.readBoolean() ? decoder.readBinary() : null;
        }

        /**
         * Used where writers call writeString, such as the phase name. A null here throws instead
         * of reaching valueOf.
         */
        String readString() throws Exception {
            String value = decoder.readString();
            if (value == null) {
                throw new IllegalArgumentException("Unexpected null where a string was expected");
            }
            return value;
        }

        /**
         * These primitive reads delegate directly to the decoder, and each must be called at the
         * same point in a codec as its Writer counterpart.
         */
        @Nullable String readNullableString() throws Exception {
            return decoder.readNullableString();
        }

        long readLong() throws Exception {
            return decoder.readLong();
        }

        int readInt() throws Exception {
            return decoder.readInt();
        }

        boolean readBoolean() throws Exception {
            return decoder.readBoolean();
        }
    }
}
