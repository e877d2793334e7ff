/*
 * The negative button ("Use PIN") of BiometricAuth's fingerprint prompt. If its attempt is still
 * the current one, it ends the attempt and tells fail with a null message: the user chose the PIN,
 * so there is no error to show.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CancellationSignal;

public final class ButtonListener implements DialogInterface.OnClickListener {
    public Converter fail;
    public int attempt;
    public CancellationSignal signal;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (BiometricAuth.clearIfCurrent(attempt, signal)) {
            fail.convert(null);
        }
    }
}
