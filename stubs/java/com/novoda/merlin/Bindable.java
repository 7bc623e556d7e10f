// Stand-in for the Merlin library's Bindable (no registry here serves Merlin): told the network
// state when Merlin is bound.
package com.novoda.merlin;

public interface Bindable {
    void onBind(NetworkStatus networkStatus);
}
