// Stand-in for the Merlin library's Connectable (no registry here serves Merlin): told when the
// device's network comes up.
package com.novoda.merlin;

public interface Connectable {
    void onConnect();
}
