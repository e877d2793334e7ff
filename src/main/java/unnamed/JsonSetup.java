/*
 * JSON format setups (a Json { ... } block), chosen by kind. Kind 17 is the settings file's format
 * (SettingsFile.lazySerializer): indented for people to read, every field written even when it
 * holds its default (so a file always names its "format" and "version"), and fields this version
 * does not know are skipped when reading.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonSetup implements Function1<JsonBuilder, Unit> {
    public final byte kind;

    public JsonSetup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        switch (kind) {
            case 17:
                builder.setPrettyPrint(true);
                builder.setEncodeDefaults(true);
                builder.setIgnoreUnknownKeys(true);
                break;
            default:
                throw new IllegalStateException("JsonSetup kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
