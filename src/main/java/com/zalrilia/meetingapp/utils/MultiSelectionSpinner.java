/*
 * A text view that behaves as a multi-select spinner: tapping it opens an AlertDialog that lists
 * the adapter's items with checkboxes, and the chosen items are shown as comma-joined text.
 * setAdapter has to run first, because it sizes mSelected and mOldSelection to the adapter count
 * before installing the click listener. While the dialog is open, checks write into mSelected, and
 * mOldSelection lets a cancel restore them. OK rebuilds the text and passes mSelected to the
 * listener. An adapter data change resets both arrays to the new count.
 */
package com.zalrilia.meetingapp.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrilia.meetingapp.R;

public class MultiSelectionSpinner extends AppCompatTextView implements
        DialogInterface.OnMultiChoiceClickListener {

    /**
     * Selects what refreshSpinner shows when every item is checked and mAllText is non-empty.
     */
    public enum AllSelectedDisplayMode {
        /**
         * Displays some specific text.
         */
        UseAllText,
        /**
         * Displays all selected items.
         */
        DisplayAllItems
    }

    /**
     * Receives the live mSelected array, indexed like the adapter, not a copy.
     */
    public interface MultiSpinnerListener {
        public void onItemsSelected(boolean[] selected);
    }

    private String mDefaultText;
    private String mAllText;
    private AllSelectedDisplayMode mAllSelectedDisplayMode;

    private SpinnerAdapter mAdapter;
    /**
     * One flag per adapter position. It stays null until setAdapter is given a non-null adapter.
     */
    private boolean[] mSelected;
    /**
     * Snapshot taken each time the dialog opens, used only to undo changes on cancel.
     */
    private boolean[] mOldSelection;
    /**
     * The initial check state for every item, reused whenever the adapter's data changes.
     */
    private boolean mAllSelected;
    private MultiSpinnerListener mListener;

    public MultiSelectionSpinner(Context context) {
        super(context);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor with the spinnerStyle theme attribute as the
        // default style.
        this(context, attrs, R.attr.spinnerStyle);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Snapshots mSelected before showing so Cancel, back or a tap outside can restore it. The same
     * array is given to the dialog, so each check writes straight into mSelected.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // Labels come from each item's toString and are read fresh from the adapter on every
            // tap.
            String[] items = new String[mAdapter.getCount()];
            for (int i = 0; i < items.length; ++i) {
                items[i] = mAdapter.getItem(i).toString();
            }
            for (int i = 0; i < mSelected.length; ++i) {
                mOldSelection[i] = mSelected[i];
            }
            builder.setMultiChoiceItems(items, mSelected,
                    MultiSelectionSpinner.this);

            builder.setNegativeButton(android.R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            for (int i = 0; i < mSelected.length; ++i) {
                                mSelected[i] = mOldSelection[i];
                            }
                            dialog.dismiss();
                        }
                    });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    for (int i = 0; i < mSelected.length; ++i) {
                        mSelected[i] = mOldSelection[i];
                    }
                }
            });
            builder.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            refreshSpinner();
                            if (mListener != null) {
                                mListener.onItemsSelected(mSelected);
                            }
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    };

    /**
     * Called by the dialog for each checkbox toggle. which is the item position, so it indexes
     * mSelected directly.
     */
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        mSelected[which] = isChecked;
    }

    public SpinnerAdapter getAdapter() {
        return mAdapter;
    }

    /***
     * @param adapter  Spinner adapter
     * @param allChecked    When set to true, all the items in the spinner list will be selected by default.
     * @param listener  The OnItemSelected event listener (Set it to null if you don't have use for any listener)
     */
    public void setAdapter(SpinnerAdapter adapter, boolean allChecked,
                           MultiSpinnerListener listener) {
        SpinnerAdapter oldAdapter = mAdapter;
        // The listener is removed first and reinstalled only for a non-null adapter, so with a
        // null adapter a tap does nothing.
        setOnClickListener(null);
        mAdapter = adapter;
        mListener = listener;
        mAllSelected = allChecked;

        // Keeps the previous adapter's changes from resetting this view's arrays.
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(dataSetObserver);
        }

        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(dataSetObserver);
            // Example: a 3-item adapter with allChecked true gives mSelected {true, true, true}
            // and mOldSelection {false, false, false}.
            mOldSelection = new boolean[mAdapter.getCount()];
            mSelected = new boolean[mAdapter.getCount()];
            for (int i = 0; i < mSelected.length; i++) {
                mOldSelection[i] = false;
                mSelected[i] = allChecked;
            }

            setOnClickListener(onClickListener);
        }

        // Shows mAllText when all are checked, else mDefaultText; the text is only recomputed on OK
        // or setSelected.
        setText(allChecked ? mAllText : mDefaultText);
    }

    public void setOnItemsSelectedListener(MultiSpinnerListener listener) {
        mListener = listener;
    }

    /**
     * Returns the internal array itself, so a caller's writes change the selection without
     * updating the text.
     */
    public boolean[] getSelected() {
        return mSelected;
    }

    /**
     * Needs setAdapter first. A length mismatch is ignored silently; otherwise the caller's array
     * replaces mSelected by reference and the text is rebuilt.
     */
    public void setSelected(boolean[] newSelection) {
        if (mSelected.length != newSelection.length) {
            return;
        }

        mSelected = newSelection;
        refreshSpinner();
    }

    /**
     * Example: items A, B, C with B and C checked and mAllText empty gives "B, C" once the
     * trailing ", " is cut. If mAllText is "All" and the mode is not DisplayAllItems, a selection
     * of every item shows "All". With nothing checked, mDefaultText is shown.
     */
    private void refreshSpinner() {
        StringBuffer spinnerBuffer = new StringBuffer();
        boolean someUnselected = false;
        boolean noneSelected = true;

        // Iterates over the adapter's current count, which has to match mSelected's length.
        for (int i = 0; i < mAdapter.getCount(); ++i) {
            if (mSelected[i] == true) {
                spinnerBuffer.append(mAdapter.getItem(i).toString());
                spinnerBuffer.append(", ");
                noneSelected = false;
            } else {
                someUnselected = true;
            }
        }

        String spinnerText;

        if (!noneSelected) {
            // The all-text is used only when no item is unchecked and mAllText is non-empty.
            if (someUnselected == false && (mAllText != null && mAllText.length() > 0)) {
                if (!(mAllSelectedDisplayMode == AllSelectedDisplayMode.DisplayAllItems)) {
                    spinnerText = mAllText;
                } else {
                    spinnerText = spinnerBuffer.toString();
                    // The trailing ", " is cut only when the buffer is longer than the two
                    // separator characters.
                    if (spinnerText.length() > 2) {
                        spinnerText = spinnerText.substring(0, spinnerText.length() - 2);
                    }
                }
            } else {
                spinnerText = spinnerBuffer.toString();
                if (spinnerText.length() > 2) {
                    spinnerText = spinnerText.substring(0, spinnerText.length() - 2);
                }
            }

        } else {
            spinnerText = mDefaultText;
        }

        setText(spinnerText);
    }

    /**
     * Runs on the adapter's data-set change. It resets both arrays without refreshing the text, so
     * a growth from 3 to 5 items with mAllSelected false leaves all five unchecked while the old
     * text remains.
     */
    DataSetObserver dataSetObserver = new DataSetObserver() {
        public void onChanged() {
            mOldSelection = new boolean[mAdapter.getCount()];
            mSelected = new boolean[mAdapter.getCount()];
            for (int i = 0; i < mSelected.length; i++) {
                mOldSelection[i] = false;
                mSelected[i] = mAllSelected;
            }
        }
    };

    public String getDefaultText() {
        return mDefaultText;
    }

    /**
     * Takes effect on the next setText from setAdapter or refreshSpinner, not immediately.
     */
    public void setDefaultText(String mDefaultText) {
        this.mDefaultText = mDefaultText;
    }

    public String getAllText() {
        return mAllText;
    }

    /**
     * Like the default text, this is shown only after the next refresh, and an empty value turns
     * off the all-text display.
     */
    public void setAllText(String mAllText) {
        this.mAllText = mAllText;
    }

    public AllSelectedDisplayMode getAllSelectedDisplayMode() {
        return mAllSelectedDisplayMode;
    }

    public void setAllSelectedDisplayMode(AllSelectedDisplayMode allSelectedDisplayMode) {
        this.mAllSelectedDisplayMode = allSelectedDisplayMode;
    }

}
