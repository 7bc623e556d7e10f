/*
 * Base activity that asks its subclass for a Merlin once in onCreate, binds it in onResume and
 * unbinds it in onPause, so network callbacks arrive only while the activity is in the foreground.
 * The register methods forward listeners to that Merlin. They work only after super.onCreate has
 * run, because merlin is null before that.
 */
package com.zalrilia.meetingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.novoda.merlin.Bindable;
import com.novoda.merlin.Connectable;
import com.novoda.merlin.Disconnectable;
import com.novoda.merlin.Merlin;

/**
 * An activity that follows the network through the Merlin that createMerlin builds, bound while
 * the activity is resumed.
 */
public abstract class MerlinActivity extends AppCompatActivity {
    private Merlin merlin;

    protected abstract Merlin createMerlin();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        merlin = createMerlin();
    }

    protected void registerConnectable(Connectable connectable) {
        merlin.registerConnectable(connectable);
    }

    protected void registerDisconnectable(Disconnectable disconnectable) {
        merlin.registerDisconnectable(disconnectable);
    }

    protected void registerBindable(Bindable bindable) {
        merlin.registerBindable(bindable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        merlin.bind();
    }

    @Override
    protected void onPause() {
        // Unbound before the superclass pause so that bind and unbind stay paired on every resume
        // and pause cycle.
        merlin.unbind();
        super.onPause();
    }
}
