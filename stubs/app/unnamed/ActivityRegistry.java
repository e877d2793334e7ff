/*
 * Stand-in for AndroidX activity's ActivityResultRegistry under the invented name
 * ActivityRegistry: request codes by key and keys by request code, the keys with a launch in
 * flight and the results that arrived with no one to take them. save and restore carry these
 * across recreation of the activity.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityRegistry {
    private static final String KEY_RCS = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";

    /** A launch of this action asks for the permissions in its extra PERMISSIONS, as RequestPermission's intent does. */
    public static final String REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";

    public ContextBase activity;
    /** Request code by key. */
    public LinkedHashMap byName;
    /** Key by request code. */
    public LinkedHashMap byId;
    /** Lifecycle-bound registrations by key. */
    public LinkedHashMap byTag;
    /** Keys whose launch has not returned yet. */
    public ArrayList pending;
    /** Callbacks by key. */
    public LinkedHashMap cache;
    /** Parsed results waiting for their callback, by key. */
    public LinkedHashMap results;
    /** Raw results waiting for their callback, by key. */
    public Bundle extras;

    public void save(Bundle outState) {
        ArrayList<Integer> codes = new ArrayList<>();
        ArrayList<String> keys = new ArrayList<>();
        for (Object entry : byName.entrySet()) {
            keys.add((String) ((Map.Entry) entry).getKey());
            codes.add((Integer) ((Map.Entry) entry).getValue());
        }
        outState.putIntegerArrayList(KEY_RCS, codes);
        outState.putStringArrayList(KEY_KEYS, keys);
        outState.putStringArrayList(KEY_LAUNCHED, new ArrayList<String>(pending));
        outState.putBundle(KEY_PENDING, new Bundle(extras));
    }

    public void restore(Bundle savedState) {
        ArrayList<Integer> codes = savedState.getIntegerArrayList(KEY_RCS);
        ArrayList<String> keys = savedState.getStringArrayList(KEY_KEYS);
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = savedState.getStringArrayList(KEY_LAUNCHED);
        if (launched != null) {
            pending.addAll(launched);
        }
        Bundle pendingResults = savedState.getBundle(KEY_PENDING);
        if (pendingResults != null) {
            extras.putAll(pendingResults);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered again before the restore keeps its new code.
            if (byName.containsKey(key)) {
                Object code = byName.remove(key);
                if (!extras.containsKey(key)) {
                    byId.remove(code);
                }
            }
            byId.put(codes.get(i), key);
            byName.put(key, codes.get(i));
        }
    }

    // --- register and dispatch, as ActivityResultRegistry does ---

    /**
     * A launcher under key: launch(input) starts, for a result, the intent makeIntent gives for the
     * input (or asks the system for the permissions of a REQUEST_PERMISSIONS intent); the result's intent (null when cancelled) then goes to onResult. Registering a key
     * again keeps its request code and replaces the callback.
     */
    public Context2 register(String key, kotlin.jvm.functions.Function1 makeIntent, kotlin.jvm.functions.Function1 onResult) {
        Integer code = (Integer) byName.get(key);
        if (code == null) {
            code = 0x10000 + byName.size();
            byName.put(key, code);
            byId.put(code, key);
        }
        cache.put(key, onResult);
        int requestCode = code;
        Context2 launcher = new Context2();
        launcher.onLaunch = input -> {
            pending.add(key);
            android.content.Intent intent = (android.content.Intent) makeIntent.invoke(input);
            if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
                activity.requestPermissions(intent.getStringArrayExtra(PERMISSIONS), requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            return kotlin.Unit.INSTANCE;
        };
        return launcher;
    }

    /** Hands a result to the callback registered for its request code; false when none is. */
    public boolean dispatchResult(int requestCode, int resultCode, android.content.Intent data) {
        Object key = byId.get(requestCode);
        kotlin.jvm.functions.Function1 callback = key == null ? null : (kotlin.jvm.functions.Function1) cache.get(key);
        if (callback == null) {
            return false;
        }
        pending.remove(key);
        callback.invoke(resultCode == android.app.Activity.RESULT_OK ? data : null);
        return true;
    }
}
