/*
 * Delivers a StatusResult to one of two places, and kind picks which. Either it goes straight to
 * one sink, or it goes by a string key to every dispatcher waiting on that key. target holds the
 * sink or the key.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultDispatcher {
    public byte kind;
    public Object target;

    public final void dispatch(Object obj) {
        ArrayList obj2;
        StatusResult httpResponse = (StatusResult) obj;
        switch (this.kind) {
            case 0:
                // A null result is replaced by StatusResult(-3), so the sink always receives an
                // object.
                if (httpResponse == null) {
                    httpResponse = new StatusResult(-3);
                }
                ((ResultSink) this.target).accept(httpResponse);
                return;
            default:
                Object obj3 = RequestRegistry.LOCK;
                synchronized (obj3) {
                    RequestMap hashMap = RequestRegistry.REQUESTS;
                    ArrayList arrayList = (ArrayList) hashMap.get((String) this.target);
                    if (arrayList != null) {
                        // Removing the list under the lock means only one dispatch call gets it.
                        // The waiters are then run one by one after the lock is released.
                        hashMap.remove((String) this.target);
                        obj2 = arrayList;
                    } else {
                        return;
                    }
                }
                for (int i = 0; i < obj2.size(); i++) {
                    ((ResultDispatcher) obj2.get(i)).dispatch(httpResponse);
                }
                return;
        }
    }
}
