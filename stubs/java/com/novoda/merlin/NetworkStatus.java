// Stand-in for the Merlin library's NetworkStatus (no registry here serves Merlin): whether the
// device has a connected network.
package com.novoda.merlin;

public class NetworkStatus {
    private final boolean available;

    NetworkStatus(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
