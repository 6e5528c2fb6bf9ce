/*
 * Tests BuildEventPayloadSerializer by writing event objects to bytes and reading them back. Each
 * round trip must return an object of exactly the same class with equal fields, shared references
 * must stay shared, singletons must stay singletons, and the first small int written for a type
 * must stay fixed. Unsupported values and malformed input must raise IllegalArgumentException. The
 * write, read and roundTrip helpers wrap one serializer around in-memory streams, while smallInts
 * builds raw input that never passes through the serializer.
 */
package org.gradle.internal.build.event.types;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.gradle.internal.build.event.types.test.source.DefaultNoSource;
import org.gradle.internal.operations.OperationIdentifier;
import org.gradle.internal.serialize.Decoder;
import org.gradle.internal.serialize.Encoder;
import org.gradle.tooling.internal.protocol.PhasedActionResult;
import org.gradle.tooling.internal.protocol.events.InternalOperationDescriptor;
import org.gradle.tooling.internal.provider.PhasedBuildActionResult;
import org.gradle.tooling.internal.provider.serialization.SerializedPayload;
import org.gradle.tooling.internal.provider.serialization.StreamedValue;
import org.junit.jupiter.api.Test;

class BuildEventPayloadSerializerTest {
    /**
     * One serializer serves every test, and each helper call builds fresh streams around it.
     */
    private final BuildEventPayloadSerializer serializer = new BuildEventPayloadSerializer();

    private byte[] write(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        serializer.write(new Encoder(bytes), value);
        return bytes.toByteArray();
    }

    private Object read(byte[] bytes) throws Exception {
        return serializer.read(new Decoder(new ByteArrayInputStream(bytes)));
    }

    @SuppressWarnings("unchecked")
    private <T> T roundTrip(T value) throws Exception {
        // Comparing the classes with assertSame demands the exact class, not just a compatible
        // one, so the unchecked cast below cannot fail.
        Object copy = read(write(value));
        assertSame(value.getClass(), copy.getClass());
        return (T) copy;
    }

