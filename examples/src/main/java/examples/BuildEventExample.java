/*
 * Round-trips a task finished event through BuildEventPayloadSerializer in memory. Task
 * descriptors are built from the paths, and the last one is wrapped with a Java compile success
 * result, written to a byte array and read back. The decoded event is then printed task by task,
 * along with its result's timing and annotation processor. A reference check at the end reports
 * whether decoding shared the first task object.
 */
package examples;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.gradle.internal.build.event.types.BuildEventPayloadSerializer;
import org.gradle.internal.build.event.types.DefaultAnnotationProcessorResult;
import org.gradle.internal.build.event.types.DefaultJavaCompileTaskSuccessResult;
import org.gradle.internal.build.event.types.DefaultTaskDescriptor;
import org.gradle.internal.build.event.types.DefaultTaskFinishedProgressEvent;
import org.gradle.internal.build.event.types.DefaultTaskSuccessResult;
import org.gradle.internal.operations.OperationIdentifier;
import org.gradle.internal.serialize.Decoder;
import org.gradle.internal.serialize.Encoder;
import org.gradle.tooling.internal.protocol.events.InternalOperationDescriptor;

/**
 * Builds one task finished event for the last task path given, each task depending on all earlier
 * ones, writes it with BuildEventPayloadSerializer, reads it back and prints what came back.
 */
public class BuildEventExample {
    public static void main(String[] args) throws Exception {
        List<InternalOperationDescriptor> tasks = new ArrayList<>();
        for (String path : args) {
            // For ":app:compileJava" this gives "compileJava"; with no colon, lastIndexOf returns
            // -1 and the whole path is kept.
            String name = path.substring(path.lastIndexOf(':') + 1);
            // Ids run 1, 2, 3 in argument order because size() is read before the add. The
            // LinkedHashSet copies all earlier descriptors, so the first task has no dependencies.
            tasks.add(new DefaultTaskDescriptor(new OperationIdentifier(tasks.size() + 1), name, path, "Task " + path, null,
                new LinkedHashSet<>(tasks), null));
        }
        long now = System.currentTimeMillis();
        // The times span 250 ms, and the flags read up-to-date false, from-cache false,
        // incremental true.
        DefaultJavaCompileTaskSuccessResult result = new DefaultJavaCompileTaskSuccessResult(
            new DefaultTaskSuccessResult(now - 250, now, false, false, null, true, List.of("Task has not run before")),
            List.of(new DefaultAnnotationProcessorResult("example.Processor", "ISOLATING", Duration.ofMillis(40))));
        // With no arguments, tasks is empty and get(-1) throws IndexOutOfBoundsException.
        Object event = new DefaultTaskFinishedProgressEvent(now, (DefaultTaskDescriptor) tasks.get(tasks.size() - 1), result);

        BuildEventPayloadSerializer serializer = new BuildEventPayloadSerializer();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        serializer.write(new Encoder(bytes), event);
        DefaultTaskFinishedProgressEvent read = (DefaultTaskFinishedProgressEvent) serializer.read(new Decoder(new ByteArrayInputStream(bytes.toByteArray())));
        System.out.println("wrote and read " + bytes.size() + " bytes");

        List<DefaultTaskDescriptor> graph = new ArrayList<>();
        // Dependencies come first and the task itself last, so graph.get(0) is the first decoded
        // dependency.
        read.getDescriptor().getDependencies().forEach(task -> graph.add((DefaultTaskDescriptor) task));
        graph.add(read.getDescriptor());
        for (DefaultTaskDescriptor task : graph) {
            System.out.println(task.getTaskPath() + " (id " + task.getId().getId() + ") depends on "
                + task.getDependencies().stream().map(it -> ((DefaultTaskDescriptor) it).getTaskPath()).collect(Collectors.toList()));
        }
        DefaultJavaCompileTaskSuccessResult readResult = (DefaultJavaCompileTaskSuccessResult) read.getResult();
        DefaultAnnotationProcessorResult processor = (DefaultAnnotationProcessorResult) readResult.getAnnotationProcessorResults().get(0);
        System.out.println("result " + readResult.getClass().getSimpleName() + ": took " + (readResult.getEndTime() - readResult.getStartTime())
            + " ms, incremental " + readResult.isIncremental() + ", reasons " + readResult.getExecutionReasons()
            + ", annotation processor " + processor.getClassName() + " " + processor.getType() + " " + processor.getDuration());
        DefaultTaskDescriptor first = graph.get(0);
        // Compares by reference. With one path argument, graph holds a single task, skip(1) leaves
        // nothing and allMatch returns true.
        System.out.println("first task came back as one instance: "
            + graph.stream().skip(1).allMatch(task -> task.getDependencies().iterator().next() == first));
    }
}
