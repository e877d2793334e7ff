/*
 * Stand-in name for kotlinx.serialization.json.Json (a configured JSON format), as the bundled code
 * names it. The served Json cannot be subclassed, so this holds it; `json` does the work.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public final class JsonFormat {
    public final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }
}