    /**
     * Writes each value with writeSmallInt and nothing else, building streams the serializer never
     * produced, for the error-path tests.
     */
    private static byte[] smallInts(int... values) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Encoder encoder = new Encoder(bytes);
        for (int value : values) {
            encoder.writeSmallInt(value);
        }
        return bytes.toByteArray();
    }

    /**
     * Uses the path as both name and task path, with no parent and no origin plugin, to keep the
     * descriptors short.
     */
    private static DefaultTaskDescriptor task(long id, String path, Set<InternalOperationDescriptor> dependencies) {
        return new DefaultTaskDescriptor(new OperationIdentifier(id), path, path, "Task " + path, null, dependencies, null);
    }

    @Test
    void descriptorReachedTwiceComesBackAsOneInstance() throws Exception {
        // compile is reached twice from build: once directly, and once through jar's dependency
        // set.
        DefaultTaskDescriptor compile = task(1, ":compile", Set.of());
        DefaultTaskDescriptor jar = task(2, ":jar", Set.of(compile));
        // LinkedHashSet fixes the iteration order, so after the read index 0 is compile and index
        // 1 is jar; Set.of gives no such order.
        DefaultTaskDescriptor build = task(3, ":build", new LinkedHashSet<>(List.of(compile, jar)));

        DefaultTaskStartedProgressEvent event = roundTrip(new DefaultTaskStartedProgressEvent(7, build));

        assertEquals(7, event.getEventTime());
        List<InternalOperationDescriptor> dependencies = new ArrayList<>(event.getDescriptor().getDependencies());
        DefaultTaskDescriptor readJar = (DefaultTaskDescriptor) dependencies.get(1);
        assertEquals(":jar", readJar.getTaskPath());
        assertEquals(2, readJar.getId().getId());
        // The compile read at index 0 must be the very object jar points to, which shows the
        // shared descriptor was read once and not twice.
        assertSame(dependencies.get(0), readJar.getDependencies().iterator().next());
    }

    @Test
    void taskResultsKeepTheirClassAndFields() throws Exception {
        // Wraps a success result inside a Java compile result; every inherited field must survive,
        // along with the 1500 ms duration of the processor result.
        DefaultJavaCompileTaskSuccessResult compiled = roundTrip(new DefaultJavaCompileTaskSuccessResult(
            new DefaultTaskSuccessResult(1, 2, true, false, "UP-TO-DATE", true, List.of("changed")),
            List.of(new DefaultAnnotationProcessorResult("Processor", "ISOLATING", Duration.ofMillis(1500)))));
        // Comparing one list of all the fields reports every mismatch in a single assertion
        // message.
        assertEquals(List.of(1L, 2L, true, false, "UP-TO-DATE", true, List.of("changed")), List.of(compiled.getStartTime(),
            compiled.getEndTime(), compiled.isUpToDate(), compiled.isFromCache(), compiled.getOutcomeDescription(),
            compiled.isIncremental(), compiled.getExecutionReasons()));
        DefaultAnnotationProcessorResult processor = (DefaultAnnotationProcessorResult) compiled.getAnnotationProcessorResults().get(0);
        assertEquals(List.of("Processor", "ISOLATING", Duration.ofMillis(1500)), List.of(processor.getClassName(), processor.getType(), processor.getDuration()));

        DefaultTaskFailureResult failed = roundTrip(new DefaultTaskFailureResult(3, 4, List.of(new DefaultFailure("boom", "full", "own", List.of(), List.of())), false, null));
        assertEquals("boom", ((DefaultFailure) failed.getFailures().get(0)).getMessage());
        // A null reasons list must come back null, not as an empty list.
        assertEquals(null, failed.getExecutionReasons());

        assertEquals("skipped", roundTrip(new DefaultTaskSkippedResult(5, 6, "skipped", false)).getSkipMessage());
    }

    @Test
    void testFailuresKeepTheirFieldsInPlaceAndNoSourceStaysSingleton() throws Exception {
        // Suite name and parent are null here, and the source is the shared no-source instance.
        DefaultTestDescriptor descriptor = new DefaultTestDescriptor(new OperationIdentifier(1), "t", "t()", "t()", "ATOMIC",
            null, "C", "t", null, ":test", DefaultNoSource.getInstance());
        // The failure list mixes two failure classes, so the reader must restore each concrete
        // type at its position.
        DefaultTestFinishedProgressEvent event = roundTrip(new DefaultTestFinishedProgressEvent(1, descriptor, new DefaultTestFailureResult(1, 2, List.of(
            new DefaultTestAssertionFailure("m", "d", List.of(), "expected", "actual", "C", "trace"),
            new DefaultFileComparisonTestAssertionFailure("m2", "d2", List.of(), "e2", "a2", "C2", "trace2", new byte[] {1}, new byte[] {2})))));

        // Checks identity, not equality: the reader must return the singleton rather than build a
        // new instance.
        assertSame(DefaultNoSource.getInstance(), ((DefaultTestDescriptor) event.getDescriptor()).getSource());
        List<?> failures = ((DefaultTestFailureResult) event.getResult()).getFailures();
        DefaultTestAssertionFailure assertion = (DefaultTestAssertionFailure) failures.get(0);
        assertEquals(List.of("m", "d", "expected", "actual", "C", "trace"), List.of(assertion.getMessage(), assertion.getDescription(),
            assertion.getExpected(), assertion.getActual(), assertion.getClassName(), assertion.getStacktrace()));
        DefaultFileComparisonTestAssertionFailure comparison = (DefaultFileComparisonTestAssertionFailure) failures.get(1);
        assertEquals(List.of("e2", "a2", "C2", "trace2"), List.of(comparison.getExpected(), comparison.getActual(), comparison.getClassName(), comparison.getStacktrace()));
        // Arrays need assertArrayEquals, because assertEquals on arrays compares references.
        assertArrayEquals(new byte[] {1}, comparison.getExpectedContent());
        assertArrayEquals(new byte[] {2}, comparison.getActualContent());
    }

    @Test
    void problemEventComesBackWhole() throws Exception {
        // The group has no parent, and the definition nests an id, a group, a severity and a
        // documentation link, so the whole chain must be rebuilt.
        DefaultProblemGroup group = new DefaultProblemGroup("compilation", "Compilation", null);
        DefaultProblemDefinition definition = new DefaultProblemDefinition(new DefaultProblemId("unused", "Unused", group),
            new DefaultSeverity(1), new DefaultDocumentationLink("https://docs.example/unused"));
        // Empty and filled lists appear side by side, and the empty contextual-locations list must
        // come back empty rather than null.
        DefaultProblemDetails details = new DefaultProblemDetails(definition, new DefaultDetails("details"), null,
            List.of(new DefaultLineInFileLocation("A.java", 3, 4, 5)), List.of(), List.of(new DefaultSolution("remove it")),
            new DefaultInternalAdditionalData(Map.of("key", "value")), null);

        DefaultProblemEvent event = roundTrip(new DefaultProblemEvent(9, new DefaultProblemDescriptor(new OperationIdentifier(2), null), details));

        assertEquals(2, ((OperationIdentifier) ((DefaultProblemDescriptor) event.getDescriptor()).getId()).getId());
        DefaultProblemDetails read = (DefaultProblemDetails) event.getDetails();
        DefaultProblemDefinition readDefinition = (DefaultProblemDefinition) read.getDefinition();
        DefaultProblemId id = (DefaultProblemId) readDefinition.getId();
        assertEquals(List.of("unused", "Unused", "compilation", "Compilation", 1, "https://docs.example/unused"), List.of(id.getName(), id.getDisplayName(),
            ((DefaultProblemGroup) id.getGroup()).getName(), ((DefaultProblemGroup) id.getGroup()).getDisplayName(),
            ((DefaultSeverity) readDefinition.getSeverity()).getSeverity(), ((DefaultDocumentationLink) readDefinition.getDocumentationLink()).getUrl()));
        assertEquals("details", ((DefaultDetails) read.getDetails()).getDetails());
        DefaultLineInFileLocation location = (DefaultLineInFileLocation) read.getOriginLocations().get(0);
        assertEquals(List.of("A.java", 3, 4, 5), List.of(location.getPath(), location.getLine(), location.getColumn(), location.getLength()));
        assertEquals(List.of(), read.getContextualLocations());
        assertEquals("remove it", ((DefaultSolution) read.getSolutions().get(0)).getSolution());
        // The additional data here holds only string values; the error-path test shows that an
        // Integer value is refused on write.
        assertEquals(Map.of("key", "value"), ((DefaultInternalAdditionalData) read.getAdditionalData()).getAsMap());
    }

    @Test
    void actionResultsKeepPhaseAndBytes() throws Exception {
        // Checks both the phase enum and the payload bytes, then does the same for a streamed
        // value with a one-byte payload.
        PhasedBuildActionResult phased = roundTrip(new PhasedBuildActionResult(new SerializedPayload(new byte[] {1, 2}), PhasedActionResult.Phase.BUILD_FINISHED));
        assertEquals(PhasedActionResult.Phase.BUILD_FINISHED, phased.phase);
        assertArrayEquals(new byte[] {1, 2}, phased.result.getBytes());
        assertArrayEquals(new byte[] {3}, roundTrip(new StreamedValue(new SerializedPayload(new byte[] {3}))).getSerializedModel().getBytes());
    }

    @Test
    void firstSmallIntIsTheTagTheCodecOrderGives() throws Exception {
        // Pins the first small int written for three types, so any change to the order that
        // assigns these tags fails here; the problem event shows the tag comes first even when its
        // descriptor and details are null.
        DefaultOperationDescriptor descriptor = new DefaultOperationDescriptor(new OperationIdentifier(1), "op", "Op", null);
        assertEquals(2, new Decoder(new ByteArrayInputStream(write(new DefaultOperationStartedProgressEvent(1, descriptor)))).readSmallInt());
        assertEquals(12, new Decoder(new ByteArrayInputStream(write(new DefaultProblemEvent(1, null, null)))).readSmallInt());
        assertEquals(13, new Decoder(new ByteArrayInputStream(write(descriptor))).readSmallInt());
    }

    @Test
    void errorPathsThrowIllegalArgumentException() throws Exception {
        // A plain String is not a registered type, so writing it must be refused.
        assertThrows(IllegalArgumentException.class, () -> write("unregistered"));
        // An Integer value inside additional data is refused on write, unlike the string-only map
        // in the problem test.
        assertThrows(IllegalArgumentException.class, () -> write(new DefaultInternalAdditionalData(Map.of("key", 1))));
        // These three reads use raw streams from smallInts, and each must fail with
        // IllegalArgumentException rather than another exception or a partly built object.
        assertThrows(IllegalArgumentException.class, () -> read(smallInts(200)));
        assertThrows(IllegalArgumentException.class, () -> read(smallInts(1, 0)));
        assertThrows(IllegalArgumentException.class, () -> read(smallInts(0)));
    }
}
