/*
 * Turns a requested haptic type into a performHapticFeedback call on the View held in the public
 * view field, which must be set before any recognised type arrives.
 */
package unnamed;

import android.view.View;

public final class HapticFeedbackProvider implements HapticHandler {
    public View view;

    // Passes known feedback constants on to the view; any other type is ignored.
    public final void performHaptic(int type) {
        // Each step loads the next candidate and keeps it when type matches, so every recognised
        // type maps to itself: 16, 6, 13, 23, 3, 0, 17, 27, 26, 9, 22, 21 and 1. Any other value,
        // such as 2, ends as -1.
        int feedbackConstant = 16;
        if(type != 16) {
            feedbackConstant = 6;
            if(type != 6) {
                feedbackConstant = 13;
                if(type != 13) {
                    feedbackConstant = 23;
                    if(type != 23) {
                        feedbackConstant = 3;
                        if(type != 3) {
                            // Zero is tested with == instead of the skip pattern, but it likewise
                            // maps to 0.
                            if(type == 0) {
                                feedbackConstant = 0;
                            }
                            else {
                                feedbackConstant = 17;
                                if(type != 17) {
                                    feedbackConstant = 27;
                                    if(type != 27) {
                                        feedbackConstant = 26;
                                        if(type != 26) {
                                            feedbackConstant = 9;
                                            if(type != 9) {
                                                feedbackConstant = 22;
                                                if(type != 22) {
                                                    feedbackConstant = 21;
                                                    if(type != 21) {
                                                        feedbackConstant = 1;
                                                        if(type != 1) {
                                                            feedbackConstant = -1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        View view = this.view;
        int sdkLevel = BuildInfo.sdkInt;
        if(feedbackConstant == -1) {
            feedbackConstant = -1;
        }
        // Returning on -1 happens before view is touched, so an unrecognised type never reaches
        // performHapticFeedback.
        if(feedbackConstant == -1) {
            return;
        }
        view.performHapticFeedback(feedbackConstant);
    }
}
