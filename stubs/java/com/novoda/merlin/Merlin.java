// Stand-in for the Merlin library's Merlin (no registry here serves Merlin): while bound, it
// follows Android's connectivity broadcasts and tells the registered callbacks.
package com.novoda.merlin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

public class Merlin {
    private final Context context;
    private final List<Connectable> connectables = new ArrayList<>();
    private final List<Disconnectable> disconnectables = new ArrayList<>();
    private final List<Bindable> bindables = new ArrayList<>();
    private boolean bound = false;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (currentStatus().isAvailable()) {
                for (Connectable connectable : new ArrayList<>(connectables)) connectable.onConnect();
            } else {
                for (Disconnectable disconnectable : new ArrayList<>(disconnectables)) disconnectable.onDisconnect();
            }
        }
    };

    Merlin(Context context) {
        this.context = context;
    }

    private NetworkStatus currentStatus() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return new NetworkStatus(MerlinsBeard.isConnected(manager.getActiveNetworkInfo()));
    }

    public void bind() {
        if (bound) return;
        bound = true;
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        for (Bindable bindable : new ArrayList<>(bindables)) bindable.onBind(currentStatus());
    }

    public void unbind() {
        if (!bound) return;
        bound = false;
        context.unregisterReceiver(receiver);
    }

    public void registerConnectable(Connectable connectable) {
        if (!connectables.contains(connectable)) connectables.add(connectable);
    }

    public void registerDisconnectable(Disconnectable disconnectable) {
        if (!disconnectables.contains(disconnectable)) disconnectables.add(disconnectable);
    }

    /**
     * A bindable registered while bound is told the current state at once.
     */
    public void registerBindable(Bindable bindable) {
        if (bindables.contains(bindable)) return;
        bindables.add(bindable);
        if (bound) bindable.onBind(currentStatus());
    }

    public static class Builder {
        public Builder withConnectableCallbacks() {
            return this;
        }

        public Builder withDisconnectableCallbacks() {
            return this;
        }

        public Builder withBindableCallbacks() {
            return this;
        }

        public Merlin build(Context context) {
            return new Merlin(context);
        }
    }
}
