/*
 * Stand-in for the part of Compose UI's content-capture manager that takes view translation
 * responses (keyed by virtual view id). The Compose stand-in shows no translations, so a target
 * only keeps the latest responses.
 */
package unnamed;

import android.util.LongSparseArray;

public class TranslationTarget {
    public LongSparseArray responses;

    public void onTranslationResponses(LongSparseArray responses) {
        this.responses = responses;
    }
}
