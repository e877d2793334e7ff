/*
 * Stand-in for an AndroidX preferences DataStore, backed by one file. It is a Flow of preference
 * snapshots (PreferenceEditor): collecting it reads the file the first time, emits the current
 * snapshot, then every later one; it never completes (as DataStore's data). Writes go through
 * edit (the suspend shape of DataStore.edit, for suspend blocks such as FirmwareTask mode 2):
 * the block changes a fresh copy, the copy is written to the file (a temporary file, then renamed
 * over the old one) and only then published, so every collector sees it and a new process reads
 * it back. Edits run one at a time.
 *
 * File format (ours, not DataStore's protobuf): one JSON object of key -> string, boolean or
 * number, written with the served kotlinx-serialization-json.
 *
 * A file that cannot be read or parsed makes collect throw an IOException (as DataStore's
 * CorruptionException is one), for a catch operator downstream to handle; edit then
 * starts from empty preferences and replaces the broken file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class PreferenceSource implements Flow<PreferenceEditor> {
    public final File file;
    private final Object lock = new Object();
    /** Null until the file has been read successfully. */
    private MutableStateFlow<PreferenceEditor> current;

    public PreferenceSource(File file) {
        this.file = file;
    }

    /** DataStore's `data`: this store as a flow of snapshots. */
    public Flow<PreferenceEditor> getData() {
        return this;
    }

    @Override
    public Object collect(FlowCollector<? super PreferenceEditor> collector, Continuation<? super kotlin.Unit> continuation) {
        MutableStateFlow<PreferenceEditor> state;
        try {
            state = loaded();
        } catch (IOException e) {
            throw PreferenceSource.<RuntimeException>sneaky(e);
        }
        return state.collect(collector, continuation);
    }

    /** The current snapshot; empty when the file is missing or unreadable. */
    public PreferenceEditor snapshot() {
        synchronized (lock) {
            return currentOrEmpty();
        }
    }

    /**
     * DataStore.edit: runs the suspend block (editor, continuation) on a copy and commits it;
     * returns the committed snapshot. The block must not suspend (the edits of this app do not).
     */
    public Object edit(Function2 block, Continuation continuation) {
        synchronized (lock) {
            PreferenceEditor copy = new PreferenceEditor(currentOrEmpty().values);
            if (block.invoke(copy, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                throw new IllegalStateException("a preferences edit block suspended");
            }
            return commit(copy);
        }
    }

    private MutableStateFlow<PreferenceEditor> loaded() throws IOException {
        synchronized (lock) {
            if (current == null) {
                current = StateFlowKt.MutableStateFlow(read());
            }
            return current;
        }
    }

    private PreferenceEditor currentOrEmpty() {
        try {
            return loaded().getValue();
        } catch (IOException e) {
            return new PreferenceEditor();
        }
    }

    private PreferenceEditor commit(PreferenceEditor edited) {
        PreferenceEditor snapshot = new PreferenceEditor(edited.values);
        if (current != null && snapshot.equals(current.getValue())) {
            return current.getValue();
        }
        try {
            write(snapshot);
        } catch (IOException e) {
            throw PreferenceSource.<RuntimeException>sneaky(e);
        }
        if (current == null) {
            current = StateFlowKt.MutableStateFlow(snapshot);
        } else {
            current.setValue(snapshot);
        }
        return snapshot;
    }

    private PreferenceEditor read() throws IOException {
        if (!file.exists()) {
            return new PreferenceEditor();
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonElement root;
        try {
            root = Json.Default.parseToJsonElement(text);
        } catch (RuntimeException e) {
            throw new IOException("unreadable preferences file " + file, e);
        }
        if (!(root instanceof JsonObject)) {
            throw new IOException("unreadable preferences file " + file);
        }
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) root).entrySet()) {
            if (!(entry.getValue() instanceof JsonPrimitive)) {
                throw new IOException("unreadable preference " + entry.getKey() + " in " + file);
            }
            JsonPrimitive primitive = (JsonPrimitive) entry.getValue();
            Object value;
            if (primitive.isString()) {
                value = primitive.getContent();
            } else if (JsonElementKt.getBooleanOrNull(primitive) != null) {
                value = JsonElementKt.getBooleanOrNull(primitive);
            } else if (JsonElementKt.getIntOrNull(primitive) != null) {
                value = JsonElementKt.getIntOrNull(primitive);
            } else if (JsonElementKt.getLongOrNull(primitive) != null) {
                value = JsonElementKt.getLongOrNull(primitive);
            } else if (JsonElementKt.getDoubleOrNull(primitive) != null) {
                value = JsonElementKt.getDoubleOrNull(primitive);
            } else {
                // JSON null: the key is absent.
                continue;
            }
            values.put(entry.getKey(), value);
        }
        return new PreferenceEditor(values);
    }

    private void write(PreferenceEditor snapshot) throws IOException {
        LinkedHashMap<String, JsonElement> json = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : snapshot.values.entrySet()) {
            Object value = entry.getValue();
            JsonElement element;
            if (value instanceof Boolean) {
                element = JsonElementKt.JsonPrimitive((Boolean) value);
            } else if (value instanceof Number) {
                element = JsonElementKt.JsonPrimitive((Number) value);
            } else if (value instanceof String) {
                element = JsonElementKt.JsonPrimitive((String) value);
            } else {
                throw new IllegalArgumentException("unsupported preference value " + entry.getKey() + "=" + value);
            }
            json.put(entry.getKey(), element);
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            Files.createDirectories(dir.toPath());
        }
        File temp = new File(dir, file.getName() + ".tmp");
        Files.write(temp.toPath(), new JsonObject(json).toString().getBytes(StandardCharsets.UTF_8));
        try {
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (AtomicMoveNotSupportedException e) {
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
