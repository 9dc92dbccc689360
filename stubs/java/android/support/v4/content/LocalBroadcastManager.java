// Stand-in for the support library's LocalBroadcastManager: broadcasts that stay inside the app.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    private final Context context;
    private final List<Pair<BroadcastReceiver, IntentFilter>> registered = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    /** The application's instance. */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Registers a receiver for the intents that the filter matches. */
    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registered.add(Pair.create(receiver, filter));
    }

    /** Unregisters every registration of the receiver. */
    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        registered.removeIf(entry -> entry.first == receiver);
    }

    /** Delivers the intent to each registered receiver whose filter matches it. */
    public void sendBroadcast(Intent intent) {
        List<Pair<BroadcastReceiver, IntentFilter>> targets;
        synchronized (this) {
            targets = new ArrayList<>(registered);
        }
        for (Pair<BroadcastReceiver, IntentFilter> entry : targets) {
            if (entry.second.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                    intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                entry.first.onReceive(context, intent);
            }
        }
    }
}
