/*
 * Wraps the library's searchable spinner so that a touch release reaches the library's own touch
 * handling only while a static flag, shared by every instance, is clear. Other touch events are
 * consumed, and each one schedules the flag to clear after 500 ms.
 */
package com.zalrilia.meetingapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class CustomSearchableSpinner extends SearchableSpinner implements Parcelable {

    public CustomSearchableSpinner(Context context) {
        super(context);
    }

    public CustomSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public static boolean isSpinnerDialogOpen = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The first release sets the flag and hands off to the library. A second release while
            // the flag is set only clears it.
            if (!isSpinnerDialogOpen) {
                isSpinnerDialogOpen = true;
                return super.onTouch(v, event);

            }
            isSpinnerDialogOpen = false;
        }

        // Reached for every non-release event and for a release while the flag is set. The
        // no-argument Handler posts to the calling thread's looper, and returning true consumes
        // the event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isSpinnerDialogOpen = false;
            }
        }, 500);

        return true;
    }

}
