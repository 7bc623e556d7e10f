// Stand-in for the Merlin library's Disconnectable (no registry here serves Merlin): told when the
// device's network goes down.
package com.novoda.merlin;

public interface Disconnectable {
    void onDisconnect();
}
